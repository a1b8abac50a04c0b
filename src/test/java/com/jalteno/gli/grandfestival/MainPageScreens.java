/*
 * Test helpers around MainPage. show builds the activity, feeds a real menu through
 * onCreateOptionsMenu and onOptionsItemSelected as a tap would, then idles the main looper so the
 * fragment commit lands. downloads and notifiedOnCompletion read back what the system
 * DownloadManager was handed, so tests can check queued PDFs without a network.
 */
package com.jalteno.gli.grandfestival;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

/** Opens MainPage as the splash does and picks an item of its own options menu. */
class MainPageScreens {

    static MainPage show(int menuItemId) {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        // RoboMenu holds the inflated items, so findItem can return the MenuItem for the id the
        // test asks for.
        RoboMenu menu = new RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        page.onOptionsItemSelected(menu.findItem(menuItemId));
        // The fragment commit is asynchronous; without idling here, the container would still hold
        // the first letter screen.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The address of each download handed to the system DownloadManager, in order. */
    static String downloads(Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // An empty Query matches every download, so every queued request is read.
        Cursor cursor = downloadManager.query(new DownloadManager.Query());
        StringBuilder uris = new StringBuilder();
        while (cursor.moveToNext()) {
            uris.append(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI))).append(' ');
        }
        // Each address is followed by a space and trim drops the last one, so two downloads give
        // "a b" and none gives an empty string.
        return uris.toString().trim();
    }

    /** How many queued downloads keep their notification once complete, so the PDF can be opened. */
    static int notifiedOnCompletion(Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager.query(new DownloadManager.Query());
        int count = 0;
        while (cursor.moveToNext()) {
            // The cursor carries only columns, so the shadow is asked for the Request itself in
            // order to read its notification setting.
            DownloadManager.Request request = shadowOf(downloadManager).getRequest(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)));
            if (shadowOf(request).getNotificationVisibility() == DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) {
                count++;
            }
        }
        return count;
    }
}
