package app.clicks;

import app.sorting.SortingComparator;
import clicks.DownloadFilters;
import filter.Condition;

/** The download list's filters together with the order that its items are sorted in. */
public class FileListOptions extends DownloadFilters {

    public final SortingComparator sortFunction;

    public FileListOptions(Condition categoryFilter, Condition statusFilter, Condition dateAddedFilter,
            Condition searchFilter, SortingComparator sortFunction) {
        super(categoryFilter, statusFilter, dateAddedFilter, searchFilter);
        this.sortFunction = sortFunction;
    }
}
