package settings;

/**
 * The download manager's settings that the downloads read.
 */
public interface PreferenceStore {
    String getSaveDownloadsPath();

    int getTheme();

    int getTimeout();

    boolean isUnmeteredConnectionsOnly();

    String getUserAgent();

    /** The sound of download notifications: a Uri, "" for silent, null for the system default. */
    String getNotifySound();
}
