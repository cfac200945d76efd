/*
 * Reuses the GenresFragment screen, spinner and grid, and only swaps in the anime lists in place
 * of the series lists.
 */
package app.genres;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The anime by section: the same screen as GenresFragment over the anime lists.
 */
public class GenreListFragment extends GenresFragment {

    @Override
    public List<LiveData<PagedList<Media>>> sections(GenresViewModel model) {
        // The order must match filterNames: all, latest, rating, year, views, because the spinner
        // position indexes this list.
        List<LiveData<PagedList<Media>>> lists = new ArrayList<>();
        lists.add(model.animesAll);
        lists.add(model.animesLatest);
        lists.add(model.animesByRating);
        lists.add(model.animesByYear);
        lists.add(model.animesByViews);
        return lists;
    }
}
