/*
 * Drives the UI for one APK download. Progress updates rewrite the status text and the progress
 * bar. On completion it launches the package installer for the downloaded file and closes the
 * activity's task stack. DownloadClickListener creates one per click and hands it the same views
 * it was given.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lordalix.ui.base.BaseActivity;

import java.io.File;
import java.util.Locale;

import app.download.BaseDownloadTask;
import app.download.DownloadListener;

import timber.log.Timber;

public class DownloadProgressListener extends DownloadListener {
    public final TextView statusText;
    public final LinearLayout downloadLayout;
    public final LinearLayout installLayout;
    public final LinearLayout openLayout;
    public final ProgressBar progressBar;
    public final BaseActivity activity;

    public DownloadProgressListener(BaseActivity activity, TextView statusText, LinearLayout downloadLayout, LinearLayout installLayout, LinearLayout openLayout, ProgressBar progressBar) {
        this.activity=activity;
        this.statusText = statusText;
        this.downloadLayout = downloadLayout;
        this.installLayout = installLayout;
        this.openLayout = openLayout;
        this.progressBar = progressBar;
    }

    /**
     * Returns false on every path. On failure, meaning an error or no uri, it only shows a message
     * and leaves the progress bar as it was.
     */
    public boolean onCompleted(Throwable throwable, Uri uri, String etag, BaseDownloadTask task) {
        if (throwable != null || uri == null) {
            statusText.setText("Download failed");
            return false;
        }
        statusText.setText("Completed");
        progressBar.setProgress(100);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The downloaded file's path is wrapped again through the FileProvider authority, so the
        // installer receives a content uri it may read because of the grant flag above.
        File apkFile = new File(uri.getPath());
        intent.setDataAndType(FileProvider.getUriForFile(activity, "com.lordalix.provider", apkFile), "application/vnd.android.package-archive");
        activity.startActivity(intent);
        // Once the installer has been started, finishAffinity closes this activity together with
        // the ones beneath it in the same task.
        activity.finishAffinity();
        return false;
    }
    @Override
    public void onProgress(String url, long downloadedBytes, long totalBytes, long elapsed) {
        // Human-readable size of the downloaded part
        String downloadedLength = downloadedBytes < 0L ? ""
                : downloadedBytes < 1024L ? String.format(Locale.getDefault(), "%.1fB", (double) downloadedBytes)
                : downloadedBytes < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", downloadedBytes / 1024.0)
                : downloadedBytes < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", downloadedBytes / 1048576.0)
                : String.format(Locale.getDefault(), "%.1fGB", downloadedBytes / 1073741824.0);
        // Elapsed time is in milliseconds and is cut to whole seconds, so 2500 ms shows as "2s".
        statusText.setText("Downloaded:" + downloadedLength + " Total Time :" + (elapsed / 1000) + "s");
        // The percentage is computed in float: 3,000,000 of 12,000,000 bytes gives 25. A
        // totalBytes of 0 yields infinity or NaN, which the int cast turns into Integer.MAX_VALUE
        // or 0.
        progressBar.setProgress((int) ((float) downloadedBytes / totalBytes * 100));
        Timber.d(" progress:" + downloadedBytes + " url:" + url);
    }
}
