/*
 * Holds every download the engine reports, and refresh turns them into the list shown. refresh
 * keeps the ones that pass the tab and search filters, wraps each as a DownloadItem, sorts them by
 * the chosen column, and publishes them in items. Each emission from the engine, and each change
 * of tab, search text or order followed by a refresh call, rebuilds the list.
 */
package downloads;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.exoplayer2.analytics.ViewModelCallbackDispatcher;
import com.google.android.exoplayer2.offline.SharedCallbackDispatcher;
import com.lordalix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sorting.ColumnSorting;
import app.sorting.SortColumn;
import app.sorting.SortingComparator;
import app.util.support.MultiFactory;
import clicks.DownloadFilters;
import utils.ViewTextUtils;

/**
 * The download list's state: the downloads of the chosen tab (queue or finished) that match the
 * search text, in the chosen order.
 */
public class DownloadListViewModel {
    public final PreferenceChangeHandler engine;
    public String searchQuery;
    public boolean showFinished;
    /**
     * The default order is by date added, newest first.
     */
    public SortColumn sorting = new SortColumn(SortColumn.SortField.dateAdded, ColumnSorting.Direction.DESC);
    public final MediatorLiveData<List<DownloadItem>> items = new MediatorLiveData<>();
    private List<InfoAndPieces> all = new ArrayList<>();

    public DownloadListViewModel(Context context) {
        engine = PreferenceChangeHandler.getInstance(context);
        LiveData<List<InfoAndPieces>> source = engine.observeAll();
        items.addSource(source, list -> {
            // A null emission is treated as an empty list, so refresh never loops over null.
            all = list == null ? new ArrayList<>() : list;
            refresh();
        });
    }

    /** Lists the downloads again after the tab, search text or order changed. */
    public void refresh() {
        // On the queue tab, only downloads whose status is not completed pass; on the finished
        // tab, the status slot uses a different filter type. The last slot tests each item against
        // this model.
        DownloadFilters filters = new DownloadFilters(MultiFactory.TYPE_6,
                showFinished ? MultiFactory.TYPE_0
                        : item -> !ViewTextUtils.isCompleted(((InfoAndPieces) item).info.statusCode),
                MultiFactory.TYPE_6,
                item -> new SharedCallbackDispatcher(this, 0).test(item));
        ViewModelCallbackDispatcher test = new ViewModelCallbackDispatcher(filters, 0);
        List<DownloadItem> result = new ArrayList<>();
        for (InfoAndPieces item : all) {
            try {
                // An item whose test throws is logged and left out, and the rest are still listed.
                if (test.test(item)) {
                    result.add(new DownloadItem(item));
                }
            } catch (Exception e) {
                timber.log.Timber.e(e);
            }
        }
        Collections.sort(result, new SortingComparator(sorting));
        // setValue must be called on the main thread; source callbacks of MediatorLiveData already
        // run there, and direct callers of refresh must keep to it.
        items.setValue(result);
    }
}
