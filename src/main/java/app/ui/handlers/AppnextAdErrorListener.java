package app.ui.handlers;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdError;

import listings.ListingAdapter;

/**
 * The type chooses the owner cast. 0 expects an AnimeDetailsHost.AnimeDetailsActions. Any other
 * value expects a ListingAdapter.ListingViewHolder.
 */
public final class AppnextAdErrorListener implements OnAdError {
    public final int type;
    public final Object owner;

    public AppnextAdErrorListener(RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.owner = viewHolder;
    }

    @Override
    public final void adError(String str) {
        switch (this.type) {
            case 0:
                // The "" prefix shows "null" for a null error message.
                Toast.makeText(((AnimeDetailsHost.AnimeDetailsActions) this.owner).host.context, "" + str, 0).show();
                return;
            default:
                Toast.makeText(((ListingAdapter.ListingViewHolder) this.owner).adapter.context, "" + str, 0).show();
                return;
        }
    }
}
