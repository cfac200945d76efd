package com.lordalix.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lordalix.R;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.viewmodels.AnimeViewModel;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.unity3d.services.banners.BannerView;

import app.comment.CommentAdapter;
import app.context.AppContext;
import app.data.MediaItem2;
import app.databinding.AnimeDetailsBinding;
import app.files.ConfigProvider;
import app.managers.SessionConfig;
import app.media.ContentApi;
import app.media.ContentManager;
import app.model2.Episode;
import app.model2.VideoLink;
import app.streams.StreamGroup;
import app.ui.callbacks.DialogClickListener2;
import app.ui.callbacks.SettingsDialogHelper;
import config.AdConfig2;
import dialogs.AlertDialogHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MediaRepository;
import responses.CommentsResponse;
import ui.downloads.LinkRecords;

/**
 * The details page of an anime, opened with the extra "movie" (a Media) or a deep link whose last
 * path segment is the anime id. app.ui.callbacks.AnimeDetailsObserver fills the page once the
 * anime is loaded; the season spinner then lists the episodes (MediaSpinnerSelectListener), and
 * the resume bar plays the episode last watched.
 */
public class AnimeDetailsActivity extends AppCompatActivity {
    public com.applovin.mediation.MaxAd maxAd;

    /** Read by the merged callbacks before they reach this activity; no flag rides on them. */
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;

    // Written by AppComponent.AnimeDetailsActivityInjector.
    public AppContext appContext;
    public ContentApi contentApi;
    public boolean subscriptionFlag;
    public SharedPreferences sharedPreferences;
    public AdConfig2 adConfig;
    public MediaRepository mediaRepository;
    public SessionConfig sessionConfig;
    public ContentManager contentManager;
    public boolean vpnBlocked;
    public ApplicationInfo snifferAppInfo;
    public ApplicationInfo rootAppInfo;

    // The same values under the names the page's helpers read.
    public ViewModelProvider.Factory viewModelFactory;
    public MediaRepository settingsManager;
    public MediaRepository appSettings;
    public MediaRepository sessionManager;
    public MediaRepository settings;
    public SessionConfig authManager;
    public SessionConfig prefs;
    public AdConfig2 tokenManager;

    public AnimeDetailsBinding binding;
    public AnimeViewModel animeViewModel;
    public AnimeViewModel viewModel;
    public LoginViewModel loginViewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public Media media;
    public Animes anime;
    public String currentGenre;
    public String mediaLabel;
    public boolean localCast;
    public boolean mediaLoaded;
    public boolean seasonsLoaded;
    /** False when the app check of the injector failed; the page then closes. */
    public boolean appChecked = true;
    /** Whether the server holds this anime among the user's favourites. */
    public boolean isFavorite;

    public LinkRecords linksAdapter;
    public CommentAdapter commentsAdapter;
    public SettingsDialogHelper episodesAdapter;
    public AlertDialogHelper videoExtractor;

    public NativeAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxNativeAdLoader maxNativeAdLoader;
    public RewardedAd rewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxAdView maxAdView;
    public IronSourceBannerLayout ironSourceBanner;
    public BannerView unityBannerView;

    public CastContext castContext;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay introductoryOverlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ConfigProvider.inject(this);
        super.onCreate(savedInstanceState);
        viewModelFactory = appContext;
        settingsManager = mediaRepository;
        appSettings = mediaRepository;
        sessionManager = mediaRepository;
        settings = mediaRepository;
        authManager = sessionConfig;
        prefs = sessionConfig;
        tokenManager = adConfig;
        appChecked = !(vpnBlocked && settingsManager.getSettings().getVpnMode() == 1);

