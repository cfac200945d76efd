package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import app.model2.Episode;
import app.model2.VideoLink;

/**
 * Plays one stream chosen from the movie's video list. index must be inside getVideos(), and
 * position is passed through unchanged.
 */
public final class ItemChoiceClickListener  implements View.OnClickListener {
    public final AdController.HistoryRecordTask adapter;
    public final Episode item;
    public final int position;
    public final int index;
    public final Dialog dialog;

    public ItemChoiceClickListener(AdController.HistoryRecordTask adapter, Episode item, int position, int index, Dialog dialog) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdController.HistoryRecordTask adapter = this.adapter;
        Episode item = this.item;
        int position = this.position;
        int index = this.index;
        Dialog dialog = this.dialog;
        // The same list element supplies both the link and the Stream. The dialog is then hidden
        // rather than dismissed.
        adapter.playEpisodeStream(item, position, ((VideoLink) item.getVideos().get(index)).getLink(), (VideoLink) item.getVideos().get(index));
        dialog.hide();
    }
}
