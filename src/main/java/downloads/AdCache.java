package downloads;

import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

import app.transfer.Transfer;

/**
 * The download manager's stored downloads, as the engine reads and writes them.
 */
public interface AdCache {
    List<Transfer> getDownloadItems(UUID vid);

    DownloadInfo getDownloadInfo(UUID vid);

    void updateDownloadState(DownloadInfo downloadInfo, boolean nullCheck, boolean insert);

    /** Removes the download, and its file too when success is set. */
    void exportDownload(DownloadInfo downloadInfo, boolean success);
}
