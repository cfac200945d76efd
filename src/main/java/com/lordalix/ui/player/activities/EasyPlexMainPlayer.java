package com.lordalix.ui.player.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.viewmodels.PlayerViewModel;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import javax.inject.Provider;

import adtracking.AdCueTracker;
import app.common.AppUtils;
import app.config.AppConfig;
import app.context.AppContext;
import app.data.MediaItem2;
import app.databinding.PlayerScreenBinding;
import app.di2.AnimeDetailsHost;
import app.files.ConfigProvider;
import app.managers.PrefsHelper;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.media.MediaLoader;
import app.model2.Episode;
import app.model2.VideoLink;
import app.player.PlayerHolder;
import app.player3.VideoPlayerController;
import app.speed.PlaybackSpeedController;
import config.AdConfig2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import livedata.ResumeConsumer;
import logging.ApiLogger;
import player.ads.EpisodeAdapter;
import player.ads.EpisodesAdapter;
import player.ads.LinkAdapter;
import player.ads.PlayerHost;
import player.ads.QualityAdapter;
import player.callbacks.PlayerSaveTask;
import player.callbacks.ResumeObserver;
import providers.DeviceInfoProvider;
import providers.PlainApiServiceHolder;
import repository.CastRepository;
import repository.MediaRepository;
import responses.CommentsResponse;
import session.SessionStore;
import sources.MediaSource2;
import unlock.UnlockAnimator;

