/*
 * Observer that shows a paged list either as a vertical list (selector 0) or as a three-column
 * grid (any other value). The list form feeds fragment.contentLoader with one-column spacing and a
 * fixed-size flag. The grid form feeds fragment.gridAdapter with three-column spacing. Both forms
 * skip null updates and add a decoration only when the RecyclerView has none yet.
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

public final class ListBinder implements Observer {
    /**
     * 0 selects the linear list with contentLoader, and any other value selects the grid with
     * gridAdapter.
     */
    public final int t;
    public final HomeFragment owner;
    public final RecyclerView list;

    public ListBinder(HomeFragment owner, RecyclerView recyclerView, int n) {
        this.t = n;
        this.owner = owner;
        this.list = recyclerView;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (t) {
            case 0 -> {
                HomeFragment fragment = this.owner;
                RecyclerView recyclerView = this.list;
                // Unchecked cast; a non-PagedList payload throws ClassCastException, while null is
                // returned on below.
                PagedList genreList = (PagedList) object;
                Objects.requireNonNull(fragment);
                if (genreList == null) return;
                // A LinearLayoutManager built this way lays items out vertically; this branch
                // takes the context from getActivity() rather than requireActivity().
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                // A decoration is added only to an undecorated RecyclerView, so whatever spacing
                // was added first stays for later updates.
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(fragment.requireActivity(), 0), true));
                // Declares that adapter changes do not alter the RecyclerView's own size, so it
                // need not re-measure itself when items change.
                recyclerView.setHasFixedSize(true);
                fragment.contentLoader.submitList(genreList);
                recyclerView.setAdapter(fragment.contentLoader);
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
