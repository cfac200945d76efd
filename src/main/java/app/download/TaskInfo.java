package app.download;

/**
 * A queued update download, kept in TaskRegistry by its link.
 */
public final class TaskInfo implements TaskProvider {
    public DownloadRecord record;
    public long timeoutMillis;
    public long connectTimeoutMillis;
    public long readTimeoutMillis;
    public boolean autoOpen;
    public boolean notifyProgress;

    @Override
    public DownloadRecord provide() {
        return record;
    }
}
