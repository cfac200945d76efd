/*
 * Holds the add-download form as one DialogParams and carries it through three steps. init fills
 * it from the dialog's start values, with the settings as fallbacks. fetchLink sends a HEAD
 * request and writes the size, range support and a guessed file name back into it. addDownload
 * turns it, through buildInfo, into a DownloadInfo for the engine. The settings and file storage
 * come from the application context; fetchLink does network work and must run off the main thread.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.files.ConfigProvider;
import app.files.FileStorage;
import download.DialogParams;
import downloads.PreferenceChangeHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import settings.AppPreferences;

/**
 * The add-download dialog's model: the form values (params, also named request), what the form
 * shows besides, and the steps that look the link up and add the download.
 */
public class DownloadItem2 {
    public static final int MAX_PIECES = 16;

    public final Context context;
    public final DialogParams params = new DialogParams();
    /**
     * request is the same object as params, not a copy, so a change made through either name is
     * seen through both.
     */
    public final DialogParams request = params;
    /** The clipboard buttons show while the clipboard holds text. */
    public final ObservableBoolean buttonsVisible = new ObservableBoolean(false);
    public final ObservableInt maxPiecesNumber = new ObservableInt(MAX_PIECES);
    public final AppPreferences settings;
    public final FileStorage storage;

    public DownloadItem2(Context context) {
        this.context = context.getApplicationContext();
        this.settings = (AppPreferences) app.text.AppUtils.getSettingsStore(this.context);
        this.storage = ConfigProvider.getStorage(this.context);
    }

    /** Fills the form from the dialog's start values and the settings. */
    public void init(AddInitParams init) {
        params.url = init.url;
        params.fileName = init.fileName;
        params.description = init.description != null ? init.description : init.title;
        params.referer = init.referer;
        params.userAgent = init.userAgent != null ? init.userAgent : settings.getUserAgent();
        params.mediaId = init.mediaId;
        params.wifiOnly = init.unmeteredOnly != null ? init.unmeteredOnly : settings.isUnmeteredConnectionsOnly();
        params.mobileData = init.retryFlag == null || init.retryFlag;
        params.autoStart = init.replaceFileFlag != null && init.replaceFileFlag;
        // Clamps the requested pieces to the range 1 to MAX_PIECES: 0 gives 1 and 20 gives 16;
        // when no value is given the form gets 1.
        params.piecesNumber = init.numPieces != null ? Math.max(1, Math.min(init.numPieces, MAX_PIECES)) : 1;
        Uri dir = init.saveUri;
        // The folder falls back from the start value, to the last folder that addDownload saved,
        // to the settings' save path.
        if (dir == null) {
            String last = settings.getLastDownloadDir();
            dir = Uri.parse(last != null ? last : settings.getSaveDownloadsPath());
        }
        params.setDirUri(dir);
        // The free space comes from the file storage and is -1 when it cannot be read.
        params.freeSpace = storage.getFreeSpace(dir);
        params.notifyChange();
    }

    /**
     * Asks the server about the link (run off the main thread): its size, whether it takes ranges,
     * and its file name when the form has none.
     */
    public void fetchLink() throws IOException {
        String url = params.url;
        if (TextUtils.isEmpty(url)) {
            throw new IOException("No link");
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(settings.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(settings.getTimeout(), TimeUnit.MILLISECONDS)
                .build();
        // A HEAD request fetches only the headers, so the size and name are learned without
        // downloading the body.
        Request.Builder builder = new Request.Builder().url(url).head();
        if (!TextUtils.isEmpty(params.userAgent)) {
            builder.header("User-Agent", params.userAgent);
        }
        if (!TextUtils.isEmpty(params.referer)) {
            builder.header("Referer", params.referer);
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // A missing Content-Length gives a size of -1; a value that is not a number makes
            // parseLong throw NumberFormatException, which is not an IOException.
            String length = response.header("Content-Length");
            // Range support counts only for the exact header value bytes.
            params.partialSupport = "bytes".equals(response.header("Accept-Ranges"));
            params.setSize(length == null ? -1 : Long.parseLong(length.trim()));
            // A name the user already typed is kept; otherwise the name is guessed from the link,
            // Content-Disposition and Content-Type.
            if (TextUtils.isEmpty(params.fileName)) {
                params.setFileName(URLUtil.guessFileName(url, response.header("Content-Disposition"),
                        response.header("Content-Type")));
            }
        }
    }

    /** The download the form describes, checked; null when the link or file name is missing. */
    public DownloadInfo buildInfo() {
        // Only network links such as http or https pass; anything else yields null, and
        // addDownload then adds nothing.
        if (TextUtils.isEmpty(params.url) || !URLUtil.isNetworkUrl(params.url)) {
            return null;
        }
        String fileName = params.fileName;
        if (TextUtils.isEmpty(fileName)) {
            fileName = URLUtil.guessFileName(params.url, null, null);
        }
        // Characters not allowed in file names become underscores, so a:b?.mp4 becomes a_b_.mp4.
        fileName = fileName.replaceAll("[/\\\\:*?\"<>|]", "_");
        Uri dir = params.dirUri != null ? params.dirUri : Uri.parse(settings.getSaveDownloadsPath());
        // With autoStart unset the name is made unique; with it set the name is kept even when a
        // file of that name exists.
        if (!params.autoStart) {
            fileName = uniqueName(dir, fileName);
        }
        DownloadInfo info = new DownloadInfo(dir, params.url, fileName);
        info.description = params.description;
        info.referer = params.referer;
        info.userAgent = params.userAgent;
        info.unmeteredConnectionsOnly = params.wifiOnly;
        info.retry = params.mobileData;
        info.partialSupport = params.partialSupport;
        info.totalBytes = params.size;
        info.numPieces = params.piecesNumber;
        info.path = params.getChecksum();
        info.mediaId = params.mediaId;
        return info;
    }

    /** Keeps an existing file: "name.ext" becomes "name (1).ext" and so on. */
    private String uniqueName(Uri dir, String fileName) {
        String name = fileName;
        int dot = fileName.lastIndexOf('.');
        // Testing dot > 0 keeps a leading-dot name such as .config whole, with no extension.
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        String ext = dot > 0 ? fileName.substring(dot) : "";
        // Each name that createFileUri finds gets the next number: with song.mp3 and song (1).mp3
        // present the result is song (2).mp3. createFileUri also returns null on errors, which
        // ends the loop.
        for (int i = 1; storage.createFileUri(dir, name) != null; i++) {
            name = base + " (" + i + ")" + ext;
        }
        return name;
    }

    /** Adds the download to the engine and remembers its folder. */
    public DownloadInfo addDownload() {
        DownloadInfo info = buildInfo();
        if (info == null) {
            return null;
        }
        // Saving the folder before adding the download makes it the default of the next init.
        settings.setLastDownloadDir(info.uri.toString());
        PreferenceChangeHandler.getInstance(context).addDownload(info);
        return info;
    }
}
