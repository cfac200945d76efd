/*
 * Handles a click on an episode or video row inside a dialog. Kind 0 reports the chosen episode
 * and position to the HistoryRecordTask holder and dismisses the dialog. Any other kind opens the
 * video at position in the alternative player, using the LibraryCatalogEntry's outer context and
 * settings, then hides the dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.LibraryCatalog.LibraryCatalogEntry;
import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;

    public DownloadClickListener(RecyclerView.ViewHolder holder, Episode episode, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdController.HistoryRecordTask holder = (AdController.HistoryRecordTask) this.holder;
                Episode episode = this.episode;
                int position = this.position;
                Dialog dialog = this.dialog;
                holder.onEpisodeChosen(episode, position);
                dialog.dismiss();
                return;
            default:
                LibraryCatalogEntry holder1 = (LibraryCatalogEntry) this.holder;
                Episode episode1 = this.episode;
                int position1 = this.position;
                Dialog dialog1 = this.dialog;
                // position must index an existing entry in the episode's video list, or get throws
                // IndexOutOfBoundsException.
                AppUtils.startAlternativePlayer(holder1.outer.context, ((VideoLink) episode1.getVideos().get(position1)).getLink(), episode1, holder1.outer.settingsManager);
                // hide() leaves the dialog undismissed, unlike kind 0.
                dialog1.hide();
                return;
        }
    }
}
