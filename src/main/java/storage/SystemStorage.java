package storage;

/**
 * The device's download folder.
 */
public interface SystemStorage {
    String getDefaultDownloadDir();
}
