/*
 * Supplies a DownloadRecord each time provide is called.
 */
package app.download;

public interface TaskProvider {
    DownloadRecord provide();
}
