/*
 * A plain holder for an update download's settings. copyTo pushes every field into a
 * DownloadRecord and, when the source is itself a DownloadRecord, also its context, file details,
 * listeners, holder and callback.
 */
package app.download;

import java.io.File;

/**
 * What an update download is: its link, the file it is written to, and how it runs.
 */
public class BaseDownloadTask {
    public String url;
    public File file;
    /**
     * Empty by default, not null.
     */
    public String fileLabel = "";
    public boolean externalFile;
    public boolean hasLabel;
    public boolean resumable = true;
    public boolean background;
    /**
     * All three timeouts are milliseconds: 600,000 is ten minutes for the whole call, 10,000 is
     * ten seconds to connect, 30,000 is thirty seconds for reads.
     */
    public long timeoutMillis = 600_000L;
    public long connectTimeoutMillis = 10_000L;
    public long readTimeoutMillis = 30_000L;
    public boolean autoOpen;
    public boolean verifyEnabled;
    public String info;
    public String name;
    public String defaultPath;
    public String targetPath;

    public void setHasLabel(boolean hasLabel) {
        this.hasLabel = hasLabel;
    }

    /** Copies the settings of this task into task. */
    public void copyTo(DownloadRecord task) {
        // These are reference copies, so the target shares the same File object and strings.
        task.url = url;
        task.file = file;
        task.fileLabel = fileLabel;
        task.externalFile = externalFile;
        task.hasLabel = hasLabel;
        task.resumable = resumable;
        task.background = background;
        task.timeoutMillis = timeoutMillis;
        task.connectTimeoutMillis = connectTimeoutMillis;
        task.readTimeoutMillis = readTimeoutMillis;
        task.autoOpen = autoOpen;
        task.verifyEnabled = verifyEnabled;
        task.info = info;
        task.name = name;
        task.defaultPath = defaultPath;
        task.targetPath = targetPath;
        // The extra fields exist only on DownloadRecord, so a plain BaseDownloadTask source leaves
        // the target's context, listeners, holder and callback as they were.
        if (this instanceof DownloadRecord) {
            DownloadRecord from = (DownloadRecord) this;
            task.context = from.context;
            task.directory = from.directory;
            task.fileName = from.fileName;
            task.mimeType = from.mimeType;
            task.progressListener = from.progressListener;
            task.statusListener = from.statusListener;
            task.viewHolder = from.viewHolder;
            task.callback = from.callback;
        }
    }
}
