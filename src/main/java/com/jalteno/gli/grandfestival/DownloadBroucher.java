/*
 * Queues PDF downloads with the system DownloadManager. Each of the three public methods gets the
 * service from the passed Context, builds a request for one fixed address and enqueues it, then
 * returns at once while the system does the transfer in the background and shows a notification.
 */
package com.jalteno.gli.grandfestival;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class DownloadBroucher {
    View view;

    public DownloadBroucher() {

    }

    public void downloadBroucherMethod( Context context) {
        // Only a system service is fetched, so any Context works here, whether an activity or the
        // application context.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse("http://www.events-host.example/brochure.pdf");
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // VISIBILITY_VISIBLE_NOTIFY_COMPLETED keeps the notification after the download completes,
        // so the user can open the PDF from it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // enqueue returns an id that is discarded, so the caller cannot later query or cancel this
        // download. No destination is set on the request, so the DownloadManager default location
        // applies.
        downloadManager.enqueue(request);
    }

    /**
     * Same steps as downloadBroucherMethod, with only the file address changed.
     */
    public void downloadRegisterForm( Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse("http://events-host.example/regform.pdf");
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadManager.enqueue(request);
    }

    /**
     * Same steps again with a third address. Any change to the request settings must be copied
     * into all three methods.
     */
    public void downloadSouvenirForm( Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse("http://events-host.example/svnr.pdf");
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadManager.enqueue(request);
    }
}
