/*
 * Fetches one URL into the file at path on a new background thread, using one shared OkHttp
 * client. The listener call is then posted to the main looper. The callback may throw
 * ZipException, which is caught and logged on the main thread, matching the throws clause of the
 * static unzip helper. The two sub-interfaces let a listener implement a differently named method,
 * which their default methods forward to.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Downloads a subtitle archive to a file off the main thread, then tells its listener on the main
 * thread (a failed download is logged and not told).
 */
public class SubtitleDownloader {

    /**
     * Shared by all instances, so connections and the client's threads are reused across
     * downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String path;
    public final Listener listener;

    /** Told that the archive is on disk. */
    public interface Listener {
        void onDownloadCompleted(File file) throws ZipException;
    }

    public interface SubtitlesCallback extends Listener {
        void a(File file) throws ZipException;

        /**
         * Forwards the file to a.
         */
        @Override
        default void onDownloadCompleted(File file) throws ZipException {
            a(file);
        }
    }

    public interface DownloadListener extends Listener {
        void onDownloaded(File file) throws ZipException;

        /**
         * Forwards the file to onDownloaded.
         */
        @Override
        default void onDownloadCompleted(File file) throws ZipException {
            onDownloaded(file);
        }
    }

    public SubtitleDownloader(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }

    public void execute(String... urls) {
        // Only the first URL is used. An empty call fails here with an index error on the caller's
        // thread, before any thread starts.
        final String url = urls[0];
        // Built on the caller's thread but bound to the main looper, so the callback runs on the
        // main thread whichever thread calls execute.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(path);
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status or a missing body is turned into an IOException, so it takes
                // the same log-and-return path as a network error.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // Creates the folders above path. Its result is ignored; if they cannot be made,
                // the FileOutputStream below fails instead.
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Logs with the URL and ends the thread, so the listener is not called for this
                // download.
                Timber.e(e, "subtitle download failed: %s", url);
                return;
            }
            // Posted only after both streams are closed, so the listener sees the whole file.
            main.post(() -> {
                try {
                    listener.onDownloadCompleted(file);
                } catch (ZipException e) {
                    Timber.e(e, "subtitle archive unreadable");
                }
            });
        }).start();
    }

    /**
     * Extracts the archive's first entry of the given format (srt, vtt, ssa or ass; any entry
     * when none has it) into dir under the given name.
     */
    public static void unzip(File archive, File dir, String format, String name) throws ZipException {
        ZipFile zip = new ZipFile(archive);
        FileHeader chosen = null;
        for (FileHeader header : zip.getFileHeaders()) {
            if (header.isDirectory()) {
                continue;
            }
            // Only the entry name is lower-cased, so format must be given in lower case. With
            // "srt", "Ep1.SRT" matches; with "SRT", nothing matches and the fallback is used.
            if (header.getFileName().toLowerCase(Locale.ROOT).endsWith("." + format)) {
                chosen = header;
                break;
            }
            // Keeps the first file as a fallback, which a later match still replaces. For example,
            // with format srt the entries "subs/", "readme.txt", "ep1.srt" skip the folder, keep
            // readme.txt, then choose ep1.srt.
            if (chosen == null) {
                chosen = header;
            }
        }
        // An archive that holds only folders, or nothing, extracts nothing and raises no error.
        if (chosen != null) {
            // The entry is written straight into dir under name, not under its own path in the
            // archive.
            zip.extractFile(chosen, dir.getAbsolutePath(), name);
        }
    }
}
