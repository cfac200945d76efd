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
}
