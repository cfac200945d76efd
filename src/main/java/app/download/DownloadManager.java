package app.download;

import android.content.Context;

/**
 * The update downloader's entry: it keeps the application context.
 */
public final class DownloadManager {
    public static volatile Context appContext;

    private DownloadManager() {
    }

    public static void forContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
