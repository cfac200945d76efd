/*
 * Observer that shows a paged list in a three-column grid through the fragment's shared
 * gridAdapter. Both branches of the selector run the same steps, so the constructor's integer has
 * no effect on the result. Each non-null update resets the layout manager, adds spacing only to an
 * undecorated RecyclerView, submits the list and attaches the adapter.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import androidx.lifecycle.Observer;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import androidx.paging.PagedList;

public final class GridRecyclerBinder implements Observer {
    /**
     * Only consulted by the switch in onChanged; 0 and every other value produce the same grid.
     */
    public final int t;
    public final HomeFragment owner;
    public final RecyclerView list;

    public GridRecyclerBinder(HomeFragment owner, RecyclerView list, int n) {
        this.t = n;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (t) {
            case 0 -> {
                HomeFragment fragment = this.owner;
                RecyclerView recyclerView = this.list;
                // The payload must be a PagedList or the cast throws ClassCastException; a null
                // payload is allowed.
                PagedList genreList = (PagedList) object;
                Objects.requireNonNull(fragment);
                // Null updates are ignored, so the previous list stays on screen.
                if (genreList == null) return;
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                // Adding only when the count is zero keeps later emissions from piling up spacing
                // decorations on the same RecyclerView.
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(fragment.requireActivity(), 0), true));
                fragment.gridAdapter.submitList(genreList);
                recyclerView.setAdapter(fragment.gridAdapter);

            }
            default -> {
                HomeFragment fragment = this.owner;
                RecyclerView recyclerView = this.list;
                PagedList genreList = (PagedList) object;
                Objects.requireNonNull(fragment);
                if (genreList == null) return;
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(fragment.requireActivity(), 0), true));
                fragment.gridAdapter.submitList(genreList);
                recyclerView.setAdapter(fragment.gridAdapter);
            }
        }
    }
}
