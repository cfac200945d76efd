/*
 * Each TaskRunner performs one download on whatever thread calls run. OkHttp fetches the link with
 * TaskInfo's timeouts, the body streams into the record's file, and progress and the result are
 * posted to the main looper. Status goes to 1002 before connecting and to 1003 once the headers
 * arrive, then markCompleted or stopTask follows. The link leaves TaskRegistry in every outcome,
 * before any listener hears the result.
 */
package app.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs the update downloads: fetches each link into its file, reports progress and the end on
 * the main thread, and takes the link out of TaskRegistry when done.
 */
public final class DownloadDispatcher {
    public static final String TAG = "DownloadDispatcher";

    /**
     * Lazy holder: the JVM creates the single dispatcher when Holder is first touched.
     */
    public static final class Holder {
        public static final DownloadDispatcher INSTANCE = new DownloadDispatcher();
    }

    public final Object lock = new Object();
    public final Executor executor = ThreadPools.getDefaultPool();
    /**
     * Posting to the main looper lets listeners touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadDispatcher() {
    }

    /** One update download. */
    public final class TaskRunner implements EpisodesObserver {
        public final DownloadRecord record;
        public final TaskInfo info;

        public TaskRunner(DownloadRecord record, TaskInfo info) {
            this.record = record;
            this.info = info;
        }

        public void run() {
            // The start time feeds getElapsedTime, which each progress report carries.
            record.startTime = SystemClock.elapsedRealtime();
            record.setStatus(1002);
            Throwable error = null;
            String etag = null;
            try {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(info.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                        .readTimeout(info.readTimeoutMillis, TimeUnit.MILLISECONDS)
                        .callTimeout(info.timeoutMillis, TimeUnit.MILLISECONDS)
                        .build();
                // try-with-resources closes the response on success and on every exception.
                try (Response response = client.newCall(new Request.Builder().url(record.url).build()).execute()) {
                    // Any non-2xx code, such as 404, becomes an IOException and ends in stopTask.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    etag = response.header("ETag");
                    ResponseBody body = response.body();
                    // OkHttp gives -1 when the length is unknown; -1 is also used when there is no
                    // body.
                    long total = body == null ? -1 : body.contentLength();
                    record.contentLength = total;
                    record.mimeType = response.header("Content-Type", "");
                    record.setStatus(1003);
                    long done = 0;
                    long lastReport = 0;
                    // FileOutputStream opens the file from its start, replacing any earlier bytes.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(record.file)) {
                        byte[] buffer = new byte[16 * 1024];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            // Cancellation is checked once per 16 KiB chunk, and the thrown
                            // IOException takes the same path as a network failure.
                            if (record.isCanceled()) {
                                throw new IOException("Canceled");
                            }
                            out.write(buffer, 0, read);
                            done += read;
                            long now = SystemClock.elapsedRealtime();
                            // lastReport starts at 0, so the first chunk always reports. After a
                            // report at 5,000 ms, chunks arriving at 5,120 and 5,310 produce a
                            // report only at 5,310.
                            if (info.notifyProgress && now - lastReport >= 300) {
                                lastReport = now;
                                progress(done, total);
                            }
                        }
                    }
                    if (info.notifyProgress) {
                        // A final report always follows when progress is on, so bytes after the
                        // last throttled report are not lost. With an unknown length the total
                        // becomes done, e.g. 2,048 of 2,048.
                        progress(done, total < 0 ? done : total);
                    }
                }
                record.markCompleted();
            } catch (IOException | RuntimeException e) {
                error = e;
                record.stopTask();
            } finally {
                // In finally so that a failed or cancelled link can be started again.
                TaskRegistry.Holder.INSTANCE.tasks.remove(record.url);
            }
            // Runs after the registry removal, so listeners already see the link gone.
            finish(error, etag);
        }

        private void progress(long done, long total) {
            ProgressListener listener = record.progressListener;
            if (listener == null) {
                return;
            }
            // done, total and elapsed are captured as values, so later chunks cannot change a
            // report that has already been posted.
            long elapsed = record.getElapsedTime();
            mainHandler.post(() -> listener.onProgress(record.url, done, total, elapsed));
        }

        private void finish(Throwable error, String etag) {
            // The uri is built even on failure and may point at a partial or empty file.
            Uri uri = record.file == null ? null : Uri.fromFile(record.file);
            mainHandler.post(() -> {
                // VisibilityUpdater runs only after success and only when a view holder is
                // attached.
                if (error == null && record.viewHolder != null) {
                    new VisibilityUpdater(this, record).run();
                }
                if (record.statusListener != null) {
                    // The status listener hears every outcome, with a null error on success; the
                    // callback below hears only success.
                    record.statusListener.onCompleted(error, uri, etag, record);
                }
                if (error == null && record.callback != null) {
                    record.callback.onCompleted(record);
                }
            });
        }
    }
}
