/*
 * Observer that renders a paged list as a three-column grid when constructed with 0 and as a
 * vertical list otherwise, switching between the fragment's gridAdapter and contentLoader. Before
 * adding spacing it removes every GridSpacingItemDecoration, then adds one matching the current
 * column count. Because of this, the same RecyclerView can switch between layouts without keeping
 * spacing meant for the other one, and repeated updates do not stack decorations.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import androidx.lifecycle.Observer;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import androidx.paging.PagedList;

public final class ListOrGridBinder implements Observer {
    /**
     * 0 gives the grid with gridAdapter, and any other value gives the list with contentLoader.
     */
    public final int kind;
    public final HomeFragment owner;
    public final RecyclerView list;

    public ListOrGridBinder(HomeFragment owner, RecyclerView recyclerView, int id) {
        this.kind = id;
        this.owner = owner;
        this.list = recyclerView;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (this.kind) {
            case 0 -> {
                HomeFragment fragment = this.owner;
                RecyclerView recyclerView = this.list;
                // The payload must be a PagedList; null is accepted by the cast and ignored by the
                // next check.
                PagedList genreList = (PagedList) object;
                Objects.requireNonNull(fragment);
                if (genreList == null) return;
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                // Walks from the last index down so that removing an entry does not shift indexes
                // still to be visited; with decorations at 0 to 2, removing 2 leaves 0 and 1 in
                // place. Decorations of other types are kept.
                for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--)
                    if (recyclerView.getItemDecorationAt(d) instanceof GridSpacingItemDecoration) recyclerView.removeItemDecorationAt(d);
                // After the loop exactly one spacing decoration remains, sized for 3 columns.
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
                // A vertical LinearLayoutManager replaces any grid layout set by an earlier
                // update.
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                for (int d = recyclerView.getItemDecorationCount() - 1; d >= 0; d--)
                    if (recyclerView.getItemDecorationAt(d) instanceof GridSpacingItemDecoration) recyclerView.removeItemDecorationAt(d);
                // One column of spacing matches the linear layout; a leftover three-column
                // decoration was removed just above.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(fragment.requireActivity(), 0), true));
                // Tells the RecyclerView its own size does not depend on adapter contents, so item
                // changes skip re-measuring it.
                recyclerView.setHasFixedSize(true);
                fragment.contentLoader.submitList(genreList);
                recyclerView.setAdapter(fragment.contentLoader);
            }
        }
    }
}
