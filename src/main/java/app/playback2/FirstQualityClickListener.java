/*
 * Click handler that always plays the first entry of qualities locally for the stored media,
 * position and history, then hides its dialog. Unlike QualityOptionClickListener, it takes no
 * index, so any selection made elsewhere has no effect.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

public final class FirstQualityClickListener implements View.OnClickListener {

    public final QualityPickerCallback holder;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList qualities;
    public final Dialog dialog;

    public FirstQualityClickListener(QualityPickerCallback holder, Media media, int position, History history, ArrayList qualities, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.history = history;
        this.qualities = qualities;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // An empty list throws IndexOutOfBoundsException here, and the dialog is not hidden.
        NewReleasesObserver.HistoryItemHolder.playLocal(holder.owner.holder, media, position, history, ((QualityOption) qualities.get(0)).url);
        // hide() keeps the dialog instance for reuse, unlike dismiss().
        dialog.hide();
    }
}
