/*
 * Click handler, used by CastQualityClickListener for the easyplex row. It plays the quality at
 * the stored index locally for the given media, position and history, then hides the dialog. index
 * must be valid for qualities, or get() throws before the dialog is hidden.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

public final class QualityOptionClickListener implements View.OnClickListener {

    public final QualityPickerCallback holder;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public QualityOptionClickListener(QualityPickerCallback holder, Media media, int position, History history, ArrayList qualities, int index, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.history = history;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // holder.owner.holder is the card holder that playLocal acts on.
        NewReleasesObserver.HistoryItemHolder.playLocal(holder.owner.holder, media, position, history, ((QualityOption) qualities.get(index)).url);
        dialog.hide();
    }
}
