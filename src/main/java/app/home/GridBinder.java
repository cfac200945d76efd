/*
 * LiveData observer that renders a paged list into a three-column grid using the fragment's shared
 * gridAdapter. All three branches of the selector run identical steps, so the integer passed at
 * construction does not change behaviour. On each non-null update it installs a fresh
 * GridLayoutManager, adds a spacing decoration only when the RecyclerView has none, submits the
 * list and attaches the adapter. Because the adapter belongs to the fragment, every binder feeding
 * it replaces the list the others submitted.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import androidx.lifecycle.Observer;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import androidx.paging.PagedList;

public final class GridBinder implements Observer {
    /**
     * Read only by the switch in onChanged; values 0, 1 and others lead to the same grid setup.
     */
    public final int kind;
    public final HomeFragment owner;
    public final RecyclerView list;

    public GridBinder(HomeFragment owner, RecyclerView recyclerView, int n) {
        this.kind = n;
        this.owner = owner;
        this.list = recyclerView;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (this.kind) {
            case 0 -> {
                HomeFragment fragment = this.owner;
                RecyclerView recyclerView = this.list;
                // Unchecked cast: the observed LiveData must emit PagedList values, or this throws
                // ClassCastException; null passes the cast and is handled below.
                PagedList genreList = (PagedList) object;
                Objects.requireNonNull(fragment);
                // A null emission returns early and leaves the current layout and list as they
                // were.
                if (genreList == null) return;
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                // The count check keeps repeated emissions from stacking one more spacing
                // decoration per update. Any existing decoration, of any type, also prevents this
                // one from being added.
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.getSpacing(fragment.requireActivity(), 0), true));
                // submitList hands the new paged list to the shared adapter, and setAdapter then
                // attaches that same instance again on every update.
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
