/*
 * Handles a click on a video choice inside a dialog and then hides the dialog. Kind 0 plays the
 * episode's first video through the HistoryRecordTask holder. Any other kind sends the link chosen
 * by position from the first episode of the media's first season to the external player.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.common.AppUtils;
import app.ui.handlers.FeaturedAdapterFactory.MediaPresenterView;

import com.lordalix.data.local.entity.Media;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    public DialogClickListener(RecyclerView.ViewHolder holder, Object item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdController.HistoryRecordTask holder = (AdController.HistoryRecordTask) this.holder;
                Episode episode = (Episode) this.item;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Index 0 of the video list is always used, so position is only forwarded to
                // playVideo, and an empty list makes get throw IndexOutOfBoundsException.
                holder.playVideo((Episode) episode, position, ((VideoLink) episode.getVideos().get(0)).getLink(), (VideoLink) episode.getVideos().get(0));
                dialog.hide();
                return;
            default:
                MediaPresenterView holder1 = (MediaPresenterView) this.holder;
                Media media = (Media) this.item;
                int position1 = this.position;
                Dialog dialog1 = this.dialog;
                // Needs at least one season and one episode, and position must lie within the
                // first episode's video list.
                AppUtils.startExternalPlayer(holder1.outer.context, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position1)).getLink(), (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), holder1.outer.settingsManager);
                // hide() keeps the dialog object alive rather than dismissing it.
                dialog1.hide();
                return;
        }
    }
}
