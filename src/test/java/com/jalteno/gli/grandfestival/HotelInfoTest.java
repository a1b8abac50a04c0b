/*
 * Checks the hotel list screen, opened through MainPage's own menu: the nineteen rows with their
 * images, texts and ratings, and what a tap on a row starts. Every tap goes through tap, which
 * builds the row view and idles the main looper so that dialogs and started activities are
 * recorded before the asserts. Row 16 opens a web page, row 6 asks before dialling or calling, row
 * 3's dialog is cancelled, and row 1 does nothing.
 */
package com.jalteno.gli.grandfestival;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HotelInfoTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tap(ListView list, int position) {
        // performItemClick needs a view for the row, and a freshly built one is enough. The
        // position is also passed as the id, matching the adapter's getItemId.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Idling runs the posted work, so a dialog shown or an activity started by the click is
        // visible to the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsNineteenHotelsInOrderAndAsksToCall() {
        MainPage page = MainPageScreens.show(R.id.menu_hotels);
        ListView list = page.findViewById(R.id.listV_main);
        assertEquals(19, list.getAdapter().getCount());
        for (int i = 0; i < 19; i++) {
            View row = list.getAdapter().getView(i, null, list);
            ImageView photo = row.findViewById(R.id.photo);
            // Row i must show the drawable hotel(i+1), so row 0 shows hotel1 and row 18 shows
            // hotel19, which checks the adapter's one-based image numbers.
            assertEquals(page.getResources().getIdentifier("hotel" + (i + 1), "drawable", page.getPackageName()),
                    shadowOf(photo.getDrawable()).getCreatedFromResId());
        }
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Hotel Red Palm", text(row, R.id.name));
        assertEquals("Rs. 1800 to Rs. 2502", text(row, R.id.itemDescription));
        assertEquals("Distance: 5 km", text(row, R.id.distance));
        assertEquals("098338 42827", text(row, R.id.textContact));
        RatingBar rating = list.getAdapter().getView(18, null, list).findViewById(R.id.rating);
        // The last row's rating string is parsed to a float; the tolerance absorbs float rounding.
        assertEquals(3.8f, rating.getRating(), 0.01f);
        // Just opening the screen has already requested the call permission, before any row is
        // tapped.
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE},
                shadowOf(page).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void websiteRowOpensItsAddress() {
        MainPage page = MainPageScreens.show(R.id.menu_hotels);
        // Clearing any activity started earlier makes the next read return only what the tap
        // starts.
        shadowOf(page).clearNextStartedActivities();
        tap((ListView) page.findViewById(R.id.listV_main), 16);
        Intent browse = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://www.tridenthotels.com/hotels-in-mumbai-bandra-kurla", browse.getDataString());
    }

    @Test
    public void callRowAsksFirstYesDialsUntilCallIsGrantedNoCancelsAndRowWithoutActionDoesNothing() {
        MainPage page = MainPageScreens.show(R.id.menu_hotels);
        ListView list = page.findViewById(R.id.listV_main);
        shadowOf(page).clearNextStartedActivities();

        tap(list, 6);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Conform Call", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Do you want to call on this number 02226456032?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Without the call permission, the yes button starts ACTION_DIAL, which opens the dialler
        // and needs no permission.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02226456032", dial.getDataString());

        // Once the permission is granted, the same yes button starts ACTION_CALL for the same
        // number.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(list, 6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02226456032", call.getDataString());

        tap(list, 3);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No closes the dialog without starting anything.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());

        tap(list, 1);
        // The latest dialog is still row 3's, which shows that row 1 opened none.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
