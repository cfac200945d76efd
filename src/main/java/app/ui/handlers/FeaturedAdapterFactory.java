package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;
import com.lordalix.data.model.featureds.Featured;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import api.ApiClientFactory;
import api.ApiService;
import app.common.AppUtils;
import app.data.MediaItem2;
import app.databinding.FeaturedMovieBaseBinding;
import app.managers.SessionConfig;
import app.media.ContentApi;
import app.media.ContentManager;
import app.media.MediaLoader;
import com.startapp.sdk.adsbase.StartAppAd;
import config.AdConfig2;
import dialogs.AlertDialogHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MediaRepository;
import sources.MediaSource2;
import quality.QualityOption;
import app.model2.VideoLink;
import app.model2.Episode;
import app.common.DialogHelper;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The home screen's featured carousel: one card per featured title, with its poster, title and
 * premium label. Play opens the title's details screen; the heart adds it to or removes it from
 * the favourites (FeaturedFavoriteClickListener). HomeDataObserver sets the fields below before
 * each refresh.
 */
public class FeaturedAdapterFactory extends RecyclerView.Adapter<FeaturedAdapterFactory.MediaPresenterView> {

    public List<Featured> items;
    public Context context;
    public SharedPreferences preferences;
    public ContentManager contentManager;
    public MediaRepository session;
    public SessionConfig accountSession;
    public AdConfig2 adConfig;
    public MediaLoader mediaLoader;
    public ContentApi contentApi;
    /** The series last toggled as a local favourite. */
    public Series selectedSeries;
    /** Whether the title is in the online favourites list. */
    public boolean inList;
    public final CompositeDisposable disposables = new CompositeDisposable();

    // The carousel's collaborators and play state, under each name its play callbacks read
    // (bindState fills them from the fields above).
    public final FeaturedAdapterFactory outer = this;
    public final FeaturedAdapterFactory fragment = this;
    public MediaRepository repository;
    public MediaRepository appSettings;
    public MediaRepository settingsHolder;
    public SessionConfig prefs;
    public SessionConfig appContext;
    public SessionConfig authManager;
    public ContentManager mediaRepository;
    public ContentManager featuredService;
    /** The player item of the last title started from the carousel. */
    public MediaItem2 mediaItem;
    public MediaItem2 mediaKey;
    public MediaItem2 playerMedia;
    public MediaItem2 playbackModel;
    /** The genre of the last title started, which the player shows. */
    public String mediaGenre;
    public String volume;
    public String sessionToken;
    public String playerOption;
    public String streamOption;
    public String backdropPath;
    public int sourceIndex;
    /** Whether the last title looked up is a favourite. */
    public boolean isFavorite;
    // The web-view countdown that stands in for an ad, and whether its page has loaded.
    public CountDownTimer countDownTimer;
    public CountDownTimer adTimer;
    public boolean adShowing;
    public boolean adShown;
    public boolean webViewLoaded;
    // The ads of the watch-ads gate.
    public InterstitialAd interstitialAd;
    /** The ids of the live streams kept as favourites. */
    public final List<Integer> downloadManager = new ArrayList<>();
    /** Subscribers see no ad: nothing is prepared before their title plays. */
    public final AdPreloader playbackPreparer = new AdPreloader();
    public final AdPreloader player = playbackPreparer;
    public final AdPreloader loader = playbackPreparer;

    /** Copies the collaborators set from outside into the names the callbacks read. */
    public void bindState() {
        repository = settingsManager = appSettings = settings = settingsHolder = session;
        prefs = appContext = authManager = accountSession;
        mediaRepository = featuredService = contentManager;
        if (alertDialogHelper == null && context != null) {
            alertDialogHelper = new AlertDialogHelper(context);
        }
        if (startAppAd == null && context != null) {
            startAppAd = new StartAppAd(context);
        }
    }

    /** What the carousel prepares before a title plays. */
    public static final class AdPreloader {
        public void prepare() {
        }

        public void load() {
        }
    }
    /** The settings, under the names the featured card's click and ad callbacks read (session). */
    public MediaRepository settingsManager;
    public MediaRepository settings;
    /** Resolves a card's host links; made per click by the stream choice listeners. */
    public dialogs.AlertDialogHelper alertDialogHelper;
    /** The genre name handed to the player with the stream, set when a card's stream is chosen. */
    public String genreName;
    /** The stream last handed to the player. */
    public app.data.MediaItem2 mediaModel;
    /** The rewarded ads a free card's stream waits for, when ads unlock it. */
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.startapp.sdk.adsbase.StartAppAd startAppAd;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;

