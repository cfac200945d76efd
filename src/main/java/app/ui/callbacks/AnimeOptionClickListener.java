/*
 * Opens the stream for one chosen quality. On click, the QualityOption at position in items
 * supplies the URL, which goes with the history entry, stream group and media to
 * AnimeDetailsActivity.openStream on the host's outer activity, and then the dialog is hidden.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.animes.AnimeHost;

import java.util.ArrayList;

import quality.QualityOption;
import app.streams.StreamGroup;

public final class AnimeOptionClickListener implements View.OnClickListener {
    public final AnimeHost host;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final StreamGroup options;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        AnimeHost owner = this.host;
        ArrayList streamOptions = this.items;

        int selectedIndex = this.position;
        History episode = this.history;

        StreamGroup streamGroup = this.options;

        Media media = this.media;
        Dialog dialog = this.dialog;
        // items must hold QualityOption entries and position must be in range, or the click throws
        // and the dialog stays visible.
        AnimeDetailsActivity.openStream(owner.holder.outer, ((QualityOption)streamOptions.get(selectedIndex)).url,
                episode, streamGroup, media);
        dialog.hide();
    }

    public AnimeOptionClickListener(
            AnimeHost host,
            ArrayList items,
            int position,
            History history,
            StreamGroup options,
            Media media,
            Dialog dialog
    ) {
        this.host = host;
        this.items = items;
        this.position = position;
        this.history = history;
        this.options = options;
        this.media = media;
        this.dialog = dialog;
    }
}