        binding = DataBindingUtil.setContentView(this, R.layout.anime_details);
        if (app.threading.Utils.isPlayServicesAvailable(this)) castContext = CastContext.getSharedInstance(this);
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        animeViewModel.tokenManager = tokenManager;
        viewModel = animeViewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        Uri deepLink = getIntent().getData();
        media = getIntent().getParcelableExtra("movie");
        if (deepLink != null) {
            animeViewModel.search(deepLink.getLastPathSegment());
        } else if (media != null && media.getId() != null) {
            animeViewModel.search(media.getId());
        }
        animeViewModel.media.observe(this, loaded -> {
            media = loaded;
            new app.ui.callbacks.AnimeDetailsObserver(this, 0).onChanged(loaded);
            mediaLoaded = true;
            checkLoaded();
        });
    }

    /** Shows the page once the anime is loaded (the season spinner also calls this). */
    public final void checkLoaded() {
        if (mediaLoaded) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** Creates the interstitial that the page shows when the settings name one. */
    public final void prepareAds() {
        String unitId = settingsManager.getSettings().getApplovinInterstitialUnitId();
        if (unitId != null && !unitId.isEmpty() && maxInterstitialAd == null) {
            maxInterstitialAd = new MaxInterstitialAd(unitId, this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        showIntroductoryOverlay();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)) || super.dispatchKeyEvent(event);
    }

    /** Points once at the cast button while it is visible. */
    public final void showIntroductoryOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            introductoryOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                    .setTitleText(getString(R.string.introducing_cast))
                    .setSingleTime()
                    .setOnOverlayDismissedListener(() -> introductoryOverlay = null)
                    .build();
            introductoryOverlay.show();
        }
    }

    /**
     * Plays the episode that history names: its links are fetched, then one is picked (a dialog
     * when the settings ask for the quality) and started in the player.
     */
    public final void playHistory(History history, Media media) {
        String episodeId = history.episodeId != null ? history.episodeId : history.getId();
        disposables.add(contentManager.fetchDetails(episodeId, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> new StreamObserver(this, history, media).onChanged(response),
                        error -> AnimeViewModel.onError(animeViewModel, error)));
    }

    /** The same play as playHistory, under the names the ad callbacks call after an ad. */
    public final void playFromHistory(History history, Media media) {
        playHistory(history, media);
    }

    public final void playMedia(History history, Media media) {
        playHistory(history, media);
    }

    public final void resumeFromHistory(History history, Media media) {
        playHistory(history, media);
    }

    /** Shows the loaded AdMob rewarded ad, then plays; without a loaded ad it plays at once. */
    public final void showAdmob(History history, Media media) {
        if (rewardedAd == null) {
            playHistory(history, media);
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                playHistory(history, media);
            }
        });
        rewardedAd.show(this, rewardItem -> { });
    }

    /** The Facebook rewarded path; its stand-in shows at once, so the episode plays next. */
    public final void showFacebook(History history, Media media) {
        playHistory(history, media);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        if (maxAdView != null) {
            maxAdView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** The first episode of response as the player's item, played from url. */
    public static void startStream(AnimeDetailsActivity activity, String url, History history, CommentsResponse response, Media media) {
        Episode episode = response.getEpisodes().get(0);
        VideoLink video = episode.getVideos().get(0);
        String voteAverage = episode.getVoteAverage();
        Integer episodeNumber = episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber());
        MediaItem2 item = MediaItem2.create(history.getId(), null, video.getServer(), "anime", history.getTitle(), url,
                episode.getStillPath(), null, episodeNumber, history.sourceId, String.valueOf(episode.getId()), history.name,
                episode.getName(), history.origin, history.position, String.valueOf(episode.getId()), history.getLength(),
                video.getHls(), null, history.getSubtitle(), media.getPosterPath(),
                episode.getHasRecap() == null ? 0 : episode.getHasRecap(),
                episode.getSkipRecapStartIn() == null ? 0 : episode.getSkipRecapStartIn(),
                null, media.getName(), voteAverage == null ? 0f : Float.parseFloat(voteAverage),
                video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm());
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", item);
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /** The same as startStream, under the name the quality choosers call. */
    public static void playStream(AnimeDetailsActivity activity, String url, History history, CommentsResponse response, Media media) {
        startStream(activity, url, history, response, media);
    }

    /** Plays the first link of the episode in response. */
    public static void playEpisode(AnimeDetailsActivity activity, History history, CommentsResponse response, Media media) {
        startStream(activity, response.getEpisodes().get(0).getVideos().get(0).getLink(), history, response, media);
    }

    /** The same as playEpisode, under the name the player chooser calls. */
    public static void playFromHistory(AnimeDetailsActivity activity, History history, CommentsResponse response, Media media) {
        playEpisode(activity, history, response, media);
    }

    /** The same as startStreamFromHistory, under the name the in-app player row calls. */
    public static void openStream(AnimeDetailsActivity activity, String url, History history, StreamGroup group, Media media) {
        startStreamFromHistory(activity, url, history, group, media);
    }

    /** Plays url for the episode that group (the fetched episode response) holds. */
    public static void startStreamFromHistory(AnimeDetailsActivity activity, String url, History history, StreamGroup group, Media media) {
        startStream(activity, url, history, (CommentsResponse) group, media);
    }

    /**
     * Receives the episode fetched for a history entry and starts it: embed links open in the web
     * page, hosted links go through the resolver, and the settings' quality dialog lets the user
     * pick one of the episode's links.
     */
    public static class StreamObserver extends EpisodesObserver implements Observer<CommentsResponse> {
        public final History history;
        public final Media media;

        public StreamObserver(AnimeDetailsActivity activity, History history, Media media) {
            super(activity);
            this.history = history;
            this.media = media;
        }

        @Override
        public void onChanged(CommentsResponse response) {
            if (response == null || response.getEpisodes() == null || response.getEpisodes().isEmpty()) {
                return;
            }
            java.util.List<VideoLink> videos = response.getEpisodes().get(0).getVideos();
            if (videos == null || videos.isEmpty()) {
                return;
            }
            if (activity.settingsManager.getSettings().getQualityDialog() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    servers[i] = String.valueOf(videos.get(i).getServer());
                }
                new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.source_quality)
                        .setCancelable(true)
                        .setItems(servers, new DialogClickListener2(this, response, history, media, 0))
                        .show();
                return;
            }
            VideoLink video = videos.get(0);
            if (video.getEmbed() == 1) {
                Intent intent = new Intent(activity, EmbedActivity.class);
                intent.putExtra("link", video.getLink());
                activity.startActivity(intent);
            } else if (video.getSupportedHosts() == 1) {
                activity.videoExtractor = new AlertDialogHelper(activity);
                activity.videoExtractor.callback = new AnimeStreamCallback(this, history, response, media);
                activity.videoExtractor.resolve(video.getLink());
            } else {
                playEpisode(activity, history, response, media);
            }
        }
    }

    /** What the episode observers of this page share: the page, under each name callers read. */
    public static class EpisodesObserver {
        public final AnimeDetailsActivity activity;
        public final AnimeDetailsActivity this$0;
        public final AnimeDetailsActivity outer;

        public EpisodesObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
            this.this$0 = activity;
            this.outer = activity;
        }
    }

    /** The fetched-episode observer under the name the player chooser casts to. */
    public static class AnimeDetailsObserver extends StreamObserver {
        public AnimeDetailsObserver(AnimeDetailsActivity activity, History history, Media media) {
            super(activity, history, media);
        }
    }
}
