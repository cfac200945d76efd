/*
 * Runs one download on a worker thread from start to end. download loads the stored info and its
 * first piece, marks them running, builds the request with the agent, referer and stored headers,
 * and asks for a byte range when resuming. It then copies the body into the file, saving progress
 * as it goes, and records the final status through finish. cancel, pause and stop may be called
 * from other threads: they set volatile flags and cancel the live HTTP call, and the copy loop and
 * the error paths read those flags to decide what to record. run always reports back to the
 * engine, even on failure.
 */
package downloads;

import android.net.Uri;
import android.text.TextUtils;

import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.transfer.Transfer;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one download over HTTP into its file, going on from the bytes already written when the
 * server takes a range. Progress goes to the piece and the info rows about twice a second.
 */
public class DownloadTask implements Runnable {
    /**
     * The gap between progress saves; at 500 ms a fast download is written about twice a second.
     */
    private static final long SAVE_INTERVAL_MS = 500;
    /**
     * One client is shared by every task and built on first use, so later timeout settings do not
     * reach it.
     */
    private static OkHttpClient client;

    public final PreferenceChangeHandler engine;
    public final UUID id;
    private volatile boolean cancelled;
    /**
     * 0 means keep running; any other value is the status to record when the task winds down.
     */
    private volatile int stopStatus;
    /**
     * Published so that abort can cancel the request from another thread while it is connecting or
     * streaming.
     */
    private volatile Call call;

    public DownloadTask(PreferenceChangeHandler engine, UUID id) {
        this.engine = engine;
        this.id = id;
    }

    /** Stops the task; the download is being removed, so nothing more is written. */
    public void cancel() {
        // With cancelled set, save becomes a no-op, so nothing is written for a download being
        // removed.
        cancelled = true;
        abort();
    }

    /** Stops the task and leaves the download paused. */
    public void pause() {
        stop(DownloadInfo.STATUS_PAUSED);
    }

    /** Stops the task and leaves the download in the given waiting status. */
    public void stop(int status) {
        // The status is set before the call is cancelled, so the worker sees it when the cancelled
        // call throws IOException.
        stopStatus = status;
        abort();
    }

