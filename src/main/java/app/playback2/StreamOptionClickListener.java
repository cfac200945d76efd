/*
 * Handles a click on the last chooser row in the media picker flow: it plays the quality at the
 * stored index in-app from position 0 with the stored history, then hides the chooser dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import quality.QualityOption;

import java.util.ArrayList;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final HistoryQualityCallback owner;
    public final Media media;
    public final History history;
    public final ArrayList qualities;
    /**
     * This is the index into qualities, not a playback position; playback always starts at 0.
     */
    public final int position;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The raw ArrayList needs the cast to QualityOption; the index must still be in range when
        // the row is clicked.
        DetailsCatalog.DetailsCatalogEntry.playMedia(this.owner.owner.entry, this.media, 0, this.history, ((QualityOption) this.qualities.get(this.position)).url);
        this.dialog.hide();
    }

    public StreamOptionClickListener(HistoryQualityCallback callback, Media media, History history, ArrayList<QualityOption> qualities, int position, Dialog dialog) {
        this.owner = callback;
        this.media = media;
        this.history = history;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }
}
