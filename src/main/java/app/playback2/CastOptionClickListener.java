/*
 * Plays one chosen quality's URL through the entry's in-app stream player when its chooser row is
 * clicked, then hides the chooser dialog. It holds the resolved-quality callback, the index picked
 * in the quality list and the history and position passed on to playStream.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;

import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class CastOptionClickListener implements View.OnClickListener {
    public final ResolvedQualityCallback owner;
    public final CommentsResponse option;
    public final History history;
    public final int position;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The quality is looked up by index at click time, so the list must still hold that index;
        // the raw ArrayList field needs the cast to QualityOption to reach url.
        DetailsCatalog.DetailsCatalogEntry.playStream(this.owner.owner.entry, this.option, this.history, this.position, ((QualityOption) this.qualities.get(this.index)).url);
        this.dialog.hide();
    }

    public CastOptionClickListener(ResolvedQualityCallback callback, CommentsResponse option, History history, int position, ArrayList<QualityOption> qualities, int index, Dialog dialog) {
        this.owner = callback;
        this.option = option;
        this.history = history;
        this.position = position;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }
}