    private void abort() {
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private static synchronized OkHttpClient client(int timeoutMs) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .followRedirects(true)
                    .build();
        }
        return client;
    }

    @Override
    public void run() {
        try {
            download();
        } finally {
            // Runs after every outcome, including early returns and thrown exceptions.
            engine.onTaskFinished(id, this);
        }
    }

    private void download() {
        AdCache repo = engine.repository;
        DownloadInfo info = repo.getDownloadInfo(id);
        // A download that is missing or already cancelled returns at once, without a status being
        // written.
        if (info == null || cancelled) {
            return;
        }
        List<DownloadPiece> pieces = engine.database.downloadDao().getPieces(id);
        DownloadPiece piece;
        // The first run creates one piece covering the whole download, and later runs use only the
        // first piece.
        if (pieces.isEmpty()) {
            piece = new DownloadPiece(id, 0, info.totalBytes);
            List<DownloadPiece> created = new ArrayList<>();
            created.add(piece);
            engine.database.downloadDao().insertPieces(created);
        } else {
            piece = pieces.get(0);
        }
        // The running status is saved before connecting, so observers see it during the request.
        info.statusCode = DownloadInfo.STATUS_RUNNING;
        info.statusMsg = null;
        piece.statusCode = DownloadInfo.STATUS_RUNNING;
        save(info, piece);

        Request.Builder request = new Request.Builder().url(info.url);
        // The download's own agent wins over the preference, and no User-Agent header is sent when
        // both are empty.
        String userAgent = TextUtils.isEmpty(info.userAgent) ? engine.pref.getUserAgent() : info.userAgent;
        if (!TextUtils.isEmpty(userAgent)) {
            request.header("User-Agent", userAgent);
        }
        if (!TextUtils.isEmpty(info.referer)) {
            request.header("Referer", info.referer);
        }
        // header replaces an earlier value with the same name, so stored headers override the
        // agent and referer set above.
        for (Transfer header : repo.getDownloadItems(id)) {
            request.header(header.name, header.path);
        }
        if (piece.curBytes > 0) {
            // Goes on from what the file really holds, which may differ from the last saved count.
            Uri existing = engine.storage.createFileUri(info.uri, info.fileName);
            piece.curBytes = existing == null ? 0
                    : app.files.ConfigProvider.getConfig(engine.context).fileWriter.resolve(existing).getSize(existing);
        }
        // A range is requested only when bytes are already held and the server has shown range
        // support before.
        boolean resume = piece.curBytes > 0 && info.partialSupport;
        if (resume) {
            // For example, 1,048,576 bytes held gives "bytes=1048576-".
            request.header("Range", "bytes=" + piece.curBytes + "-");
        }
        try {
            Call current = client(engine.pref.getTimeout()).newCall(request.build());
            call = current;
            // Checked after the call is published, so a stop that came just before this point
            // still cancels; execute then throws IOException, handled below.
            if (cancelled || stopStatus != 0) {
                current.cancel();
            }
            try (Response response = current.execute()) {
                if (!response.isSuccessful()) {
                    // Status codes of 400 and above are stored as the status themselves; any other
                    // failure is stored as a data error, with the server's message.
                    finish(info, piece, response.code() >= 400 ? response.code() : DownloadInfo.STATUS_HTTP_DATA_ERROR, response.message());
                    return;
                }
                // Only a 206 reply is a continuation; a 200 sends the whole body, so the count
                // restarts at 0 and the file is overwritten.
                boolean append = resume && response.code() == 206;
                if (!append) {
                    piece.curBytes = 0;
                }
                ResponseBody body = response.body();
                long length = body == null ? -1 : body.contentLength();
                if (length >= 0) {
                    // The total is the bytes already held plus the body length: 1,000 held and a
                    // Content-Length of 4,000 give 5,000. An unknown length (-1) leaves the total
                    // unchanged.
                    info.totalBytes = piece.curBytes + length;
                    piece.size = info.totalBytes;
                }
                String type = response.header("Content-Type");
                if (!TextUtils.isEmpty(type)) {
                    info.mimeType = type;
                }
                // Range support is recorded from this reply, so the next resume can decide whether
                // to ask for a range.
                info.partialSupport = "bytes".equals(response.header("Accept-Ranges")) || response.code() == 206;
                save(info, piece);
                Uri file = engine.storage.createFile(info.uri, info.fileName);
                // The JVM's own clock: a host's SystemClock (Robolectric's) may stand still on worker threads.
                long lastSave = System.nanoTime() / 1_000_000;
                long lastBytes = piece.curBytes;
                try (InputStream in = body.byteStream(); OutputStream out = engine.storage.openOutput(file, append)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // The flags are checked after each read and before the write, so the chunk
                        // read when a stop arrives is dropped and curBytes counts only written
                        // bytes.
                        if (cancelled || stopStatus != 0) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        piece.curBytes += read;
                        long now = System.nanoTime() / 1_000_000;
                        if (now - lastSave >= SAVE_INTERVAL_MS) {
                            // Bytes per second over the last interval: 262,144 bytes in 500 ms
                            // gives 524,288.
                            piece.speed = (piece.curBytes - lastBytes) * 1000 / (now - lastSave);
                            lastSave = now;
                            lastBytes = piece.curBytes;
                            save(info, piece);
                        }
                    }
                }
            }
            // A cancelled task records no final status.
            if (cancelled) {
                return;
            }
            if (stopStatus != 0) {
                finish(info, piece, stopStatus, null);
                return;
            }
            // When the length was never known, the bytes received become the total.
            if (info.totalBytes < 0) {
                info.totalBytes = piece.curBytes;
                piece.size = piece.curBytes;
            }
            finish(info, piece, DownloadInfo.STATUS_SUCCESS, null);
        } catch (IOException e) {
            // Cancelling the call also lands here as an IOException, so the flags are read first,
            // and a requested stop is recorded instead of an error.
            if (cancelled) {
                return;
            }
            if (stopStatus != 0) {
                finish(info, piece, stopStatus, null);
            } else {
                // Downloads marked for retry wait to retry; the others end with a data error
                // carrying the exception's message.
                finish(info, piece, info.retry ? DownloadInfo.STATUS_WAITING_TO_RETRY : DownloadInfo.STATUS_HTTP_DATA_ERROR, e.getMessage());
            }
        } catch (RuntimeException e) {
            if (!cancelled) {
                finish(info, piece, DownloadInfo.STATUS_UNKNOWN_ERROR, e.toString());
            }
        }
    }

    private void finish(DownloadInfo info, DownloadPiece piece, int status, String message) {
        info.statusCode = status;
        info.statusMsg = message;
        piece.statusCode = status;
        piece.statusMsg = message;
        // Speed is reset on every final status, so a stopped download never shows a stale rate.
        piece.speed = 0;
        save(info, piece);
    }

    private void save(DownloadInfo info, DownloadPiece piece) {
        // Once cancelled, nothing is written again, so a removed download is not brought back by a
        // late save.
        if (cancelled) {
            return;
        }
        engine.repository.updateDownloadState(info, true, false);
        engine.database.downloadDao().updatePiece(piece);
        // Observers are notified only after both the info row and the piece row are stored.
        engine.notifyChanged(info);
    }
}
