/*
 * Click handler for a row in a player-choice dialog. It sends a video to MX Player, then hides the
 * dialog. Type 0 uses entry position of media.getVideos() and passes the link with the media and
 * repository. Any other type uses entry position of the first season's first episode and passes
 * that Episode instead. SourceOptionClickListener builds it with type 1 for its mxPlayer row,
 * which selects the episode branch.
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

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 chooses the episode branch, so 1 and 2 act the same.
     */
    public final int type;
    public final MediaAdapter.CastAdHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public ShareClickListener(MediaAdapter.CastAdHolder holder, Media media, int position, Dialog dialog, int type) {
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
                    // The link is read from the entry that position points to. An index at or past
                    // the list size throws here, before the dialog is hidden.
                    String link = ((MediaSource2) media.getVideos().get(position)).getLink();
                    MediaRepository repository = holder.watcher.mediaRepository;
                    MediaSource2 source = (MediaSource2) media.getVideos().get(position);
                    // MX Player gets the link with the media and repository. The dialog is hidden
                    // only after this returns.
                    AppUtils.streamFromMxPlayer(context, link, media, repository);
                    dialog.hide();
                    return;
                }
            default:
                {
                    MediaAdapter.CastAdHolder holder = this.holder;
                    Media media = this.media;
                    int position = this.position;
                    Dialog dialog = this.dialog;
                    // Season and episode indexes are fixed at 0, so only videos of the first
                    // episode of the first season are reachable.
                    AppUtils.streamEpisodeFromMxPlayer(holder.watcher.context, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(),
                            (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), holder.watcher.mediaRepository);
                    dialog.hide();
                    return;
                }
        }
    }
}
