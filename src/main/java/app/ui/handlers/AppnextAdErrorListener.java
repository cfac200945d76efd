/*
 * Shows an ad error message as a short toast, taking the context from the owning view holder's
 * adapter, while the shared NO_OP_FIRST instance ignores errors.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdError;

import app.playback.HistoryWatcher;

/**
 * The type chooses the owner cast. 0 expects an LatestEpisodesAdapter.AnimeDetailsActions. Any other
 * value expects a HistoryWatcher.CastAdHolder.
 */
public final class AppnextAdErrorListener implements OnAdError {
    public final int type;
    public final Object owner;
    /** An error listener that shows nothing (kind 2). */
    public static final AppnextAdErrorListener NO_OP_FIRST = new AppnextAdErrorListener(null, 2);

    public AppnextAdErrorListener(RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.owner = viewHolder;
    }

    @Override
    public final void adError(String str) {
        // Kind 2 returns before any cast, so its owner may be null; every other kind casts the
        // owner and reaches the context through it, so a wrong holder class throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                // The empty-string prefix makes a null message show as the text null.
                Toast.makeText(((LatestEpisodesAdapter.AnimeDetailsActions) this.owner).host.context, "" + str, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                return;
            default:
                Toast.makeText(((HistoryWatcher.CastAdHolder) this.owner).adapter.context, "" + str, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
