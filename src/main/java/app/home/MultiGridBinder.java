/*
 * Observer that fills a RecyclerView with a paged genre list laid out as a three-column grid. All
 * three branches are identical. Each non-null emission installs a new GridLayoutManager, adds a
 * spacing decoration only when the RecyclerView has none, submits the list to the fragment's
 * gridAdapter and attaches it. When ActionClickListener binds it to the genre dialog, that
 * dialog's RecyclerView shares the adapter instance with any other grid fed by
 * fragment.gridAdapter.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import androidx.lifecycle.Observer;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import androidx.paging.PagedList;

public final class MultiGridBinder implements Observer {
    /**
     * Read only by the switch; 0, 1 and every other value render the same grid.
     */
    public final int kind;
    public final HomeFragment owner;
    /**
     * The RecyclerView to fill; ActionClickListener passes the one inside its genre dialog.
     */
    public final RecyclerView list;

    public MultiGridBinder(HomeFragment owner, RecyclerView recyclerView, int n) {
        this.kind = n;
        this.owner = owner;
        this.list = recyclerView;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (kind) {
            case 0 -> {
                HomeFragment fragment = this.owner;
                RecyclerView recyclerView = this.list;
                // Unchecked cast; the LiveData must emit PagedList values or this throws
                // ClassCastException.
                PagedList genreList = (PagedList) object;
                Objects.requireNonNull(fragment);
                // Null emissions return without touching the RecyclerView.
                if (genreList == null) return;
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                // Checking for zero decorations keeps spacing from being added again on every
                // emission while the dialog stays open.
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(fragment.requireActivity(), 0), true));
                // The list goes to the fragment-owned adapter, so it replaces whatever list that
                // adapter held before.
                fragment.gridAdapter.submitList(genreList);
                recyclerView.setAdapter(fragment.gridAdapter);
            }
            case 1 -> {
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