    @NonNull
    @Override
    public MediaPresenterView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        bindState();
        return new MediaAdapter.MediaPresenterView(this, FeaturedMovieBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaPresenterView holder, int position) {
        settingsManager = settings = session;
        Featured featured = items.get(position);
        holder.binding.titleText.setText(featured.getTitle());
        holder.binding.premiumText.setVisibility(View.GONE);
        AppUtils.loadBannerImage(context, holder.binding.posterImage, featured.getPosterPath());
        holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        holder.binding.playButton.setOnClickListener(v -> openFeatured(featured));
        holder.binding.posterImage.setOnClickListener(v -> openFeatured(featured));
        holder.binding.favoriteLayout.setOnClickListener(new FeaturedFavoriteClickListener(holder, featured, 1));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Loads the featured title by its type (movie, serie, anime or streaming) and opens its
     * details screen with it under "movie". A failed load opens nothing.
     */
    public void openFeatured(Featured featured) {
        ApiService api = ApiClientFactory.createService(ApiService.class);
        String key = session.getSettings().apiKey;
        String type = featured.getType() != null ? featured.getType() : "movie";
        String id = String.valueOf(featured.getMediaId() != null ? featured.getMediaId() : featured.getId());
        Observable<Media> request;
        Class<?> screen;
        switch (type) {
            case "serie":
                request = api.getSeriesShow(id, key);
                screen = SerieDetailsActivity.class;
                break;
            case "anime":
                request = api.getAnimesShow(id, key);
                screen = AnimeDetailsActivity.class;
                break;
            case "streaming":
                request = api.getStreamShow(id, key);
                screen = StreamingetailsActivity.class;
                break;
            default:
                request = api.getMediaDetail(id, key);
                screen = MovieDetailsActivity.class;
                break;
        }
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(media -> {
            Intent intent = new Intent(context, screen);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }, error -> { }));
    }

    /**
     * The view holder of one featured card. fragment, factory and owner all name the adapter.
     */
    public static class MediaPresenterView extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int VIEW_TYPE = 0;
        public static final int state = 0;
        public static final int TYPE_DEFAULT = 0;
        public static final int viewType = 0;
        /** The ads clicked from the carousel. */
        public static int clickCount;
        public final FeaturedMovieBaseBinding binding;
        public final FeaturedAdapterFactory controller;
        public final FeaturedAdapterFactory host;
        public final FeaturedAdapterFactory detailsFragment;
        public final FeaturedAdapterFactory fragment;
        public final FeaturedAdapterFactory factory;
        public final FeaturedAdapterFactory owner;
        public final FeaturedAdapterFactory outer;
        public final FeaturedAdapterFactory this$0;

        public MediaPresenterView(FeaturedAdapterFactory adapter, FeaturedMovieBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.fragment = adapter;
            this.factory = adapter;
            this.owner = adapter;
            this.outer = adapter;
            this.this$0 = adapter;
            this.controller = adapter;
            this.host = adapter;
            this.detailsFragment = adapter;
        }

        /** Opens the details screen of media, a title of the given kind ("movie", "serie", "anime", "streaming"). */
        public void open(Media media, String type) {
            Class<?> screen;
            switch (type == null ? "movie" : type) {
                case "serie":
                    screen = SerieDetailsActivity.class;
                    break;
                case "anime":
                    screen = AnimeDetailsActivity.class;
                    break;
                case "streaming":
                    screen = StreamingetailsActivity.class;
                    break;
                default:
                    screen = MovieDetailsActivity.class;
                    break;
            }
            Intent intent = new Intent(factory.context, screen);
            intent.putExtra("movie", media);
            factory.context.startActivity(intent);
        }

        // A title chosen in the carousel opens once the ad gate (if any) is passed.
        public void openMovie(Media media) {
            open(media, "movie");
        }

        public void openSerie(Media media) {
            open(media, "serie");
        }

        public void openAnime(Media media) {
            open(media, "anime");
        }

        public void openStreaming(Media media) {
            open(media, "streaming");
        }

        public void playMovie(Media media) {
            openMovie(media);
        }

        public void playSerie(Media media) {
            openSerie(media);
        }

        public void playSeries(Media media) {
            openSerie(media);
        }

        public void playAnime(Media media) {
            openAnime(media);
        }

        public void playStreaming(Media media) {
            openStreaming(media);
        }

        public void startStreaming(Media media) {
            openStreaming(media);
        }

        public void showMedia(Media media) {
            openMovie(media);
        }

        public void loadStream(Media media) {
            openStreaming(media);
        }

        /** The interstitial shown before the last title was closed; nothing more waits on it. */
        public void resumeAfterAd() {
        }

        public static void openWithType(MediaPresenterView holder, Media media, String type) {
            holder.open(media, type);
        }

        // The watch-ads gate: the stand-in ad is over at once, then the title opens.
        public static void showAdUnlockDialog(MediaPresenterView holder, Media media, String type) {
            holder.open(media, type);
        }

        public static void playWithAds(MediaPresenterView holder, Media media, String type) {
            holder.open(media, type);
        }

        public static void playAfterAd(MediaPresenterView holder, Media media, String type) {
            holder.open(media, type);
        }

        /** Plays the first link of the first episode of media, a series or anime. */
        public void playEpisode(Media media) {
            Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
            VideoLink video = episode.getVideos().get(0);
            playEpisodeLink(media, episode, video, video.getLink(), media.getIsAnime() == 1 ? "anime" : "1");
        }

