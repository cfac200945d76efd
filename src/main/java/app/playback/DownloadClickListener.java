/*
 * Click handler for a row in a player-choice dialog. Type 0 hands entry position of
 * media.getVideos() to holder.playStream. Any other type sends the video at position of the first
 * season's first episode to AppUtils.streamEpisodeFromWebcast. Either way the dialog is hidden
 * once the call returns.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import sources.MediaSource2;
import app.common.AppUtils;

public final class DownloadClickListener implements View.OnClickListener {
    public final int type;
    public final MediaAdapter.CastAdHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public DownloadClickListener(MediaAdapter.CastAdHolder holder, Media media, int position, Dialog dialog, int type) {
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
                    // The source argument is the same list entry that position points to, so
                    // playStream gets both the index and the object.
                    holder.playStream(media, position, (MediaSource2) media.getVideos().get(position));
                    dialog.hide();
                    return;
                }
            default:
                {
                    MediaAdapter.CastAdHolder holder = this.holder;
                    Media media = this.media;
                    int position = this.position;
                    Dialog dialog = this.dialog;
                    // Fixed at season 0, episode 0. Position picks among that episode's videos,
                    // and the Episode object is passed along with the link.
                    AppUtils.streamEpisodeFromWebcast(holder.watcher.context, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(),
                            (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), holder.watcher.mediaRepository);
                    dialog.hide();
                    return;
                }
        }
    }
}
