/*
 * Orders download items by handing each pair to the sort field named by the stored column, in the
 * stored direction.
 */
package app.sorting;

import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public class SortingComparator implements Comparator {

    public final SortColumn sorting;

    public SortingComparator(SortColumn sorting) {
        this.sorting = sorting;
    }

    @Override
    public int compare(Object lhs, Object rhs) {

        DownloadItem leftRecipe = (DownloadItem) lhs;
        DownloadItem rightRecipe = (DownloadItem) rhs;

        return SortColumn.SortField.fromValue(sorting.columnName)
                .compare(leftRecipe, rightRecipe, sorting.direction);
    }
}
