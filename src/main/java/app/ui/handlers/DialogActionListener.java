/*
 * Acts on a tap in a stream-choice dialog: it starts playback of the chosen link, then hides the
 * dialog. The type given to the constructor decides how holder and data are cast and which
 * AppUtils or holder call starts playback. Position selects the video within the media or episode.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

import java.util.Objects;

import repository.MediaRepository;
import app.common.AppUtils;
import sources.MediaSource2;
import app.model2.VideoLink;
import app.playback.HistoryWatcher;
import app.model3.Season;
import app.model2.Episode;
import app.playback2.DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * 0: ContentLoader.EpisodeHolder with LatestEpisodes; 1:
     * FeaturedAdapterFactory.MediaPresenterView with Media; 2: MovieNotificationLaunchActivity
     * with a String link; 3: HistoryWatcher.CastAdHolder with Media; any other value:
     * DetailsCatalogEntryA with Media. A mismatch fails with ClassCastException.
     */
    public final int type;
    public final Object holder;
    public final Object data;
    /**
     * Index into media.getVideos() for types 1, 2 and default, and into the videos of the first
     * episode of the first season for type 3; type 0 passes it straight to startStream.
     */
    public final int position;
    public final Dialog dialog;

    public DialogActionListener(Object holder, Object data, int position, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ContentLoader.EpisodeHolder episodeHolder = (ContentLoader.EpisodeHolder) this.holder;
                LatestEpisodes episode = (LatestEpisodes) this.data;
                int position = this.position;
                Dialog dialog = this.dialog;
                // A null holder throws NullPointerException here, before any playback starts.
                Objects.requireNonNull(episodeHolder);
                episodeHolder.startStream(episode, episode.getLink(), position);
                // hide() keeps the dialog object rather than dismissing it; every branch hides it
                // only after playback was started.
                dialog.hide();
                return;
            }
            case 1: {
                FeaturedAdapterFactory.MediaPresenterView presenterView =
                        (FeaturedAdapterFactory.MediaPresenterView) this.holder;
                Media media = (Media) this.data;
                int position = this.position;
                Dialog dialog = this.dialog;
                Context context = presenterView.factory.context;
                String link = ((MediaSource2) media.getVideos().get(position)).getLink();
                MediaRepository mediaRepository = presenterView.factory.settingsManager;
                // The source at position is passed along with its own link.
                AppUtils.playMovieSource(context, link, media, (MediaSource2) media.getVideos().get(position));
                dialog.hide();
                return;
            }
            case 2: {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) this.holder;
                String link = (String) this.data;
                int position = this.position;
                Dialog dialog = this.dialog;
                Media media = activity.media;
                MediaRepository mediaRepository = activity.mediaRepository;
                MediaSource2 source = (MediaSource2) media.getVideos().get(position);
                // Type 2 plays the link carried in data, together with the activity's media and
                // repository.
                AppUtils.playMovieLink(activity, link, media, mediaRepository);
                dialog.hide();
                return;
            }
            case 3: {
                HistoryWatcher.CastAdHolder castAdHolder = (HistoryWatcher.CastAdHolder) this.holder;
                Media media = (Media) this.data;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Type 3 always uses season 0, episode 0 of the media; position only picks which
                // of that episode's videos supplies the link.
                AppUtils.streamEpisodeFromWebcast(castAdHolder.watcher.context,
                        ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0))
                                .getVideos().get(position)).getLink(),
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                        castAdHolder.watcher.mediaRepository);
                dialog.hide();
                return;
            }
            default: {
                DetailsCatalogEntryA entry = (DetailsCatalogEntryA) this.holder;
                Media media = (Media) this.data;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Same as type 1, but the context comes from the entry's holder adapter.
                Context context = entry.holder.adapter.context;
                String link = ((MediaSource2) media.getVideos().get(position)).getLink();
                MediaRepository mediaRepository = entry.holder.adapter.mediaRepository;
                AppUtils.playMovieSource(context, link, media, (MediaSource2) media.getVideos().get(position));
                dialog.hide();
                return;
            }
        }
    }
}
