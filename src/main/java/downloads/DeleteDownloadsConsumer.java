/*
 * Has the engine delete the given downloads, along with their files when withFile is set, then
 * clears the fragment's selection and refreshes its adapter.
 */
package downloads;

import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Deletes the downloads picked in the list, with their files when withFile is set.
 */
public final class DeleteDownloadsConsumer implements Consumer<List<DownloadInfo>> {
    public final DownloadListFragment fragment;
    public final boolean withFile;

    public DeleteDownloadsConsumer(DownloadListFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public void accept(List<DownloadInfo> infos) {
        fragment.viewModel.engine.deleteDownloads(infos, withFile);
        fragment.selectionTracker.clearSelection();
        // The whole-data change fires the fragment's adapter observer, which runs markSelection,
        // so the highlights and the delete button reset.
        fragment.adapter.notifyDataSetChanged();
    }
}
