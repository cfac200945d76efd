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
    /** The anime that a card's favourite toggle removes. */
    public com.lordalix.data.local.entity.Animes media;
    /** The history row that a card's remove action deletes. */
    public com.lordalix.data.local.entity.History history;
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
    public String selectedSource;
    public String currentSource;
    public String serverKey;
    public MediaItem2 mediaStream;
    /** The screen the carousel is on, which the player chooser's rows start players from. */
    public Context chooser;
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

    /** Plays url, a link of episode of media, on the cast device. */
    public void castStream(Episode episode, CastSession castSession, String url, Media media) {
        AppUtils.startCasting((android.app.Activity) context, media, mediaGenre, url, null);
    }

    /** Copies the collaborators set from outside into the names the callbacks read. */
    public void bindState() {
        repository = settingsManager = appSettings = settings = settingsHolder = session;
        prefs = appContext = authManager = accountSession;
        mediaRepository = featuredService = contentManager;
        chooser = context;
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
        return new MediaPresenterView(this, FeaturedMovieBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
        holder.binding.trailerLayout.setOnClickListener(new FeaturedClickListener3(holder, featured, 1));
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
    public static class MediaPresenterView extends MediaStreamAdapter.MediaPresenterView {
        public static final int DEFAULT_VALUE = 0;
        public static final int VIEW_TYPE = 0;
        public static final int state = 0;
        public final FeaturedMovieBaseBinding binding;
        public final FeaturedAdapterFactory fragment;
        public final FeaturedAdapterFactory factory;
        public final FeaturedAdapterFactory owner;
        public final FeaturedAdapterFactory outer;
        public final FeaturedAdapterFactory this$0;

        public MediaPresenterView(FeaturedAdapterFactory adapter, FeaturedMovieBaseBinding binding) {
            super(adapter, binding);
            this.binding = binding;
            this.fragment = adapter;
            this.factory = adapter;
            this.owner = adapter;
            this.outer = adapter;
            this.this$0 = adapter;
        }

        /** Opens the details screen of a featured title of each type with it under "movie". */
        public void loadMovie(Media media) {
            open(MovieDetailsActivity.class, media);
        }

        public void loadSerie(Media media) {
            open(SerieDetailsActivity.class, media);
        }

        public void loadAnime(Media media) {
            open(AnimeDetailsActivity.class, media);
        }

        public void loadStreaming(Media media) {
            open(StreamingetailsActivity.class, media);
        }

        private void open(Class<?> screen, Media media) {
            Intent intent = new Intent(factory.context, screen);
            intent.putExtra("movie", media);
            factory.context.startActivity(intent);
        }
    }
}
