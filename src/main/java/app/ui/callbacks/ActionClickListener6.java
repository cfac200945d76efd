package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.SerieDetailsFragment;

import java.util.ArrayList;

import browse.BrowseLinkCallback;
import channels.VideoLinkCallback;
import app.model2.Episode;
import home.MediaLinkCallback;
import latest.LatestAdapter;
import latest.LatestEpisodeLinkCallback;
import latest.LatestLinkCallback;
import repository.MediaRepository;
import responses.CommentsResponse;
import app.model3.Season;
import sources.MediaSource2;
import quality.QualityOption;
import utils.StreamLauncher;

/**
 * Plays the QualityOption at position in list when clicked, then hides dialog. kind decides how
 * owner and payload are cast, so each kind needs matching types or the click throws
 * ClassCastException.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final ArrayList list;
    public final int position;
    public final Dialog dialog;

    public ActionClickListener6(Object owner, ArrayList list, int position, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Kinds above 7 and negative kinds fall to the default, which expects a VideoLinkCallback
        // and a Media.
        switch (kind) {
            case 0: {
                StreamAdapter.ViewHolder.LinkCallback callback = (StreamAdapter.ViewHolder.LinkCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Episode episode = (Episode) this.payload;
                Dialog dialog = this.dialog;
                // list is indexed only at click time, so a position outside the list at that
                // moment throws IndexOutOfBoundsException.
                StreamLauncher.playEpisodeLink(callback.this$1.this$0.context, ((QualityOption) items.get(index)).url, episode,
                        callback.this$1.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 1: {
                // Same as kind 0, except that the context and repository are reached through
                // holder.
                ViewHolderLinkCallback callback = (ViewHolderLinkCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Episode episode = (Episode) this.payload;
                Dialog dialog = this.dialog;
                StreamLauncher.playEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url, episode,
                        callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 2: {
                MediaLinkCallback callback = (MediaLinkCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                // Always plays the first episode of the first season. An empty season or episode
                // list throws IndexOutOfBoundsException.
                StreamLauncher.streamEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 3: {
                BrowseLinkCallback callback = (BrowseLinkCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                StreamLauncher.streamEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 4: {
                LatestAdapter.ViewHolder.LinkCallback callback = (LatestAdapter.ViewHolder.LinkCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Episode episode = (Episode) this.payload;
                Dialog dialog = this.dialog;
                StreamLauncher.openEpisodeLink(callback.this$1.this$0.context, ((QualityOption) items.get(index)).url, episode,
                        callback.this$1.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 5: {
                LatestLinkCallback callback = (LatestLinkCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Episode episode = (Episode) this.payload;
                Dialog dialog = this.dialog;
                StreamLauncher.openEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url, episode,
                        callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 6: {
                LatestEpisodeLinkCallback callback = (LatestEpisodeLinkCallback) this.owner;
                ArrayList items = list;
                int index = position;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                Dialog dialog = this.dialog;
                // The host itself is passed as the context.
                StreamLauncher.streamLatestEpisodeLink(callback.host, ((QualityOption) items.get(index)).url, latestEpisodes,
                        callback.host.mediaRepository);
                dialog.hide();
                return;
            }
            case 7: {
                SerieDetailsFragment fragment = (SerieDetailsFragment) this.owner;
                CommentsResponse response = (CommentsResponse) this.payload;
                ArrayList items = list;
                int index = position;
                Dialog dialog = this.dialog;
                // Launches once per episode in the response, each time with the same selected
                // link, and hides the dialog after each launch. With no episodes nothing is
                // launched and the dialog stays visible.
                for (Episode episode : response.getEpisodes()) {
                    StreamLauncher.openEpisodeLink(fragment.parent.this$0, ((QualityOption) items.get(index)).url, episode,
                            fragment.parent.this$0.mediaRepository);
                    dialog.hide();
                }
                return;
            }
            default: {
                VideoLinkCallback callback = (VideoLinkCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                Context context = callback.holder.this$1.this$0.context;
                String url = ((QualityOption) items.get(index)).url;
                MediaRepository repository = callback.holder.this$1.this$0.mediaRepository;
                // Receives the media's first video source rather than a repository. An empty video
                // list throws IndexOutOfBoundsException.
                StreamLauncher.streamMediaLink(context, url, media, (MediaSource2) media.getVideos().get(0));
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Fixes kind to 7, so owner must be a SerieDetailsFragment and payload a CommentsResponse.
     * Here payload comes before list, unlike in the general constructor.
     */
    public ActionClickListener6(SerieDetailsFragment owner, CommentsResponse payload, ArrayList list, int position, Dialog dialog) {
        this.kind = 7;
        this.owner = owner;
        this.payload = payload;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }
}
