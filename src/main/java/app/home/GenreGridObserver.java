/*
 * Binds each non-null paged list emitted by a LiveData to a three-column grid. On every change it
 * sets a fresh layout manager, adds spacing once, submits the list to the adapter and attaches the
 * adapter to the RecyclerView; a null emission leaves the grid as it was.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;
import app.ui.actions.CastAdapter;

import java.util.Objects;

public final class GenreGridObserver implements Observer {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;
    public final CastAdapter adapter;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        RecyclerView recyclerView = this.recyclerView;
        PagedListAdapter adapter = this.adapter;
        PagedList genreList = (PagedList) obj;
        Objects.requireNonNull(fragment);
        // A null list is ignored, so it does not clear the grid already shown.
        if (genreList != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            // The decoration is added only while none exists, so repeated emissions do not stack
            // spacing; the spacing here is 0 dp.
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            // submitList lets the paged adapter compare the new list with the previous one rather
            // than rebuild from scratch.
            adapter.submitList(genreList);
            recyclerView.setAdapter(adapter);
        }
    }

    public GenreGridObserver(HomeFragment fragment, RecyclerView recyclerView, CastAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }
}
