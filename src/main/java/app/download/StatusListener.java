package app.download;

/**
 * Hears that an update download ended.
 */
public interface StatusListener {
    boolean onCompleted(Throwable throwable, android.net.Uri uri, String etag, BaseDownloadTask task);
}
