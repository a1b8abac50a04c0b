/*
 * Checks the registration screen's buttons. With a network, each form button queues its own PDF
 * with the system DownloadManager and shows a toast; without one, a dialog appears and nothing is
 * queued. The web buttons open their pages through view intents. Each test opens a fresh MainPage,
 * so downloads and toasts start empty.
 */
package com.jalteno.gli.grandfestival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Test
    public void onlineEachFormButtonQueuesItsOwnPdf() {
        MainPage page = MainPageScreens.show(R.id.menu_registration);
        page.findViewById(R.id.regForm).performClick();
        assertEquals("PDF is Downloading", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.souForm).performClick();
        // Two toasts, one per button, show that each click was handled on its own.
        assertEquals(2, ShadowToast.shownToastCount());
        // The registration form is queued before the souvenir form, matching the click order.
        assertEquals("http://events-host.example/regform.pdf http://events-host.example/svnr.pdf",
                MainPageScreens.downloads(page));
        assertEquals(2, MainPageScreens.notifiedOnCompletion(page));
    }

    @Test
    public void offlineFormButtonShowsTheDialogAndQueuesNothing() {
        MainPage page = MainPageScreens.show(R.id.menu_registration);
        ConnectivityManager connectivity = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the state that AppStatus.isOnline reports as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        page.findViewById(R.id.souForm).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internet Is Not Available", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Please Check Internet/Wifi Connection.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No download and no toast: the offline path stops before anything is queued.
        assertEquals("", MainPageScreens.downloads(page));
        assertEquals(0, ShadowToast.shownToastCount());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Dismissing the dialog starts no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void webPageButtonsOpenTheirAddresses() {
        MainPage page = MainPageScreens.show(R.id.menu_registration);
        page.findViewById(R.id.regOnline).performClick();
        Intent browse = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://www.events.example/registration.php", browse.getDataString());
        page.findViewById(R.id.regReport).performClick();
        assertEquals("http://events.example/reports.php", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
