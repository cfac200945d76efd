package app.playback;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

import app.databinding.ItemMovieBinding2;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.media.MediaLoader;
import config.AdConfig2;
import dialogs.AlertDialogHelper;
import repository.MediaRepository;
import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import java.util.ArrayList;
import java.util.List;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.data.MediaItem2;
import app.model2.Episode;
import app.model2.VideoLink;
import app.ui.handlers.GenreMoviesAdapter;
import quality.QualityOption;
import sources.MediaSource2;

/**
 * A list of titles whose cards play them (the search screen's SearchAdBridge): the collaborators
 * its cards' callbacks read, under each of their names.
 */
public abstract class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.CastAdHolder> {

    public Context context;
    public SessionConfig sessionConfig;
    public MediaRepository settingsManager;
    public MediaRepository mediaRepository;
    public ContentManager repository;
    // The requests of a title's details, under the names a card's open action reads.
    public ContentManager animeApi;
    public ContentManager mediaApi;
    public MediaRepository sessionStore;
    public AdConfig2 adConfig;
    public MediaLoader mediaLoader;
    /** The link resolver of the last link played from the list. */
    public AlertDialogHelper linkResolver;
    public AlertDialogHelper helper;
    public MediaRepository settings;
    public MediaRepository appSettings;
    // The ads of the watch-ads gate.
    public StartAppAd startAppAd;
    public MaxRewardedAd applovinRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    /** The watch-history entry of the title last played from this list. */
    public com.lordalix.data.local.entity.History history;

    /**
     * A card of the search results, and the home of its play actions. The card's callbacks name it
     * under several types (each a subclass of this one) and reach the list under the names below.
     */
    public static class CastAdHolder extends RecyclerView.ViewHolder {
        public static final int state = 0;
        public static final int TYPE = 0;
        public static final int VIEW_TYPE = 0;
        public static final int defaultCode = 0;
        public static final int DEFAULT_VALUE = 0;
        public static final int DEFAULT_POSITION = 0;

        public final ItemMovieBinding2 binding;
        public final MediaAdapter watcher;
        public final HistoryWatcher this$0;
        public final HistoryWatcher adapter;
        public final HistoryWatcher owner;
        public final HistoryWatcher outer;
        public final HistoryWatcher host;
        public final HistoryWatcher detailsFragment;
        public final HistoryWatcher factory;
        public final HistoryWatcher historyWatcher;

        public CastAdHolder(HistoryWatcher adapter, ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.watcher = adapter;
            this.this$0 = adapter;
            this.adapter = adapter;
            this.owner = adapter;
            this.outer = adapter;
            this.host = adapter;
            this.detailsFragment = adapter;
            this.factory = adapter;
            this.historyWatcher = adapter;
        }

        // After the ad of the watch-ads gate, the title of the given kind opens ("0" a movie, "1"
        // a series, "2" an anime).
        public void openTypeZero(Media media) {
            playMovie(media);
        }

        public void openTypeOne(Media media) {
            playSerie(media);
        }

        public void openTypeTwo(Media media) {
            playAnime(media);
        }

        public void openStreaming(Media media) {
            playStreaming(media);
        }

        // The same, as the AdMob reward of the gate names them.
        public void onFirstReward(Media media) {
            playMovie(media);
        }

        public void onSecondReward(Media media) {
            playSerie(media);
        }

        public void onThirdReward(Media media) {
            playAnime(media);
        }

        public void onDefaultReward(Media media) {
            playStreaming(media);
        }

        /** Plays url, a quality of one of media's links, in the in-app player (header: the link's request header). */
        public static void playStream(CastAdHolder holder, Media media, String url, String header) {
            holder.startPlayer(media, url, 0);
        }

        public static void openStream(CastAdHolder holder, Media media, String url, int extra) {
            holder.startPlayer(media, url, 0);
        }

        /** Plays url, the quality picked of media's link (link: the link itself), in the in-app player. */
        public static void playMedia(CastAdHolder holder, Media media, String url, String link) {
            holder.startPlayer(media, url, 0);
        }

        /** A callback of a card's link dialogs. */
        public static class MediaActionsDialogHandler {
            public final CastAdHolder holder;
            public final CastAdHolder owner;
            public final CastAdHolder this$1;
            public final CastAdHolder outer;
            public final CastAdHolder host;
            public final CastAdHolder enclosing;
            public final CastAdHolder outerHolder;
            public final CastAdHolder parent;
            public final CastAdHolder presenter;

            public MediaActionsDialogHandler(CastAdHolder holder) {
                this.holder = holder;
                this.owner = holder;
                this.this$1 = holder;
                this.outer = holder;
                this.host = holder;
                this.enclosing = holder;
                this.outerHolder = holder;
                this.parent = holder;
                this.presenter = holder;
            }
        }

        public static class CastAdEntry extends MediaActionsDialogHandler {
            public CastAdEntry(CastAdHolder holder) {
                super(holder);
            }
        }

        // A title chosen in the list opens its details screen, once the ad gate (if any) is passed.
        public void playMovie(Media media) {
            GenreMoviesAdapter.openDetails(watcher.context, media);
        }

        public void playSerie(Media media) {
            GenreMoviesAdapter.openDetails(watcher.context, media);
        }

