package app.clicks;

import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * What a tap on a row of the download list reaches.
 */
public final class DownloadsAdapter {
    public interface DownloadItemListener {
        void onItemClick(DownloadItem item);
    }

    private DownloadsAdapter() {
    }
}