        /** Plays url, a link of episode of the show media, in the in-app player. */
        public void playEpisodeLink(Media media, Episode episode, VideoLink video, String url, String type) {
            Integer number = null;
            try {
                number = episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber());
            } catch (NumberFormatException ignored) {
                // A number that is not one plays without it.
            }
            String episodeId = String.valueOf(episode.getId());
            String showName = media.getName() != null ? media.getName() : media.getTitle();
            factory.mediaItem = MediaItem2.create(media.getId(), null, video != null ? video.getServer() : null, type, showName, url,
                    episode.getStillPath(), null, number, media.getSeasons().get(0).getSeasonNumber(), episodeId, episode.getSeasonId(),
                    episode.getName(), media.getSeasons().get(0).getName(), 0, episodeId, null, video != null ? video.getHls() : 0,
                    null, null, media.getPosterPath(), 0, 0, factory.mediaGenre, showName, 0f,
                    video != null ? video.getDrmUuid() : null, video != null ? video.getDrmLicenceUri() : null, video != null ? video.getDrm() : 0);
            Intent intent = new Intent(factory.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", factory.mediaItem);
            intent.putExtra("movie", media);
            factory.context.startActivity(intent);
        }

        /** Plays url, the link at position of media, a movie or live stream, in the in-app player. */
        public void playLink(Media media, int position, String url) {
            List<MediaSource2> videos = media.getVideos();
            MediaSource2 source = videos != null && position >= 0 && position < videos.size() ? videos.get(position) : null;
            AppUtils.startPlayer(factory.context, media, url, source != null ? source.getServer() : null, factory.mediaGenre, source);
        }

        public void playStream(Media media, int position, String url) {
            playLink(media, position, url);
        }

        public void playMedia(Media media) {
            playLink(media, 0, media.getVideos().get(0).getLink());
        }

        public static void playStream(MediaPresenterView holder, Media media, int position, String url) {
            holder.playLink(media, position, url);
        }

        public static void playSource(MediaPresenterView holder, Media media, String url, String quality, int position) {
            holder.playLink(media, position, url);
        }

        public static void openEmbedPlayer(MediaPresenterView holder, Media media, String url, String quality, int position) {
            holder.openEmbed(url);
        }

        /** Opens url, an embedded player's page, in the embed screen. */
        public void openEmbed(String url) {
            Intent intent = new Intent(factory.context, EmbedActivity.class);
            intent.putExtra("link", url);
            factory.context.startActivity(intent);
        }

        /** Resolves the link at position of media into its qualities, and plays the first. */
        public void loadSupportedHost(Media media, int position, MediaSource2 source) {
            AlertDialogHelper resolver = new AlertDialogHelper(factory.context);
            resolver.listener = new AlertDialogHelper.ActivityHolder() {
                @Override
                public void onResult(ArrayList<QualityOption> list, boolean isList) {
                    playLink(media, position, list.get(0).url);
                }

                @Override
                public void onError() {
                    DialogHelper.showNoStreamDialog(factory.context);
                }
            };
            resolver.resolve(source.getLink());
        }

        /** Offers the external players for url, a link of media. */
        public void showPlayerChooser(Media media, String url, String quality, MediaSource2 source) {
            AppUtils.launchMedia(factory.context, url, media, factory.session);
        }

        // On the cast device.
        public void castStream(Media media, CastSession castSession, String url) {
            AppUtils.startCasting((android.app.Activity) factory.context, media, factory.mediaGenre, url, binding.getRoot());
        }

        public void startCast(Media media, String url) {
            castStream(media, null, url);
        }

        public void castEpisode(Episode episode, CastSession castSession, String url, Media media) {
            castStream(media, castSession, url);
        }

        public void castStream(Episode episode, CastSession castSession, String url, Media media) {
            castStream(media, castSession, url);
        }

        public void playSource(Episode episode, CastSession castSession, String url, Media media) {
            castStream(media, castSession, url);
        }

        /** The callbacks of one card's link dialogs. */
        public static class Callback {
            public final MediaPresenterView owner;
            public final MediaPresenterView this$1;
            public final MediaPresenterView parent;
            public final MediaPresenterView holder;
            public final MediaPresenterView presenter;
            public final FeaturedAdapterFactory controller;

            public Callback(MediaPresenterView owner) {
                this.owner = owner;
                this.this$1 = owner;
                this.parent = owner;
                this.holder = owner;
                this.presenter = owner;
                this.controller = owner.factory;
            }
        }

        public static class EpisodeStreamOwner extends Callback {
            public EpisodeStreamOwner(MediaPresenterView owner) {
                super(owner);
            }
        }

        public static class MediaDetailsStreamHandler extends Callback {
            public MediaDetailsStreamHandler(MediaPresenterView owner) {
                super(owner);
            }
        }

        public static class StreamLinkCallback extends Callback {
            public StreamLinkCallback(MediaPresenterView owner) {
                super(owner);
            }
        }

        public static class MediaViewHolderItem extends Callback {
            public MediaViewHolderItem(MediaPresenterView owner) {
                super(owner);
            }
        }
    }
}
