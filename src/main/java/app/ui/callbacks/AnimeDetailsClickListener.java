/*
 * Handles a tap on one quality row in a dialog. It reads the QualityOption at the stored position
 * from the stored list and passes its url, together with the history, episode and media, to
 * AnimeDetailsActivity.startStreamFromHistory, using outer.position.outer of the fragment. It then
 * hides the dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.animes.AnimeDetailsFragment;

import java.util.ArrayList;

import app.streams.StreamGroup;
import quality.QualityOption;

public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final AnimeDetailsFragment adapter;
    public final ArrayList episodes;
    public final int position;
    public final History history;
    public final StreamGroup episode;
    public final Media media;
    public final Dialog dialog;

    public AnimeDetailsClickListener(AnimeDetailsFragment adapter, ArrayList episodes, int position, History history, StreamGroup episode, Media media, Dialog dialog) {
        this.adapter = adapter;
        this.episodes = episodes;
        this.position = position;
        this.history = history;
        this.episode = episode;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsFragment outer = this.adapter;
        ArrayList list = this.episodes;
        int i = this.position;
        History history = this.history;
        StreamGroup episode = this.episode;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // The list is raw, so the element is cast to QualityOption. A position outside the list
        // throws here, before the dialog is hidden.
        AnimeDetailsActivity.startStreamFromHistory(outer.position.outer, ((QualityOption) list.get(i)).url, history, episode, media);
        // hide() only makes the window invisible; the dialog is not dismissed.
        dialog.hide();
    }
}