        public void playAnime(Media media) {
            GenreMoviesAdapter.openDetails(watcher.context, media);
        }

        public void playStreaming(Media media) {
            GenreMoviesAdapter.openDetails(watcher.context, media);
        }

        /** Plays the link at position of media, a movie, in the in-app player. */
        public void playStream(Media media, int position, MediaSource2 source) {
            AppUtils.startPlayer(watcher.context, media, source.getLink(), source.getServer(), null, source);
        }

        public void startPlayer(Media media, String url, int position) {
            List<MediaSource2> videos = media.getVideos();
            MediaSource2 source = videos != null && position >= 0 && position < videos.size() ? videos.get(position) : null;
            AppUtils.startPlayer(watcher.context, media, url, source != null ? source.getServer() : null, null, source);
        }

        public void launchPlayer(Media media, String url, int position) {
            startPlayer(media, url, position);
        }

        /** Plays url, the quality picked of media's first link, in the in-app player (title: media's). */
        public void startPlayer(Media media, String url, String title) {
            startPlayer(media, url, 0);
        }

        /** Plays url, a quality of media's first link, in the in-app player (mediaId: the title's id). */
        public void startPlayback(Media media, String url, String mediaId) {
            startPlayer(media, url, 0);
        }

        public void startStream(Media media, String url, String mediaId) {
            startPlayer(media, url, 0);
        }

        public void startStreamLink(Media media, String url, String mediaId) {
            startPlayer(media, url, 0);
        }

        /** Plays url, a quality of a movie's link, in the in-app player (poster: the movie's poster). */
        public void playStream(Media media, String url, String poster) {
            startPlayer(media, url, 0);
        }

        /** The same, as the live-stream picker passes the media's type. */
        public void playStream(Media media, String url, int mediaType) {
            startPlayer(media, url, 0);
        }

        /** Downloads url, a quality of media's link, with the download manager the settings name. */
        public void startDownload(Media media, String url, String mediaId) {
            AppUtils.startDownload(watcher.context, url, false, media, watcher.mediaRepository, media, false);
        }

        /** Opens url, an embedded player's page, in the embed screen. */
        public void openEmbed(String url) {
            Intent intent = new Intent(watcher.context, EmbedActivity.class);
            intent.putExtra("link", url);
            watcher.context.startActivity(intent);
        }

        /** Resolves the link at position of media into its qualities, and plays the first. */
        public void resolveStream(Media media, int position, MediaSource2 source) {
            AlertDialogHelper resolver = new AlertDialogHelper(watcher.context);
            resolver.listener = new AlertDialogHelper.ActivityHolder() {
                @Override
                public void onResult(ArrayList<QualityOption> list, boolean isList) {
                    startPlayer(media, list.get(0).url, position);
                }

                @Override
                public void onError() {
                    DialogHelper.showNoStreamDialog(watcher.context);
                }
            };
            resolver.resolve(source.getLink());
        }

        /** Offers the external players for url, a link of media. */
        public void showPlayerChooser(Media media, String url, String server, MediaSource2 source) {
            AppUtils.launchMedia(watcher.context, url, media, watcher.mediaRepository);
        }

        /** Offers the external players for the link at position of media. */
        public void showStreamPlayerChooser(Media media, int position, MediaSource2 source) {
            AppUtils.launchMedia(watcher.context, source.getLink(), media, watcher.mediaRepository);
        }

        // On the cast device.
        public void castStream(Media media, String url) {
            AppUtils.startCasting((Activity) watcher.context, media, null, url, binding.getRoot());
        }

        public void startCast(Media media, String url) {
            castStream(media, url);
        }

        public void castEpisode(Media media, String url) {
            castStream(media, url);
        }

        /** Plays url, a link of the first episode of media, a series, in the in-app player. */
        public void playEpisode(Media media, String url, String backdrop) {
            Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
            VideoLink video = null;
            for (VideoLink link : episode.getVideos()) {
                if (url.equals(link.getLink())) {
                    video = link;
                }
            }
            Integer number = null;
            try {
                number = episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber());
            } catch (NumberFormatException ignored) {
                // A number that is not one plays without it.
            }
            String episodeId = String.valueOf(episode.getId());
            String showName = media.getName() != null ? media.getName() : media.getTitle();
            MediaItem2 item = MediaItem2.create(media.getId(), null, video != null ? video.getServer() : null,
                    media.getIsAnime() == 1 ? "anime" : "1", showName, url, episode.getStillPath(), null, number,
                    media.getSeasons().get(0).getSeasonNumber(), episodeId, episode.getSeasonId(), episode.getName(),
                    media.getSeasons().get(0).getName(), 0, episodeId, null, video != null ? video.getHls() : 0, null, null,
                    backdrop, 0, 0, null, showName, 0f, video != null ? video.getDrmUuid() : null,
                    video != null ? video.getDrmLicenceUri() : null, video != null ? video.getDrm() : 0);
            Intent intent = new Intent(watcher.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", item);
            intent.putExtra("movie", media);
            watcher.context.startActivity(intent);
        }

        public void openEpisodePlayer(Media media, String url, String backdrop) {
            playEpisode(media, url, backdrop);
        }
    }
}
