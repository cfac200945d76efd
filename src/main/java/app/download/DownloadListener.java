package app.download;

import android.net.Uri;

/**
 * Hears an update download: its progress and its end. Each method does nothing unless overridden.
 */
public class DownloadListener implements ProgressListener, StatusListener, ViewHolder {
    @Override
    public void onProgress(String url, long downloadedBytes, long totalBytes, long elapsed) {
    }

    @Override
    public boolean onCompleted(Throwable throwable, Uri uri, String etag, BaseDownloadTask task) {
        return false;
    }
}
