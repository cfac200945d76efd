package downloads;

import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import pe.InfoListener;
import preferences.ChangeListener;

/**
 * Hears of the download engine: a download changed state, or its info could not be read.
 */
public interface ProgressListener extends InfoListener, ChangeListener {
    void onFailure();

    default void onStateChanged(DownloadInfo info) {
    }

    @Override
    default void onError() {
        onFailure();
    }
}
