package clicks;

import filter.Condition;

/**
 * The tests a download must pass to be listed: its category, its status, when it was added, and
 * the search text.
 */
public class DownloadFilters {
    public final Condition categoryFilter;
    public final Condition statusFilter;
    public final Condition dateAddedFilter;
    public final Condition searchFilter;

    public DownloadFilters(Condition categoryFilter, Condition statusFilter, Condition dateAddedFilter, Condition searchFilter) {
        this.categoryFilter = categoryFilter;
        this.statusFilter = statusFilter;
        this.dateAddedFilter = dateAddedFilter;
        this.searchFilter = searchFilter;
    }
}
