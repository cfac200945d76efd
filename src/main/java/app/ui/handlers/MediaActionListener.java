/*
 * Streams in MX Player when a source row is tapped, then hides the dialog. Type 0 plays a video of
 * the first episode of the first season. Any other type plays an entry from the media's own video
 * list.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.common.AppUtils;
import sources.MediaSource2;
import repository.MediaRepository;

public final class MediaActionListener implements View.OnClickListener {
    public final int type;
    public final MediaAdapter.MediaPresenterView holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    /**
     * Arguments come as holder, media, position, dialog and then type last.
     */
    public MediaActionListener(MediaAdapter.MediaPresenterView mediaPresenterView, Media media, int i, Dialog dialog, int i2) {
        this.type = i2;
        this.holder = mediaPresenterView;
        this.media = media;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Here position indexes the video list of the first season's first episode, and
                // that episode is passed along with the link. Empty seasons, episodes or videos
                // throw.
                AppUtils.streamEpisodeInMxPlayer(this.holder.outer.context,
                        ((VideoLink) ((Episode) ((Season) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.position)).getLink(),
                        (Episode) ((Season) this.media.getSeasons().get(0)).getEpisodes().get(0), this.holder.outer.repository);
                this.dialog.hide();
                return;
            default:
                Context context = this.holder.outer.context;
                // Here position indexes the media's top-level videos, so position 2 streams the
                // third source.
                String link = ((MediaSource2) this.media.getVideos().get(this.position)).getLink();
                MediaRepository repository = this.holder.outer.repository;
                MediaSource2 source = (MediaSource2) this.media.getVideos().get(this.position);
                AppUtils.streamMediaInMxPlayer(context, link, this.media, repository);
                // hide() keeps the dialog alive instead of dismissing it.
                this.dialog.hide();
                return;
        }
    }
}