/**
 * The player screen: plays the chosen link of a movie, an episode, an anime episode, a live
 * channel or a trailer, and serves the controls, the side panels (servers, episodes, movies,
 * genres, subtitles, info) and the next-item panel that the player's lists and observers drive.
 * A new item comes in through playMedia (or one of the names the callers use for it); the next
 * episode of a season through startNextEpisode.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity {
    // Read by the player's listeners for their class initialisation only.
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int INIT_MARKER = 0;

    // Injected (AppComponent.EasyPlexMainPlayerInjector).
    public AppContext appContext;
    public String playerKey;
    public boolean subscriptionFlag;
    public SharedPreferences sharedPreferences;
    public SessionConfig sessionConfig;
    public PrefsHelper prefsHelper;
    public MediaRepository mediaRepository;
    public String apiKey;
    public String apiBaseUrl;
    public SessionStore networkClient;
    public Glide imageLoader;
    public CastRepository cacheManager;
    public app.di2.MediaRepository cacheStore;
    public DeviceInfoProvider errorReporter;
    public PlainApiServiceHolder crashReporter;
    public AnimeDetailsHost analyticsTracker;
    public ApiLogger imageCache;
    public PlayerHolder playerHolder;
    public PlaybackSpeedController playbackSpeedController;
    public AdConfig2 adConfig;
    public SharedPreferences.Editor editor;
    public VideoPlayerController videoPlayerController;
    public ContentManager contentManager;
    public MediaLoader mediaLoader;

    // The injected objects under the names the player's lists, observers and controller read.
    public MediaRepository settingsManager;
    public MediaRepository repository;
    public SessionConfig playerSettings;
    public AdConfig2 playerController;
    public SharedPreferences remoteConfig;
    public ContentManager mediaData;
    /** The preference whose stored value must differ from prefsDefault, or the player closes. */
    public String prefsKey;
    public String prefsDefault;
    public Provider<AppConfig> preferences;
    public Provider<AdConfig2> adHelper;
    public PlayerHost playerHost;
    public PlayerHost hostPlayer;
    public PlayerHost adHost;
    public PlayerHost playerListener;

    // The screen's views and controller under the other names callers use.
    public PlayerScreenBinding views;
    public VideoPlayerController controlsOverlay;

    public PlayerViewModel playerViewModel;
    public AdCueTracker adCueTracker;
    public PagedList.Config feedConfig;
    public PagedList.Config discoverConfig;
    public PagedList.Config pagingConfig;

    // Items the callers build before handing them to one of the play methods.
    public MediaItem2 mediaItem;
    public MediaItem2 mediaModel;
    public MediaItem2 currentMediaModel;
    public MediaItem2 currentMediaItem;
    public MediaItem2 subtitleItem;
    public String subtitlePath;
    public String subtitleUrl;
    public String releaseYear;
    public String mediaGenre;

    // What the resume and history tasks save.
    public History history;
    public Resume resume;
    /** Where the server says the item that plays was left; ResumeObserver seeks there. */
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    /** The local resume row observed for the item that plays now, when resume is kept offline. */
    private LiveData<Resume> offlineResume;
    /** True while prepareItem replays the current item from the position it has reached. */
    private boolean keepingPosition;

    // The lists of the side panels.
    public EpisodeAdapter episodeAdapter;
    public EpisodesAdapter episodesAdapter;
    public LinkAdapter linkAdapter;
    public QualityAdapter qualityAdapter;
    public int selectedSeason;
    public int selectedIndex;
    public int genreIndex;

    // Timers, dialogs and the interstitials shown between items.
    public CountDownTimer hideTimer;
    public CountDownTimer countDownTimer;
    public CountDownTimer countdownTimer;
    public CountDownTimer adTimer;
    public Dialog optionsDialog;
    public Dialog dialog;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public boolean adsInitialized;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxInterstitialAd interstitial;
    public StartAppAd startAppAd;
    public InterstitialAd interstitialAd;

    /** True while an ad shown over the player has paused it; the player plays again on return. */
    public boolean adShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ConfigProvider.inject(this);
        settingsManager = mediaRepository;
        repository = mediaRepository;
        playerSettings = sessionConfig;
        userState = sessionConfig;
        userRepository = sessionConfig;
        playerController = adConfig;
        remoteConfig = sharedPreferences;
        mediaData = contentManager;
        prefsKey = apiKey;
        prefsDefault = apiBaseUrl;
        preferences = () -> settingsManager.getSettings();
        settingsRepository = preferences;
        adHelper = () -> adConfig;
        playerHost = this;
        hostPlayer = this;
        adHost = this;
        playerListener = this;
        controller = videoPlayerController != null ? videoPlayerController : new VideoPlayerController();
        controlsOverlay = controller;
        controller.playerActivity = this;
        controller.controllerListener = this;
        controller.listener = this;
        controller.playbackListener = this;
        controller.mediaHolder = this;
        controller.subtitleTracks = this;
        controller.unlockHelper = new UnlockAnimator();
        controller.preferences = sharedPreferences;
        adCueTracker = new AdCueTracker();
        feedConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
        discoverConfig = feedConfig;
        pagingConfig = feedConfig;
        playerViewModel = new ViewModelProvider(this, appContext).get(PlayerViewModel.class);
        resumeLiveData.observe(this, new ResumeObserver(this, 1));
        if (playbackSpeedController == null) {
            playbackSpeedController = new PlaybackSpeedController();
        }
        playbackSpeedController.activity = this;
        bottomSheetBehavior = new BottomSheetBehavior<>();
        super.onCreate(savedInstanceState);
        views = binding;
        // The hidden buttons that the panels' close buttons click: each closes its panel.
        binding.backButton.setOnClickListener(v -> binding.streamsLayout.setVisibility(View.GONE));
        binding.castButton.setOnClickListener(v -> binding.moviesLayout.setVisibility(View.GONE));
        binding.settingsButton.setOnClickListener(v -> binding.episodesLayout.setVisibility(View.GONE));
        binding.playButton.setOnClickListener(v -> binding.genresLayout.setVisibility(View.GONE));
        hideSystemUi();
    }

    @Override
    public void initializePlayer(MediaSource previous) {
        super.initializePlayer(previous);
        playbackSpeedController.player = player;
        subtitleUrl = mediaToPlay.uriString;
        releaseYear = controller.getReleaseYear();
        mediaGenre = controller.getGenre();
        if (!keepingPosition) {
            loadResume(resumeId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adShowing && player != null) {
            adShowing = false;
            controller.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        saveResume();
        super.onPause();
    }

    // -------------------------------
    // Resume
    // -------------------------------

    /** The id that a position is kept and asked for under: an episode's own id, else the media's. */
    public String resumeId() {
        String episodeId = controller.getEpisodeId();
        return episodeId != null && !episodeId.isEmpty() ? episodeId : controller.getVideoSource();
    }

    /**
     * Asks where the item {@code id} was left, in the local resume table or on the server (with
     * the account's token, as the movie page asks) as the settings say; ResumeObserver seeks there
     * when the answer is for this item and device.
     */
    public void loadResume(String id) {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            if (offlineResume != null) {
                offlineResume.removeObservers(this);
            }
            offlineResume = contentManager.observeResume(Integer.parseInt(id));
            offlineResume.observe(this, new ResumeObserver(this, 1));
        } else {
            playerViewModel.disposables.add(contentManager.fetchResume(id, adConfig.getToken().accessToken)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResumeConsumer(resumeLiveData, 1), e -> PlayerViewModel.logError(playerViewModel, e)));
        }
    }

    /**
     * Keeps where the item that plays is left (its id, position and length, this device) in the
     * local resume table or on the server, as the settings say. An item of unknown length (a live
     * channel) keeps nothing.
     */
    public void saveResume() {
        if (player == null || player.getDuration() == C.TIME_UNSET) {
            return;
        }
        Integer user = sessionConfig.getUser().getId();
        resume = new Resume();
        resume.setTmdb(resumeId());
        resume.setUserResumeId(user == null ? 0 : user);
        resume.setResumeWindow(player.getCurrentMediaItemIndex());
        resume.setResumePosition((int) player.getCurrentPosition());
        resume.setMovieDuration((int) player.getDuration());
        resume.setDeviceId(AppUtils.getDeviceId(this));
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            Completable.fromAction(new PlayerSaveTask(this, 0)).subscribeOn(Schedulers.io()).subscribe();
        } else {
            contentManager.fetchResumeWithProgress(settingsManager.getSettings().apiKey, resume.getUserResumeId(),
                    resume.getTmdb(), resume.getResumeWindow(), resume.getResumePosition(), resume.getMovieDuration(),
                    resume.getDeviceId()).subscribeOn(Schedulers.io())
                    .subscribe(kept -> { }, e -> PlayerViewModel.logError(playerViewModel, e));
        }
    }

    // -------------------------------
    // Playing an item
    // -------------------------------

    /** Plays {@code item} from its start, in place of what plays now. */
    public void playMedia(MediaItem2 item) {
        mediaToPlay = item;
        initializePlayer(mediaSource);
    }

    public void playMediaItem(MediaItem2 item) {
        playMedia(item);
    }

    public void updateMedia(MediaItem2 item) {
        playMedia(item);
    }

    public void playItem(MediaItem2 item) {
        playMedia(item);
    }

    public void playWithQuality(MediaItem2 item) {
        playMedia(item);
    }

    public void playNext(MediaItem2 item) {
        playMedia(item);
    }

    public void loadStream(MediaItem2 item) {
        playMedia(item);
    }

    public void loadMedia(MediaItem2 item) {
        playMedia(item);
    }

    public void startPlayback(MediaItem2 item) {
        playMedia(item);
    }

    /**
     * Plays {@code item}, the current media with other subtitles, from the position the player
     * has reached.
     */
    public void prepareItem(MediaItem2 item) {
        long position = player == null ? 0L : player.getCurrentPosition();
        keepingPosition = true;
        try {
            playMedia(item);
        } finally {
            keepingPosition = false;
        }
        player.seekTo(position);
    }

    public void loadItem(MediaItem2 item) {
        prepareItem(item);
    }

    /** Plays the first link of the movie {@code media}. */
    public void openMedia(Media media) {
        MediaItem2 item = movieItem(media);
        if (item != null) {
            this.media = media;
            playMedia(item);
        }
    }

    public void resumeMedia(Media media) {
        openMedia(media);
    }

    public void startMedia(Media media) {
        openMedia(media);
    }

    public static void startPlayback(EasyPlexMainPlayer player, Media media) {
        player.openMedia(media);
    }

    /** Plays episode {@code index} of the season list {@code episodes}, of the show that plays now. */
    public void playEpisode(CommentsResponse episodes, int index) {
        playNext(episodeItem(episodes.getEpisodes(), index));
    }

    public void playSerieEpisode(CommentsResponse episodes, int index) {
        playEpisode(episodes, index);
    }

    public void continueAfterAd(CommentsResponse episodes, int index) {
        playEpisode(episodes, index);
    }

    public void finishAd(CommentsResponse episodes, int index) {
        playEpisode(episodes, index);
    }

    public void playFallback(CommentsResponse episodes, int index) {
        playEpisode(episodes, index);
    }

    public static void startNextEpisode(EasyPlexMainPlayer player, CommentsResponse episodes, int index) {
        player.playEpisode(episodes, index);
    }

    public static void playNextEpisode(EasyPlexMainPlayer player, CommentsResponse episodes, int index) {
        player.playEpisode(episodes, index);
    }

    public static void playEpisode(EasyPlexMainPlayer player, CommentsResponse episodes, int index) {
        player.playEpisode(episodes, index);
    }

    /**
     * The item of the movie's first link, in the slots of MediaItem2.create; null when the movie
     * has no link.
     */
    public static MediaItem2 movieItem(Media media) {
        List<MediaSource2> videos = media.getVideos();
        if (videos == null || videos.isEmpty()) {
            return null;
        }
        MediaSource2 video = videos.get(0);
        return MediaItem2.create(media.getId(), null, video.getServer(), "0", media.getTitle(), video.getLink(),
                media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                video.getHls(), null, media.getTitle(), media.getPosterPath(), 0, 0, media.getBackdropPath(), null,
                media.getVoteAverage(), video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm());
    }

    /**
     * The item of episode {@code index} of {@code episodes} (its first link), with the show's
     * slots taken from the item that plays now.
     */
    public MediaItem2 episodeItem(List<Episode> episodes, int index) {
        Episode episode = episodes.get(index);
        VideoLink video = episode.getVideos().get(0);
        VideoPlayerController current = controller;
        Integer number = null;
        try {
            number = Integer.valueOf(episode.getEpisodeNumber());
        } catch (NumberFormatException e) {
            // An episode without a plain number keeps the number slot empty.
        }
        float vote = 0f;
        try {
            vote = Float.parseFloat(episode.getVoteAverage());
        } catch (NullPointerException | NumberFormatException e) {
            // A missing or non-numeric vote plays as 0.
        }
        return MediaItem2.create(current.getVideoSource(), null, video.getServer(), current.getEpisodeNumber(),
                "E" + episode.getEpisodeNumber() + " : " + episode.getName(), video.getLink(), episode.getStillPath(),
                null, number, current.getSeasonNumber(), String.valueOf(episode.getId()), current.seasonText.get(),
                episode.getName(), current.getQuality(), index, String.valueOf(episode.getId()),
                current.getMediaPremium(), episode.getHls(), null, current.getEpisodeName(), current.getTmdbId(),
                episode.getHasRecap() == null ? 0 : episode.getHasRecap(),
                episode.getSkipRecapStartIn() == null ? 0 : episode.getSkipRecapStartIn(), current.getReleaseYear(),
                current.getGenre(), vote, video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm());
    }

    // -------------------------------
    // Stopping
    // -------------------------------

    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    public void clearPlayer() {
        if (player != null) {
            player.clearMediaItems();
        }
    }

    public void stopPlayer() {
        stopPlayback();
        clearPlayer();
    }

    // -------------------------------
    // What the lists report
    // -------------------------------

    /**
     * A new source was picked from a side panel: the panels close so that it shows. Called under
     * each of the names below.
     */
    public void onSourceChanged(boolean changed) {
        if (changed) {
            binding.streamsLayout.setVisibility(View.GONE);
            binding.episodesLayout.setVisibility(View.GONE);
            binding.moviesLayout.setVisibility(View.GONE);
            binding.genresLayout.setVisibility(View.GONE);
            binding.mediaListLayout.setVisibility(View.GONE);
        }
    }

    public void onSourceSelected(boolean selected) {
        onSourceChanged(selected);
    }

    public void setSourceChanged(boolean changed) {
        onSourceChanged(changed);
    }

    public void setQualitySelected(boolean selected) {
        onSourceChanged(selected);
    }

    public void setPlaybackReady(boolean ready) {
        onSourceChanged(ready);
    }

    /** Shows or hides the player's own loading view; the side panels stay as they are. */
    public void setLoading(boolean loading) {
        com.garrilor.ui.TubiLoadingView.setLoading(binding.playerView.controlsBinding.loadingView, loading);
    }

    public void setBuffering(boolean buffering) {
        onSourceChanged(buffering);
    }

    public void setStreaming(boolean streaming) {
        onSourceChanged(streaming);
    }

    /** Subtitles were loaded for the item: they show. */
    public void setSubtitleEnabled(boolean enabled) {
        controller.setSubtitleVisible(enabled);
    }

    /** An ad shows over the player: it pauses until the screen comes back. */
    public void setAdPlaying(boolean playing) {
        adShowing = playing;
        if (playing) {
            controller.setPlayWhenReady(false);
        }
    }

    public void setAdShowing(boolean showing) {
        setAdPlaying(showing);
    }

    // -------------------------------
    // Controls and system UI
    // -------------------------------

    public void hideControls() {
        controller.hide();
    }

    public void hideOverlay() {
        binding.titleOverlay.setVisibility(View.GONE);
    }

    /** Full screen: status and navigation bars hidden until the user swipes them in. */
    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /** Opens the player's options sheet (servers, audio, external players, refresh, speed). */
    public void showSettings() {
        binding.playerView.controlsBinding.moreButton.performClick();
    }

    // -------------------------------
    // Link callbacks
    // -------------------------------

    /**
     * The listener of an episode's resolved qualities: the quality the user picks plays in the
     * player through it.
     */
    public static class EpisodeQualityCallback {
        public final EasyPlexMainPlayer player;

        public EpisodeQualityCallback(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }

    /** The listener of an episode's stream links: the link the user picks plays through it. */
    public static class StreamLinksCallback {
        public final EasyPlexMainPlayer player;

        public StreamLinksCallback(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }

    // -------------------------------
    // Subtitle callbacks
    // -------------------------------

    /**
     * A subtitle callback of the player: the subtitle consumers and dispatchers reach the player
     * through it (as player, activity or outer). The subclasses are the names they know it by.
     */
    public static class SubtitleDownloadObserver {
        public final EasyPlexMainPlayer player;
        public final EasyPlexMainPlayer activity;
        public final EasyPlexMainPlayer outer;

        public SubtitleDownloadObserver(EasyPlexMainPlayer player) {
            this.player = player;
            this.activity = player;
            this.outer = player;
        }
    }

    public static class SubtitleSelectionObserver extends SubtitleDownloadObserver {
        public SubtitleSelectionObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class UnzipCallback extends SubtitleDownloadObserver {
        public UnzipCallback(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class SubtitleObserver extends UnzipCallback {
        public SubtitleObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class SubtitleDownloadListener extends SubtitleDownloadObserver {
        public SubtitleDownloadListener(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class SubtitleListObserver extends SubtitleDownloadObserver {
        public SubtitleListObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class ZipSubtitleObserver extends SubtitleDownloadObserver {
        public ZipSubtitleObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class ZipSubtitleObserverAlt extends SubtitleSelectionObserver {
        public ZipSubtitleObserverAlt(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class MovieSubtitleCallback extends SubtitleDownloadObserver {
        public MovieSubtitleCallback(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public static class EpisodeSubtitleCallback extends SubtitleDownloadObserver {
        public EpisodeSubtitleCallback(EasyPlexMainPlayer player) {
            super(player);
        }
    }
}
