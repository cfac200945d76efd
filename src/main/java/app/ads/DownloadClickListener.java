/*
 * Handles a tap on the button that fetches the app's own APK, choosing one of three paths from the
 * settings held in the activity's app state. With forced in-app update it builds a download record
 * from a clone of the shared defaults and points it at a file under the cached folder or the
 * public Downloads directory. It then wires a DownloadProgressListener to the given status, layout
 * and progress views, and hands the task to the dispatcher's executor unless one for the same URL
 * is already registered. Otherwise it opens the download URL, or a fixed web page when there is
 * none, through an ACTION_VIEW intent.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.download.DownloadDefaults;
import app.download.DownloadDispatcher;
import app.download.DownloadManager;
import app.download.DownloadRecord;
import app.download.DownloadRunnable;
import app.download.DownloadTaskBuilder;
import app.download.TaskInfo;
import app.download.TaskRegistry;

import com.criteo.publisher.ListenerDefaults;
import com.lordalix.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Holds the activity and the five views the progress listener updates. All are set once in the
 * constructor and copied into locals at the start of each click.
 */
public final class DownloadClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        {
            BaseActivity context = activity;
            TextView statusText = this.statusText;
            LinearLayout downloadLayout = this.downloadLayout;
            LinearLayout installLayout = this.installLayout;
            LinearLayout openLayout = this.openLayout;
            ProgressBar progressBar = this.progressBar;
            // Only the value 1 selects the in-app download; any other value falls through to the
            // two intent-based branches below.
            if(context.appState.getSettings().getForceInappupdate() == 1){
                // Every whitespace run in the app name is removed, not just single spaces: prefix
                // "pre_" and name "My  App" give "pre_MyApp.apk".
                String fileName = context.appState.getSettings().getAppPrefix() +context.appState.getSettings().getAppName().replaceAll("\\s+","")+".apk";
                DownloadManager.forContext(context);
                Context appContext = DownloadManager.appContext;
                DownloadTaskBuilder downloadTaskBuilder = new DownloadTaskBuilder<>();
                // Start from a copy of the shared default task settings
                DownloadDefaults defaults = DownloadDefaults.INSTANCE;
                DownloadRecord defaultRecord;
                // Creating the lazily built default record and cloning it happen under one lock on
                // the defaults object, so concurrent clicks never see a half-made record and each
                // click works on its clone rather than on the shared instance.
                synchronized (defaults) {
                    if (defaults.defaultRecord == null) {
                        defaults.createDefaultRecord();
                    }
                    defaultRecord = defaults.defaultRecord.clone();
                }
                downloadTaskBuilder.record = defaultRecord;
                defaultRecord.context = appContext.getApplicationContext();
                // The folder comes from the "cache" preference, falling back to the public
                // Downloads directory when that key is absent; the APK file name is joined to it.
                File mainPath = new File(context.cachePrefs.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))),fileName);
                setFile:
                {
                    // An empty file is created first, along with any missing parent folders. If
                    // that throws, the user sees a toast and no task is queued.
                    if(!mainPath.exists()){
                        try {
                            File parentFile = mainPath.getParentFile();
                            if(!parentFile.exists()){
                                parentFile.mkdirs();
                            }
                            mainPath.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    DownloadRecord record = downloadTaskBuilder.record;
                    record.file = mainPath;
                    record.fileLabel = "";
                    String absolutePath = mainPath.getAbsolutePath();
                    // The app's own cache/download folder is created if absent, and its path is
                    // then compared with the target's to decide whether the file counts as
                    // external.
                    File cacheDownloadDir = new File(record.context.getCacheDir(), "download");
                    if (!cacheDownloadDir.exists()) {
                        cacheDownloadDir.mkdirs();
                    }
                    // Files inside the app's own download cache are not treated as external
                    if (absolutePath.startsWith(cacheDownloadDir.getAbsolutePath())) {
                        record.externalFile = false;
                    } else if (!TextUtils.isEmpty(record.fileLabel)) {
                        record.setHasLabel(true);
                        record.externalFile = true;
                    } else {
                        record.setHasLabel(false);
                        record.externalFile = true;
                    }
                }
                DownloadRecord record = downloadTaskBuilder.record;
                // Marks the task resumable and not in the background. The default progress
                // listener set here is replaced a few lines below.
                record.resumable = true;
                record.background = false;
                record.progressListener = ListenerDefaults.PROGRESS_LISTENER;
                record.url = context.appState.getSettings().getDownloadUrl();

                // One DownloadProgressListener serves as view holder, progress listener and status
                // listener, so every callback for this task updates the same views.
                DownloadProgressListener downloadProgressListener = new DownloadProgressListener(context,statusText,downloadLayout, installLayout, openLayout,progressBar);
                record.viewHolder = downloadProgressListener;
                record.progressListener = downloadProgressListener;
                record.statusListener = downloadProgressListener;
                DownloadManager.forContext(record.context);
                Objects.requireNonNull(record.context, "context can't be null .");
                // With forced update but no download URL, the fixed web page opens instead and
                // nothing is queued.
                if (TextUtils.isEmpty(record.url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/user/profile"));
                    context.startActivity(intent);
                    return;
                }
                DownloadDispatcher dispatcher = DownloadDispatcher.Holder.INSTANCE;
                if (!TextUtils.isEmpty(record.url)) {
                    // The registry check and the registration of the new task both run under the
                    // dispatcher's lock, so a second tap while a task for the same URL is still
                    // registered only logs an error.
                    synchronized (dispatcher.lock) {
                        TaskRegistry registry = TaskRegistry.Holder.INSTANCE;
                        String url = record.url;
                        // Skip when a task for this URL is already registered
                        if (!TextUtils.isEmpty(url) && registry.tasks.get(url) != null) {
                            Log.e(DownloadDispatcher.TAG, "task exists:" + record.url);
                        } else {
                            TaskInfo taskInfo = new TaskInfo();
                            taskInfo.record = record;
                            taskInfo.timeoutMillis = record.timeoutMillis;
                            taskInfo.connectTimeoutMillis = record.connectTimeoutMillis;
                            taskInfo.readTimeoutMillis = record.readTimeoutMillis;
                            taskInfo.autoOpen = record.autoOpen;
                            // Progress is reported when the task runs in the background or has a
                            // progress listener. The listener was set to a new object above, so
                            // this is true here.
                            taskInfo.notifyProgress = record.background || record.progressListener != null;
                            String taskUrl = record.url;
                            if (taskUrl != null) {
                                registry.tasks.put(taskUrl, taskInfo);
                            }
                            // The runner is an inner instance bound to this dispatcher and is
                            // wrapped in a DownloadRunnable for its executor, so the click handler
                            // returns without waiting for the download.
                            DownloadDispatcher.TaskRunner runner = dispatcher.new TaskRunner(record, taskInfo);
                            dispatcher.executor.execute(new DownloadRunnable(dispatcher, runner));
                        }
                    }
                }

            }else if(context.appState.getSettings().getDownloadUrl() != null && !context.appState.getSettings().getDownloadUrl().isEmpty()){
                // Without forced update but with a non-empty URL, the URL itself is opened,
                // leaving the download to whichever app handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.appState.getSettings().getDownloadUrl()));
                context.startActivity(intent);
            }else {
                // With neither forced update nor a URL, the fixed web page is opened.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/user/profile"));
                context.startActivity(intent);
            }
        }
    }

    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout downloadLayout;
    public final LinearLayout installLayout;
    public final LinearLayout openLayout;
    public final ProgressBar progressBar;

    /**
     * Stores the activity and the views that the DownloadProgressListener created on each click
     * will update.
     */
    public DownloadClickListener(BaseActivity context, TextView statusText,LinearLayout downloadLayout, LinearLayout installLayout, LinearLayout openLayout, ProgressBar progressBar) {
        this.activity = context;
        this.statusText = statusText;
        this.downloadLayout = downloadLayout;
        this.installLayout = installLayout;
        this.openLayout = openLayout;
        this.progressBar = progressBar;
    }

}
