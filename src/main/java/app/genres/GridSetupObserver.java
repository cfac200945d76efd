/*
 * Observer that shows each delivered PagedList in a three-column grid on the RecyclerView it was
 * built with. kind picks how owner is read: 0 treats it as a NetworksAdapter.NetworkViewHolder and
 * feeds that adapter's itemAdapter, and any other value treats it as an app.ui.networks
 * NetworkAdapter holder and feeds its binding field. The layout manager and adapter are set again
 * on every emission.
 */
package app.genres;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.ui.networks.NetworkAdapter;
import androidx.paging.PagedList;

public final class GridSetupObserver implements Observer {
    /**
     * Must match the holder type passed in, or the cast in onChanged throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final RecyclerView recyclerView;

    public GridSetupObserver(RecyclerView.ViewHolder holder, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                NetworksAdapter.NetworkViewHolder holder = (NetworksAdapter.NetworkViewHolder) this.owner;
                RecyclerView rView = this.recyclerView;
                PagedList t3List = (PagedList) obj;

                rView.setLayoutManager(new GridLayoutManager(holder.outer.context, 3));
                // The decoration is added only when none exists, so repeated emissions do not
                // stack spacing. The spacing is 0 converted to pixels.
                if (rView.getItemDecorationCount() == 0)
                    rView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(holder.outer.context, 0), true));
                // The list is submitted before the adapter is attached, so the grid is bound with
                // the new page data already in place.
                holder.outer.itemAdapter.submitList(t3List);
                rView.setAdapter(holder.outer.itemAdapter);

            }
            break;
            // Reached for every kind except 0.
            default: {
                NetworkAdapter.NetworkViewHolder holder = (NetworkAdapter.NetworkViewHolder) this.owner;
                RecyclerView rView = this.recyclerView;
                PagedList t3List = (PagedList) obj;

                rView.setLayoutManager(new GridLayoutManager(holder.outer.context, 3));
                if (rView.getItemDecorationCount() == 0)
                    rView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(holder.outer.context, 0), true));
                holder.outer.binding.submitList(t3List);
                rView.setAdapter(holder.outer.binding);

            }
        }
    }
}
