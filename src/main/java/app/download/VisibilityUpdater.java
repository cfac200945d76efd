/*
 * Runnable that switches a download row to its finished layout. It casts the record's viewHolder
 * to DownloadProgressListener, shows the status text and the install and open layouts, and hides
 * the download layout.
 */
package app.download;

import android.view.View;

import app.ads.DownloadProgressListener;

public class VisibilityUpdater implements Runnable {

    public final DownloadRecord task;

    public VisibilityUpdater(EpisodesObserver observer, DownloadRecord task) {
        this.task = task;
    }

    @Override
    public void run() {
        ViewHolder holder = task.viewHolder;
        final String info = task.info;
        final String name1 = task.name;
        final String defPath1 = task.defaultPath;
        final String defPath = task.targetPath;
        final long fileLen = task.contentLength;

        // Throws ClassCastException unless the holder is a DownloadProgressListener.
        DownloadProgressListener vh = (DownloadProgressListener) holder;


        // update ui
        vh.statusText.setVisibility(View.VISIBLE);
        vh.downloadLayout.setVisibility(View.GONE);
        vh.installLayout.setVisibility(View.VISIBLE);
        vh.openLayout.setVisibility(View.VISIBLE);
    }
}
