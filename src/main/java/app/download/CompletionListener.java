package app.download;

/**
 * Hears that an update download finished.
 */
public interface CompletionListener {
    void onCompleted(DownloadRecord record);
}
