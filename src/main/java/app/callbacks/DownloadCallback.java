package app.callbacks;

import com.lordalix.data.local.entity.Download;

import io.reactivex.rxjava3.functions.Action;
import ui.downloads.DownloadAdapter;

/**
 * Background steps of the download screens, by kind. Kind 11 saves the title's Download row of
 * the download source list (a DownloadAdapter.DownloadViewHolder), so the finished file can be
 * played from the download list.
 */
public final class DownloadCallback implements Action {
    public final Object target;
    public final int kind;

    public DownloadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            DownloadAdapter adapter = ((DownloadAdapter.DownloadViewHolder) target).outer;
            Download download = adapter.download;
            if (download != null && adapter.mediaRepository != null) {
                adapter.mediaRepository.episodeDao.insert(download);
            }
        }
    }
}
