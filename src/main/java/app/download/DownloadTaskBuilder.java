package app.download;

/**
 * Builds an update download: record holds the task being set up.
 */
public final class DownloadTaskBuilder<T> {
    public DownloadRecord record;
}
