/*
 * Click handler for a row in an episode player-choice dialog. Type 0 sends the chosen video to VLC
 * with its Episode and the repository. Any other type opens it in the holder's episode player
 * together with the media and its backdrop path. Both read the video at position from the first
 * season's first episode, then hide the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.common.AppUtils;

public final class PlaybackOptionClickListener implements View.OnClickListener {
    /**
     * SourceOptionClickListener builds this with 0 for its VLC row. Every value other than 0 takes
     * the episode-player branch.
     */
    public final int type;
    public final MediaAdapter.CastAdHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public PlaybackOptionClickListener(MediaAdapter.CastAdHolder holder, Media media, int position, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    MediaAdapter.CastAdHolder holder = this.holder;
                    Media media = this.media;
                    int position = this.position;
                    Dialog dialog = this.dialog;
                    // Season 0 and episode 0 are fixed, and position only picks among that
                    // episode's videos. An empty season or episode list throws at get(0).
                    AppUtils.streamEpisodeFromVlc(holder.watcher.context, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(),
                            (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), holder.watcher.mediaRepository);
                    dialog.hide();
                    return;
                }
            default:
                {
                    MediaAdapter.CastAdHolder holder = this.holder;
                    Media media = this.media;
                    int position = this.position;
                    Dialog dialog = this.dialog;
                    // Unlike the VLC branch, this passes the media and backdrop path rather than
                    // the Episode and repository.
                    holder.openEpisodePlayer(media, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(), media.getBackdropPath());
                    dialog.hide();
                    return;
                }
        }
    }
}
