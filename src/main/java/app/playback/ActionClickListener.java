/*
 * Click handler for a row in a player-choice dialog. It sends the chosen video to VLC, then hides
 * the dialog. The int type picks the video list. Type 0 reads entry position of media.getVideos()
 * as a standalone title. Any other type reads entry position from the videos of the first season's
 * first episode. Both branches take the context and repository from the holder's adapter
 * (holder.watcher).
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import app.model2.Episode;
import app.model2.VideoLink;
import repository.MediaRepository;
import app.model3.Season;
import sources.MediaSource2;
import app.common.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the title's own video list. Every other value, not just 1, selects the episode
     * list.
     */
    public final int type;
    public final MediaAdapter.CastAdHolder holder;
    public final Media media;
    /**
     * Index into whichever video list type selects. It is not range checked here, so an index at
     * or past the list size makes get throw before the dialog is hidden.
     */
    public final int position;
    public final Dialog dialog;

    public ActionClickListener(MediaAdapter.CastAdHolder holder, Media media, int position, Dialog dialog, int type) {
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
                    Context context = holder.watcher.context;
                    String link = ((MediaSource2) media.getVideos().get(position)).getLink();
                    MediaRepository repository = holder.watcher.mediaRepository;
                    MediaSource2 source = (MediaSource2) media.getVideos().get(position);
                    AppUtils.streamFromVlc(context, link, media, repository);
                    // Hiding comes after the stream call, so the dialog stays up if that call
                    // throws.
                    dialog.hide();
                    return;
                }
            default:
                {
                    MediaAdapter.CastAdHolder holder = this.holder;
                    Media media = this.media;
                    int position = this.position;
                    Dialog dialog = this.dialog;
                    // Season index 0 and episode index 0 are fixed, and an empty season or episode
                    // list makes get(0) throw. Example: position 2 streams the third VideoLink of
                    // the first episode, and that Episode object is passed with it.
                    AppUtils.streamEpisodeFromVlc(holder.watcher.context, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(),
                            (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), holder.watcher.mediaRepository);
                    dialog.hide();
                    return;
                }
        }
    }
}
