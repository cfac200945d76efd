package app.download;

/**
 * The views that show an update download.
 */
public interface ViewHolder {
}
