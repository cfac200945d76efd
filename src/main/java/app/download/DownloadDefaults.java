/*
 * A singleton holding the record that new update downloads start from; defaultRecord stays null
 * until createDefaultRecord runs.
 */
package app.download;

/**
 * The settings new update downloads start from.
 */
public final class DownloadDefaults {
    public static final DownloadDefaults INSTANCE = new DownloadDefaults();

    public DownloadRecord defaultRecord;

    private DownloadDefaults() {
    }

    public void createDefaultRecord() {
        DownloadRecord record = new DownloadRecord();
        // Each call replaces defaultRecord with a new record, so earlier references keep the old
        // one.
        record.resumable = true;
        record.background = false;
        defaultRecord = record;
    }
}
