/*
 * Keeps the player screen's state in data-binding observables and drives the host activity from
 * player, seek bar and button callbacks. attachPlayer registers the controller as the player's
 * listener and stores the host and view. setMedia copies a MediaItem2 into the observables, and
 * the button handlers, updateProgress and onPlayerError read those observables back.
 * updateProgress runs on each timeline, discontinuity and state callback, then reschedules itself
 * once a second on a main-thread Handler while playback is active, advancing the position fields,
 * ad cue checks, skip button and title overlay. When playback ends, onPlayerStateChanged closes
 * open panels, sets up interstitial ads once, and then either loads the next item or leaves the
 * screen.
 */
package app.player3;

import AC.AdTracker;


import adflow.AdEvent;
import adflow.AdState;

import adstates.AdDisplayState;
import adstates.AdRequestState;

import adtracking.AdCueTracker;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import player.ads.PlayerHost;
import bridge.PlayerViewModelProvider;

import player.callbacks.GenresCallback;
import player.callbacks.GenresLoadCallback;
import player.callbacks.GenresObserver;
import player.callbacks.NextEpisodeCallback;
import player.callbacks.NextEpisodeObserver;
import player.callbacks.PlaybackObserver;
import player.callbacks.PlayerClickHandler;
import player.callbacks.PlayerClickListener;
import player.callbacks.PlayerControlsClickListener;
import player.callbacks.PlayerDataObserver;
import player.callbacks.PlayerObserver;
import player.callbacks.PlayerOverlayClickListener;
import player.callbacks.PlayerViewClickListener;
import player.callbacks.PlaylistObserver;
import player.callbacks.ReplayClickListener;
import player.callbacks.ResumeObserver;
import player.callbacks.ResumeObserverCompat;
import player.callbacks.SeasonEpisodeObserver;
import player.callbacks.SubtitleChooserObserver;
import player.callbacks.SubtitleDialogObserver;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.EventConsumerDispatcher;
import com.google.android.exoplayer2.offline.SharedCallbackDispatcher;
import com.google.android.exoplayer2.video.VideoSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.EasyPlexApp;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;
import com.lordalix.ui.player.views.EasyPlexPlayerView;
import com.lordalix.ui.viewmodels.PlayerViewModel;

import app.common.AnimatorEndAdapter;
import app.common.AppUtils;

import app.data.MediaItem2;


import app.ui.handlers.StreamSourceClickListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Observable;

import livedata.GenresByIdConsumer;
import livedata.GenresMediaConsumer;
import livedata.MediaLiveDataConsumer;
import livedata.MediaSourceConsumer;
import livedata.ResumeConsumer;
import livedata.TypedLiveDataConsumer;

import app.media.ContentManager;

import org.jetbrains.annotations.NotNull;

import speed.PlaybackSpeed;

import app.speed.PlaybackSpeedController;

import unlock.UnlockAnimator;

import app.resize.ResizeModeController;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Observable player state plus the player and seek bar callbacks of {@link EasyPlexMainPlayer}.
 */
public class VideoPlayerController extends Observable implements PlayerViewModelProvider, com.google.android.exoplayer2.Player.Listener, SeekBar.OnSeekBarChangeListener {

    // -------------------------------
    // Observable UI / State
    // -------------------------------

    // Flags
    public final ObservableField<Boolean> controlsVisible = new ObservableField<>(false);
    /**
     * The Boolean flags are ObservableField<Boolean>, so get() returns a boxed value; callers such
     * as toggleLock, isOverlayShowing and isAdPlaying unbox it, which throws a
     * NullPointerException if any of these fields is ever set to null.
     */
    public final ObservableField<Boolean> nextVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> lockVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> posterVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> replayVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> castVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> subtitleVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> resumeAvailable = new ObservableField<>(false);
    public final ObservableField<Boolean> isMuted = new ObservableField<>(false);
    public final ObservableField<Boolean> nextEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> seekEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> adPlaying = new ObservableField<>(false);
    public final ObservableField<Boolean> skipButtonVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> overlayShowing = new ObservableField<>(false);
    public final ObservableField<Boolean> settingsVisible = new ObservableField<>(false);

    // Playback toggles
    public final ObservableBoolean playing = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Set to true by onPlayerError and back to false by setMedia and onRetryClick, so a newly
     * loaded or retried item starts without the error state.
     */
    public final ObservableField<Boolean> hasError = new ObservableField<>(false);

    // Numbers / progress
    public final ObservableInt bufferedLevel = new ObservableInt();
    /**
     * setMedia fills this from item.type rather than from the playback position, and onPlayerError
     * passes it back into MediaItem2.create; mediaGenre below is the same object under another
     * name.
     */
    public final ObservableInt progress = new ObservableInt();
    /**
     * Starts at STATE_IDLE and is refreshed by attachPlayer, onTimelineChanged,
     * onPositionDiscontinuity and onPlayerStateChanged; updateProgress reads it to decide whether
     * to schedule the next tick.
     */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    public final ObservableInt bufferingIndicator = new ObservableInt();
    /**
     * Filled from item.height by setMedia, or 0 when that is null, and boxed again by
     * getSelectedServerIndex for MediaItem2.create.
     */
    public final ObservableInt selectedServerIndex = new ObservableInt();
    public final ObservableInt pendingServerIndex = new ObservableInt(0);
    /**
     * Holds item.channelCount, the recap flag slot; setMedia shows the skip button only when it
     * equals 1. hasRecap and episodeIndex are this same object.
     */
    public final ObservableInt totalDuration = new ObservableInt();
    /**
     * Seconds, not milliseconds: updateProgress multiplies it by 1000 before comparing it with the
     * player position. recapStartTime, seasonIndex and skipPosition all alias it.
     */
    public final ObservableInt skipAfterSeconds = new ObservableInt(0);
    /**
     * The three millisecond values come from the player in updateProgress and are written only
     * while the seek bar is not being dragged.
     */
    public final ObservableField<Long> durationMs = new ObservableField<>(0L);
    public final ObservableField<Long> positionMs = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedMs = new ObservableField<>(0L);
    /**
     * Text of duration minus position, formatted by AppUtils.formatTime with its second argument
     * true; currentTime uses false for the position itself.
     */
    public final ObservableField<String> remainingTime = new ObservableField<>("");
    public final ObservableField<String> currentTime = new ObservableField<>("");
    /**
     * setMedia stores item.startTime here; premium and rating below are the same ObservableFloat.
     */
    public final ObservableFloat volumeLevel = new ObservableFloat(0f);

    // Text / labels
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> overview = new ObservableField<>("");
    public final ObservableField<String> genreLabel = new ObservableField<>("");
    public final ObservableField<String> releaseYear = new ObservableField<>("");
    /**
     * Rewritten on every progress tick as the up-next string resource followed by the remaining
     * time.
     */
    public final ObservableField<String> upNextText = new ObservableField<>("");
    /**
     * Filled from item.userAgent by setMedia; imageUrl below is the same field.
     */
    public final ObservableField<String> posterPath = new ObservableField<>();
    public final ObservableField<Uri> artworkUri = new ObservableField<>();
    /**
     * setMedia writes an empty string instead of null here, because getVideoUri passes the value
     * straight to Uri.parse.
     */
    public final ObservableField<String> videoUri = new ObservableField<>("");
    public final ObservableField<Boolean> castEnabled = new ObservableField<>(false);
    public final ObservableField<String> castText = new ObservableField<>("");

    // IDs & metadata
    public final ObservableField<String> mediaId = new ObservableField<>("");
    public final ObservableField<String> imdbId = new ObservableField<>("");
    public final ObservableField<String> tmdbId = new ObservableField<>("");
    public final ObservableField<String> quality = new ObservableField<>("");
    public final ObservableField<String> mediaType = new ObservableField<>("");

    // Episode stuff
    public final ObservableField<String> episodeId = new ObservableField<>("");
    public final ObservableField<String> seasonText = new ObservableField<>("");
    public final ObservableField<String> seasonNumber = new ObservableField<>("");
    public final ObservableField<String> episodeNumber = new ObservableField<>("");
    public final ObservableField<String> tvShowName = new ObservableField<>("");
    public final ObservableField<String> episodeName = new ObservableField<>("");

    // Playback misc
    public final ObservableField<String> playbackSpeedLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.lordalix.R.string.speed_normal));
    /**
     * These labels are read from string resources through the application context during
     * construction, so that context must already be set before a controller is created.
     */
    public final ObservableField<String> subtitlesLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.lordalix.R.string.player_substitles));
    public final ObservableField<String> videoSource = new ObservableField<>("");
    public final ObservableField<String> backdropPath = new ObservableField<>("");
    public final ObservableField<String> sourceUrl = new ObservableField<>("");

    /**
     * Starts as the text shown and keeps its current value when setMedia receives a null fileSize;
     * onEpisodeEnded passes it as the first argument of searchEpisode.
     */
    public final ObservableField<String> aspectRatioLabel = new ObservableField<>("4:3");
    public final ObservableField<String> subtitleSelectLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.lordalix.R.string.select_subs_player));
    public final ObservableField<Uri> pauseLabel = new ObservableField<>();
    public final ObservableField<String> playLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.lordalix.R.string.add_to_my_list_player));

    // Error / message
    public final ObservableField<String> errorMessage = new ObservableField<>("");
    public final ObservableField<Boolean> controlsLocked = new ObservableField<>(false);

    // Video geometry
    public float videoAspectRatio;

    /**
     * Null until attachPlayer stores it. Handlers cast it to the main player activity or to
     * EasyPlexPlayerActivity, so any other PlayerHost causes a ClassCastException in those paths.
     */
    public PlayerHost host;

    // Player + unlock
    public ExoPlayer player;
    /**
     * showUnlockButton requires this to be non-null and throws a NullPointerException otherwise.
     */
    public UnlockAnimator unlockHelper;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch, so that ticks do not overwrite the
     * position fields while the thumb is being dragged.
     */
    public boolean seeking;

    /**
     * Set only by setMedia; while the host reports playerActive, seekBy, setPlayWhenReady,
     * onStopTrackingTouch and updateProgress throw an AssertionError if it is still null.
     */
    public MediaItem2 currentMedia;
    public SharedPreferences preferences;
    /**
     * updateProgress reads its context for the up-next text whenever it is not seeking, so it must
     * be set before the first tick; attachPlayer sets it before calling updateProgress.
     */
    public EasyPlexPlayerView playerView;

    public static final int NO_OFFSET = 0;
    /**
     * Bound to the main looper, so each scheduled tick updates views and binding fields on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is reused so that handler.removeCallbacks in updateProgress can
     * cancel the pending tick before a new one is posted, which keeps at most one tick queued.
     */
    public final Runnable progressUpdater = () -> updateProgress();


    // -------------------------------
    // Public helpers used by Activity
    // -------------------------------

    public void configureControls() {
        // Opens a panel according to the kind string held in episodeNumber. "0" opens the movies
        // panel, while "1" and "anime" open the episodes panel, each with its own close and back
        // listeners and genres observer. Any other kind only hides the controls and system UI.
        final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
        activity.hideControls();
        activity.hideSystemUi();
        // The kind is read back through the activity's controller instead of through this, so the
        // activity must hand out this same class or the cast fails.
        final String episodeKind = ((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber();

        if ("0".equals(episodeKind)) {
            activity.binding.moviesCloseButton.setOnClickListener(new PlayerControlsClickListener(activity, 1));
            activity.binding.moviesLayout.setVisibility(View.VISIBLE);
            activity.binding.moviesBackButton.setOnClickListener(new PlayerViewClickListener(activity, 2));
            // The genres request runs on the io scheduler and its result is delivered on the
            // Android main thread, so the observer can update the panel's views.
            activity.contentManager.fetchGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenresObserver(activity));
        } else if ("1".equals(episodeKind)) {
            activity.hideControls();
            activity.hideSystemUi();
            activity.binding.episodesCloseButton.setOnClickListener(new PlayerClickListener(activity, 1));
            activity.binding.episodesLayout.setVisibility(View.VISIBLE);
            activity.binding.episodesBackButton.setOnClickListener(new PlayerClickHandler(activity, 2));
            activity.contentManager.fetchGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenresCallback(activity));
        } else if ("anime".equals(episodeKind)) {
            activity.hideControls();
            activity.hideSystemUi();
            activity.binding.episodesCloseButton.setOnClickListener(new com.stripe.android.stripe3ds2.views.CloseOrBackClickListener(activity, 7));
            activity.binding.episodesLayout.setVisibility(View.VISIBLE);
            activity.binding.episodesBackButton.setOnClickListener(new PlayerOverlayClickListener(activity, 0));
            activity.contentManager.fetchGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenresLoadCallback(activity));
        }
    }

    public void loadNextEpisode() {
        final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
        // A stored preference that still equals its default closes every activity of the task and
        // stops here; onEpisodeEnded and updateProgress make the same check.
        if (activity.sharedPreferences.getString(activity.prefsKey, activity.prefsDefault).equals(activity.prefsDefault)) {
            activity.finishAffinity();
            return;
        }

        // "1" requests the series season list and "anime" the anime season list, both keyed by
        // seasonNumber (setMedia's cacheKey) and the signed-in account id. Any other kind makes no
        // request.
        if (((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().equals("1")) {
            final ContentManager manager = activity.contentManager;
            final String season = ((VideoPlayerController) activity.getPlayerController()).getSeasonNumber();
            final String accountId = activity.settingsManager.getSettings().accountId;
            MainThreadUtils.observeOnMainThread(manager.remoteApi.getSeriesSeason(season, accountId).subscribeOn(Schedulers.io())).subscribe(new NextEpisodeObserver(activity));
        } else if (((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().equals("anime")) {
            final ContentManager manager = activity.contentManager;
            final String season = ((VideoPlayerController) activity.getPlayerController()).getSeasonNumber();
            final String accountId = activity.settingsManager.getSettings().accountId;
            MainThreadUtils.observeOnMainThread(manager.remoteApi.getAnimeSeason(season, accountId).subscribeOn(Schedulers.io())).subscribe(new NextEpisodeCallback(activity));
        }
    }
    public String getSeasonNumber() {
        return this.seasonNumber.get();
    }


    public void loadStreamSources() {
        // Shows the streams panel and loads the sources for getVideoSource(); the result is
        // delivered through the view model's mediaLiveData.
        final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
        activity.hideControls();
        activity.hideSystemUi();

        activity.binding.streamsCloseButton.setOnClickListener(new PlayerClickHandler(activity, 1));
        activity.binding.streamsLayout.setVisibility(View.VISIBLE);

        activity.binding.streamsBackButton.setOnClickListener(new ReplayClickListener(activity, 1));

        // Series items ("1") are fetched through apiService.fetchMediaByKey. Every other kind goes
        // through settingsRepository.fetchMedia, and each branch registers its own observer bound
        // to the activity's lifecycle.
        if (((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().equals("1")) {
            final PlayerViewModel vm = activity.playerViewModel;
            final String kind = ((VideoPlayerController) activity.getPlayerController()).getVideoSource();
            // The subscription is added to the view model's disposables, and errors go to an
            // EventConsumerDispatcher instead of being left unhandled.
            vm.disposables.add(
                    MainThreadUtils.observeOnMainThread(vm.apiService.fetchMediaByKey(kind).subscribeOn(Schedulers.io()))
                            .subscribe(new MediaSourceConsumer(vm.mediaLiveData, 1),
                                    new EventConsumerDispatcher(vm, 16))
            );
            activity.playerViewModel.mediaLiveData.observe(activity, new PlayerDataObserver(activity, 0));
        } else {
            final PlayerViewModel vm = activity.playerViewModel;
            final String kind = ((VideoPlayerController) activity.getPlayerController()).getVideoSource();
            vm.disposables.add(
                    MainThreadUtils.observeOnMainThread(vm.settingsRepository.fetchMedia(kind).subscribeOn(Schedulers.io()))
                            .subscribe(new MediaLiveDataConsumer(vm.mediaLiveData, 3),
                                    new EventConsumerDispatcher(vm, 16))
            );
            activity.playerViewModel.mediaLiveData.observe(activity, new com.stripe.android.ScreenDataObserver(activity, 10));
        }
    }
    /**
     * Seeks the host's exoPlayer rather than this.player to the start of its current item; the
     * host must be the main player activity.
     */
    public void restart() {
        ((EasyPlexMainPlayer) host).exoPlayer.seekTo(0L);
    }

    public void loadGenres() {
        final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;

        // The panel becomes visible before the request returns, and the observer registered at the
        // end fills it once genresLiveData changes.
        activity.binding.genresLayout.setVisibility(View.VISIBLE);
        activity.binding.genresCloseButton.setOnClickListener(new PlayerControlsClickListener(activity, 0));
        activity.binding.genresBackButton.setOnClickListener(new PlayerViewClickListener(activity, 1));

        final PlayerViewModel vm = activity.playerViewModel;
        final ContentManager manager = vm.apiService;
        // The account id comes from the session settings held by the view model's apiService, not
        // from the activity's settingsManager.
        vm.disposables.add(
                MainThreadUtils.observeOnMainThread(manager.remoteApi.getGenresList(manager.session.getSettings().accountId).subscribeOn(Schedulers.io()))
                        .subscribe(new GenresByIdConsumer(vm.genresLiveData, 3),
                                new EventConsumerDispatcher(vm, 16))
        );
        activity.playerViewModel.genresLiveData.observe(activity, new PlayerObserver(activity, 1));
    }

    public void openSettings() {
        ((EasyPlexMainPlayer) host).showSettings();
    }
    /**
     * Moves by deltaMs from the current position, clamped to the item. For example, at 5000 ms a
     * delta of -10000 gives 0, and at 55000 ms a delta of +10000 with a 60000 ms duration gives
     * 60000. The upper clamp is skipped while the duration is TIME_UNSET. Does nothing without a
     * player.
     */
    public void seekBy(long deltaMs) {
        if (player == null) return;

        // Clamp the target between 0 and the duration
        final long base = player.getCurrentPosition();
        long target = base + deltaMs;
        if (target < 0) target = 0L;
        final long dur = player.getDuration();
        if (dur != com.google.android.exoplayer2.C.TIME_UNSET && target > dur) target = dur;

        // An active host must have the current media set
        if (host != null && ((EasyPlexPlayerActivity) host).playerActive && currentMedia == null) {
            // AssertionError is an Error, so nothing below runs and no seek happens when the
            // precondition fails.
            throw new AssertionError();
        }

        // Seek within the current media item
        final int index = player.getCurrentMediaItemIndex();
        // Passing the current item index keeps the seek inside this item instead of moving along
        // the playlist.
        player.seekTo(index, target);
    }
    /**
     * When the same player is passed again, this returns before anything changes, so a new host or
     * view given with it is ignored.
     */
    public void attachPlayer(ExoPlayer p, PlayerHost host, EasyPlexPlayerView view) {
        if (player == p) return;
        playerView = view;

        // Unhooks the previous player first, so its events no longer reach this controller once it
        // is replaced.
        if (player != null) player.removeListener(this);

        this.player = p;
        this.player.addListener(this);
        // The listener only hears later changes, so the current state is copied now for
        // updateProgress and the end-of-playback check.
        playbackState.set(this.player.getPlaybackState());
        this.host = host;


        // Runs after playerView and host are stored, because updateProgress needs the view's
        // context and, for an active host, starts the once-a-second ticks.
        updateProgress();
    }
    /**
     * A no-op until attachPlayer has supplied a view.
     */
    public void setAspectRatio(float ratio) {
        EasyPlexPlayerView pv = playerView;
        if (pv != null) {
            pv.setAspectRatio(ratio);
        }
    }

    public void setSubtitlesLabel(String text) {
        subtitlesLabel.set(text);
    }

    /**
     * Changes playback only when a player is attached. The active-host assertion below still runs
     * when the player is null.
     */
    public void setPlayWhenReady(boolean ready) {
        if (player != null) {
            player.setPlayWhenReady(ready);
            // Writes playing only on an actual change, so bound views are not notified for a value
            // they already show.
            if (ready != playing.get()) {
                playing.set(ready);
            }
        }

        // An active host must have the current media set
        if (host != null) {
            // A host that is not the player activity causes a ClassCastException here.
            final EasyPlexPlayerActivity act = (EasyPlexPlayerActivity) host;
            if (act.playerActive) {
                if (currentMedia == null) {
                    throw new AssertionError();
                }
            }
        }
    }
    /**
     * When the controls are shown, this hides both them and the lock button. When they are hidden,
     * it shows the controls only, and lockVisible stays as it was.
     */
    public void toggleLock() {
        if (controlsVisible.get()) {
            lockVisible.set(false);
            controlsVisible.set(false);
        } else {
            controlsVisible.set(true);
        }
    }
    /**
     * Makes the second unlock button visible with a 200 ms slide up from its own height while
     * fading from 0 to 1 alpha.
     */
    public void showUnlockButton() {
        lockVisible.set(true);
        final UnlockAnimator helper = unlockHelper;
        final View view = playerView.getControlView().findViewById(com.lordalix.R.id.unlock_btn_second);
        // Throws a NullPointerException when unlockHelper is unset. This happens after lockVisible
        // is set and before the button's visibility changes.
        Objects.requireNonNull(helper);
        // Slide the unlock button up while fading it in
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0F);
        // Before layout getHeight() is 0, so the first show then only fades in without sliding.
        view.setTranslationY(view.getHeight());
        view.animate().setDuration(200L).translationY(0.0F).setListener(new AnimatorEndAdapter()).alpha(1.0F).start();
    }
    /**
     * Returns before touching subtitleVisible when no view is attached, so the flag and the view
     * cannot disagree.
     */
    public void setSubtitleVisible(boolean visible) {
        if (playerView == null) return;
        // INVISIBLE keeps the subtitle view's space in the layout, unlike GONE.
        playerView.getSubtitleView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        subtitleVisible.set(visible);
    }


    /**
     * Left empty, so dragging does not seek live; the seek happens once, when the thumb is
     * released.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progressPx, boolean fromUser) {
    }
    /**
     * Freezes the position fields written by updateProgress until the drag ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
    }

    /**
     * Converts the released thumb position into a time and seeks there, then lets ticks update the
     * position again.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (player != null) {
            long dur = player.getDuration();
            // A duration below 1 ms, including TIME_UNSET, sends the seek to 0. Otherwise the
            // target is duration × progress / max, multiplied first so that integer division does
            // not round to 0; for example 120000 × 250 / 1000 = 30000 ms.
            if (dur < 1) dur = com.google.android.exoplayer2.C.TIME_UNSET;

            // Translate the progress fraction into a target position
            long newPosition = (dur == com.google.android.exoplayer2.C.TIME_UNSET) ? 0L : (dur * seekBar.getProgress() / seekBar.getMax());

            // Same active-host precondition as seekBy; the AssertionError skips the seek and also
            // leaves seeking set to true.
            if (host != null && ((EasyPlexPlayerActivity) host).playerActive) {
                if (player != null) {
                    player.getCurrentPosition();
                }
                if (currentMedia == null) {
                    throw new AssertionError();
                }
            }

            // Seek within the current media item
            if (player != null) {
                final int windowIndex = player.getCurrentMediaItemIndex();
                // Seeks within the current item, as seekBy does.
                player.seekTo(windowIndex, newPosition);
            }
        }

        // Reset even without a player, so progress ticks resume writing positions.
        seeking = false;
    }

    /**
     * Lists every PlaybackSpeed as a single-choice dialog with the current speed checked. The
     * choice is applied by the StreamSourceClickListener, which receives both lists.
     */
    public void showPlaybackSpeedDialog() {
        if (host == null) return;

        final PlaybackSpeedController speedController = ((EasyPlexMainPlayer) host).playbackSpeedController;

        final ArrayList<String> labels = new ArrayList<>();
        final ArrayList<Float> values = new ArrayList<>();
        // labels and values are parallel lists, so index i of the dialog maps to the speed value
        // at index i.
        for (PlaybackSpeed e : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
            labels.add(e.getText(speedController.activity));
            values.add(e.getSpeedValue());
        }
        final String[] items = labels.toArray(new String[0]);

        final float currentSpeed = speedController.player.getPlaybackParameters().speed;
        // The checked row is found from the player's current speed through PlaybackSpeed's own
        // lookup.
        final int selected = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(currentSpeed);

        final AlertDialog.Builder builder = new AlertDialog.Builder(speedController.activity);
        builder.setSingleChoiceItems(items, selected, new StreamSourceClickListener(speedController, values, labels, 1));

        final Dialog dialog = builder.create();
        // requestWindowFeature must come before show(), which is why it runs on the freshly
        // created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Bottom-center gravity
        final WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // CENTER | BOTTOM places the dialog horizontally centered at the bottom edge of the
        // screen.
        if (lp != null) lp.gravity = Gravity.CENTER | Gravity.BOTTOM;

        // While the window is not focusable, showing it does not take focus from the activity, so
        // the activity's full-screen system UI stays as it is.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        dialog.show();

        // Match the activity's system UI on the dialog decor view
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                speedController.activity.getWindow().getDecorView().getSystemUiVisibility()
        );
        // Restores focusability after the activity's system UI flags have been copied onto the
        // dialog, so the list can take input again.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }public void onEpisodeEnded() {
        // Opens the subtitle choice. One provider, selected by the string compared below, is
        // searched through detailStore. For any other provider the subtitles panel is shown and
        // the list for the current kind is loaded through the view model.
        final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;


        // Same preference check as loadNextEpisode: a value still equal to its default closes the
        // task instead of opening subtitles.
        if (activity.sharedPreferences.getString(activity.prefsKey, activity.prefsDefault).equals(activity.prefsDefault)) {
            activity.finishAffinity();
            return;
        }

        // equals is called on the provider value, so a null provider setting throws a
        // NullPointerException here.
        final String brand = activity.settingsManager.getSettings().getSubtitleProvider();
        if (brand.equals("Opensubs")) {
            // Movies ("0") search by one id built from getEpisodeName(). Every other kind searches
            // by aspect label, episode name and quality.
            if (((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().equals("0")) {
                final ContentManager api = activity.contentManager;
                final String title = ((VideoPlayerController) activity.getPlayerController()).getEpisodeName();
                api.detailStore.searchByImdbId(title).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubtitleChooserObserver(activity));
            } else {
                final ContentManager api = activity.contentManager;
                final String aspect = ((VideoPlayerController) activity.getPlayerController()).getAspectRatioLabel();
                final String title = ((VideoPlayerController) activity.getPlayerController()).getEpisodeName();
                final String quality = ((VideoPlayerController) activity.getPlayerController()).getQuality();
                api.detailStore.searchEpisode(aspect, title, quality).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubtitleDialogObserver(activity));
            }
        } else {
            // Shows the panel before its list arrives. Kinds other than "0", "1" and "anime" get
            // the empty panel with only the close listener attached.
            activity.binding.subtitlesLayout.setVisibility(View.VISIBLE);
            activity.binding.subtitlesCloseButton.setOnClickListener(new PlayerViewClickListener(activity, 0));

            final String kind = ((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber();
            if ("0".equals(kind)) {
                // Movies load through playerViewModel.loadStream with the video source and account
                // id, then are observed on mediaLiveData.
                activity.playerViewModel
                        .loadStream(((VideoPlayerController) activity.getPlayerController()).getVideoSource(), activity.settingsManager.getSettings().accountId);
                activity.playerViewModel.mediaLiveData.observe(activity, new PlayerObserver(activity, 0));
            } else if ("1".equals(kind)) {
                final PlayerViewModel vm2 = activity.playerViewModel;
                final String episodeId = ((VideoPlayerController) activity.getPlayerController()).getEpisodeId();
                final String accountId = activity.settingsManager.getSettings().accountId;
                // Series subtitles are requested by episode id and account and delivered through
                // subtitlesLiveData, where the observer added next receives them.
                vm2.disposables.add(
                        MainThreadUtils.observeOnMainThread(vm2.apiService.remoteApi.getSeriesSubtitle(episodeId, accountId).subscribeOn(Schedulers.io()))
                                .subscribe(new GenresMediaConsumer(vm2.subtitlesLiveData, 2),
                                        new EventConsumerDispatcher(vm2, 16))
                );
                activity.playerViewModel.subtitlesLiveData.observe(activity, new ResumeObserver(activity, 0));
            } else if ("anime".equals(kind)) {
                final PlayerViewModel vm3 = activity.playerViewModel;
                final String episodeId = ((VideoPlayerController) activity.getPlayerController()).getEpisodeId();
                final String accountId = activity.settingsManager.getSettings().accountId;
                // Anime follows the series path but uses its own consumer, error dispatcher and
                // observer types.
                vm3.disposables.add(
                        MainThreadUtils.observeOnMainThread(vm3.apiService.remoteApi.getAnimeSubtitle(episodeId, accountId).subscribeOn(Schedulers.io()))
                                .subscribe(new ResumeConsumer(vm3.subtitlesLiveData, 2),
                                        new SharedCallbackDispatcher(vm3, 16))
                );
                activity.playerViewModel.subtitlesLiveData.observe(activity, new ResumeObserverCompat(activity, 0));
            }
        }
    }

    // -------------------------------
    // Getters bound by the layout
    // -------------------------------
    public String getTitle() { return title.get(); }
    /**
     * These getters return the observables' values as stored, so several return null before
     * setMedia or after it stores a null slot.
     */
    public String getPosterPath() { return posterPath.get(); }
    public String getImdbId() { return imdbId.get(); }
    public String getTmdbId() { return tmdbId.get(); }
    public String getAspectRatioLabel() { return aspectRatioLabel.get(); }
    public String getBackdropPath() { return backdropPath.get(); }
    public String getSubtitleSelectLabel() { return subtitleSelectLabel.get(); }

    public String getOverview() { return overview.get(); }
    public String getVideoSource() { return videoSource.get(); }
    public Uri getArtworkUri() { return artworkUri.get(); }
    /**
     * Uri.parse throws on null, which the empty-string default in setMedia guards against.
     */
    public Uri getVideoUri() { return Uri.parse(videoUri.get()); }
    public String getReleaseYear() { return releaseYear.get(); }
    public String getGenreLabel() { return genreLabel.get(); }

    public String getEpisodeName() { return episodeName.get(); }
    public String getTvShowName() { return tvShowName.get(); }
    public String getMediaId() { return mediaId.get(); }
    public String getEpisodeId() { return episodeId.get(); }
    public String getEpisodeNumber() { return episodeNumber.get(); }
    public String getQuality() { return quality.get(); }
    /**
     * Unboxes a Boolean, so a null overlayShowing throws a NullPointerException; isAdPlaying has
     * the same rule.
     */
    public boolean isOverlayShowing() { return overlayShowing.get(); }
    public boolean isAdPlaying() {
        return adPlaying.get();
    }
    public String getMediaType() { return mediaType.get(); }
    public void setSkipButtonVisible(boolean visible) { skipButtonVisible.set(visible); }
    /**
     * Boxes the int so it can be passed where MediaItem2.create takes an Integer.
     */
    public Integer getSelectedServerIndex() { return selectedServerIndex.get(); }

    // -------------------------------
    // The current media
    // -------------------------------

    /** The slot of MediaItem2.create that holds the item's list index (episode position). */
    public final PlaybackInfo playbackInfo = new PlaybackInfo();

    /** Where the current item stands in its season's list. */
    public static class PlaybackInfo {
        /**
         * Written by setMedia, with 0 when item.width is null, and passed back as the list-index
         * argument when onPlayerError rebuilds the item.
         */
        public int currentIndex;
    }

    /**
     * Shows {@code item} in the controls and keeps it as the current media. Each observable takes
     * the slot of MediaItem2.create (numbered from 1) that the launching screens fill and that the
     * player's rebuilds of the current item (onPlayerError, the source and subtitle pickers) write
     * it back to: 1 the media id, 3 the server, 4 the kind ("0" movie, "1" series, "anime",
     * "streaming", "trailer"), 5 the title, 6 the stream link, 7 the image, 8 the subtitle file,
     * 9 the episode number, 10 the season id, 11 the episode id, 12 the season name, 13 the
     * episode name, 14 the quality, 15 the list index, 17 the premium flag, 18 the HLS flag,
     * 20 the show's name, 21 its poster, 22 and 23 the recap flag and its end in seconds, 24 the
     * release year, 25 the genre, 26 the rating and 29 the DRM flag.
     */
    public void setMedia(MediaItem2 item) {
        // The item itself is kept so that values with no observable, such as uriString, origin and
        // playlistId, stay readable by the getters and by onPlayerError.
        currentMedia = item;
        videoSource.set(item.title == null ? "" : item.title);
        subtitleSelectLabel.set(item.description);
        serversLabel.set(item.description);
        episodeNumber.set(item.label == null ? "" : item.label);
        mediaType.set(item.label);
        mediaId.set(item.thumbnailUrl);
        title.set(item.thumbnailUrl);
        // A null mime value gives a null artworkUri instead of a parsed empty Uri.
        artworkUri.set(item.mimeType == null ? null : Uri.parse(item.mimeType));
        sourceUrl.set(item.mimeType);
        videoUri.set(item.userAgent == null ? "" : item.userAgent);
        posterPath.set(item.userAgent);
        // Subtitles count as available whenever the item carries any subtitle string, empty or
        // not.
        subtitlesAvailable.set(item.uriString != null);
        aspectRatioLabel.set(item.fileSize == null ? aspectRatioLabel.get() : String.valueOf(item.fileSize));
        seasonNumber.set(item.cacheKey);
        episodeId.set(item.drmScheme);
        seasonText.set(item.drmLicenseUrl);
        imdbId.set(item.drmToken);
        quality.set(item.language);
        // The list index is mirrored into seasonLabel so the binding can show it.
        playbackInfo.currentIndex = item.width == null ? 0 : item.width;
        seasonLabel.set(playbackInfo.currentIndex);
        selectedServerIndex.set(item.height == null ? 0 : item.height);
        progress.set(item.type);
        episodeName.set(item.tag);
        tvShowName.set(item.tag);
        headerLabel.set(item.tag);
        tmdbId.set(item.details);
        totalDuration.set(item.channelCount);
        skipAfterSeconds.set(item.sampleRate);
        // The skip button needs both the recap flag and a positive end time. For example, flag 1
        // with end 90 shows it, and updateProgress hides it once the position passes 90000 ms;
        // flag 0 or end 0 keeps it hidden.
        skipButtonVisible.set(item.channelCount == 1 && item.sampleRate > 0);
        releaseYear.set(item.extra);
        backdropPath.set(item.extra);
        genreLabel.set(item.streamUrl);
        volumeLevel.set(item.startTime);
        bufferedLevel.set(item.index);
        // A newly set item always starts without the error state.
        hasError.set(false);
    }

    /**
     * The getters reading currentMedia directly return null before the first setMedia.
     */
    public Integer getMediaPremium() { return currentMedia == null ? null : currentMedia.height; }
    public Integer getSeasonId() { return currentMedia == null ? null : currentMedia.height; }
    public String getVideoId() { return getVideoSource(); }
    public String getMovieId() { return getEpisodeNumber(); }
    public String getSerieName() { return getTvShowName(); }
    public String getMediaName() { return getTvShowName(); }
    public String getScreenshot() { return getTvShowName(); }
    public String getSeasonName() { return seasonText.get(); }
    public String getMediaPoster() { return getTmdbId(); }
    public String getSubtitleUrl() { return getTmdbId(); }
    public String getMediaGenre() { return getReleaseYear(); }
    public String getGenre() { return getGenreLabel(); }
    public String getMediaSeason() { return currentMedia == null ? null : currentMedia.origin; }
    public String getDrmLicenceUri() { return currentMedia == null ? null : currentMedia.origin; }
    public String getMediaEpisode() { return currentMedia == null ? null : currentMedia.playlistId; }
    public String getDrmUuid() { return currentMedia == null ? null : currentMedia.playlistId; }

    // -------------------------------
    // Names the controls layout and the player's lists read
    // -------------------------------

    // The same observables as above, under the names of the controls binding.
    public final ObservableBoolean isPlaying = playing;
    /**
     * Each alias holds the same object as its source field, so a write under either name is seen
     * under both. Field initializers run in textual order, so an alias must stay below the field
     * it copies or it would be null.
     */
    public final ObservableField<Long> duration = durationMs;
    public final ObservableField<Long> currentPosition = positionMs;
    public final ObservableField<Long> bufferedPosition = bufferedMs;
    public final ObservableField<String> durationLabel = remainingTime;
    public final ObservableField<String> positionLabel = currentTime;
    public final ObservableField<String> imageUrl = posterPath;
    public final ObservableField<Boolean> controllerShown = controlsVisible;
    public final ObservableField<Boolean> skipVisible = skipButtonVisible;
    public final ObservableField<Boolean> subtitlesEnabled = subtitleVisible;
    public final ObservableField<Boolean> nextAvailable = nextEnabled;
    public final ObservableField<String> tracksLabel = subtitlesLabel;
    public final ObservableInt skipPosition = skipAfterSeconds;
    // The same slots under the names of the item rebuilds.
    public final ObservableInt mediaGenre = progress;
    public final ObservableInt hasRecap = totalDuration;
    public final ObservableInt episodeIndex = totalDuration;
    public final ObservableInt recapStartTime = skipAfterSeconds;
    public final ObservableInt seasonIndex = skipAfterSeconds;
    public final ObservableFloat premium = volumeLevel;
    public final ObservableFloat rating = volumeLevel;
    public final ObservableInt mediaCoverUrl = bufferedLevel;
    public final ObservableInt drm = bufferedLevel;
    /**
     * Its own object rather than an alias; setMedia writes the list index here.
     */
    public final ObservableInt seasonLabel = new ObservableInt();

    public final ObservableField<Boolean> autoPlay = new ObservableField<>(true);
    public final ObservableField<Boolean> controllerEnabled = new ObservableField<>(true);
    public final ObservableField<Boolean> optionsHidden = new ObservableField<>(false);
    public final ObservableField<Boolean> statusVisible = new ObservableField<>(false);
    /**
     * Declared below setMedia, but field initializers all run at construction, so setMedia always
     * finds it non-null.
     */
    public final ObservableField<Boolean> subtitlesAvailable = new ObservableField<>(false);
    public final ObservableField<String> serversLabel = new ObservableField<>("");
    public final ObservableField<String> headerLabel = new ObservableField<>("");
    /**
     * Like the labels above, these read string resources at construction.
     */
    public final ObservableField<String> channelsLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.lordalix.R.string.label_servers));
    public final ObservableField<String> adLabel = new ObservableField<>(EasyPlexApp.appContext.getString(com.lordalix.R.string.label_watch_ad));

    /** The controls' root view, and the screen that shows them (cleared once the screen is left). */
    public View controllerView;
    public Object playerActivity;
    /** Fits the video into the screen; the resize button steps it through its modes. */
    public ResizeModeController resizeModeController;
    // The screen under the names of the subtitle and source pickers, which require it set.
    public Object controllerListener;
    public Object listener;
    public Object playbackListener;
    public Object mediaHolder;
    public Object subtitleTracks;

    /** True once a player is attached, so the controls have something to control. */
    public boolean isControllerActive() {
        // Only checks for a player; host and media may still be unset.
        return player != null;
    }

    public void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    public void play() {
        setPlayWhenReady(true);
    }

    /** Hides the controls (the lock button with them). */
    public void hide() {
        // Unlike toggleLock, this hides both flags regardless of the current state.
        lockVisible.set(false);
        controlsVisible.set(false);
    }

    public void setSkipVisible(boolean visible) {
        setSkipButtonVisible(visible);
    }

    public void setSubtitlesEnabled(Boolean enabled) {
        // The Boolean is unboxed by setSubtitleVisible, so passing null throws a
        // NullPointerException.
        setSubtitleVisible(enabled);
    }

    // -------------------------------
    // The controls' buttons
    // -------------------------------

    public void onServersClick() {
        loadStreamSources();
    }

    public void onEpisodesClick() {
        // The episodes and seasons buttons open the same panel, chosen by kind in
        // configureControls.
        configureControls();
    }

    public void onSeasonsClick() {
        configureControls();
    }

    public void onNextClick() {
        loadNextEpisode();
    }

    public void onChannelsClick() {
        loadGenres();
    }

    public void onProgramsClick() {
        // The channels and programs buttons both show the genres panel.
        loadGenres();
    }

    public void onTracksClick() {
        // The tracks button opens the subtitle choice, the same path as onEpisodeEnded.
        onEpisodeEnded();
    }

    /** Shows the info panel over the video; its close button hides it again. */
    public void onInfoClick() {
        // Hides the controls first so the info panel is not drawn under them.
        final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
        activity.hideControls();
        activity.binding.infoLayout.setVisibility(View.VISIBLE);
        activity.binding.infoCloseButton.setOnClickListener(new PlayerClickHandler(activity, 2));
    }

    /** After an error, prepares the current item again and plays it. */
    public void onRetryClick() {
        // Cleared before preparing, so a new failure sets it again through onPlayerError.
        hasError.set(false);
        if (player != null) {
            // prepare reuses whatever items the player already holds; it does nothing without an
            // attached player.
            player.prepare();
            setPlayWhenReady(true);
        }
    }

    /**
     * Asks for a note and reports the current link as broken, with the title and the note, for
     * the signed-in account.
     */
    public void onReportClick() {
        // The report carries the account id, getTitle() and the typed note.
        final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.lordalix.R.layout.dialog_report);
        ((android.widget.TextView) dialog.findViewById(com.lordalix.R.id.movietitle)).setText(getTitle());
        dialog.findViewById(com.lordalix.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(com.lordalix.R.id.view_report).setOnClickListener(v -> {
            final String message = ((android.widget.EditText) dialog.findViewById(com.lordalix.R.id.et_post)).getText().toString();
            // The request runs on io and its result shows on the main thread. Success shows the
            // sent message, and an error shows its message, where String.valueOf turns a null
            // message into the text "null".
            activity.contentManager.remoteApi.submitReport(activity.settingsManager.getSettings().accountId, getTitle(), message)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(report -> android.widget.Toast.makeText(activity, com.lordalix.R.string.report_sent, android.widget.Toast.LENGTH_SHORT).show(),
                            error -> android.widget.Toast.makeText(activity, String.valueOf(error.getMessage()), android.widget.Toast.LENGTH_SHORT).show());
            // The dialog closes as soon as the request is subscribed, without waiting for the
            // toast.
            dialog.dismiss();
        });
        dialog.show();
    }

    // -------------------------------
    // Internal helpers
    // -------------------------------

    public final void updateProgress() {
        // Without a player all three values are 0, so the labels show zero times.
        final long pos = player == null ? 0L : player.getCurrentPosition();
        final long dur = player == null ? 0L : player.getDuration();
        final long buf = player == null ? 0L : player.getBufferedPosition();

        if (!seeking) {
            positionMs.set(pos);
            durationMs.set(dur);
            bufferedMs.set(buf);
            // With 600000 ms duration and 150000 ms position, this shows 450000 ms of remaining
            // time formatted by AppUtils.formatTime.
            remainingTime.set(AppUtils.formatTime(dur - pos, true));
            upNextText.set(playerView.getContext().getString(com.lordalix.R.string.up_next) + AppUtils.formatTime(dur - pos, true));
            currentTime.set(AppUtils.formatTime(pos, false));
        }

        Objects.toString(positionMs.get());

        // Ad cues, the skip button, the title overlay, the preference check and rescheduling all
        // run only while the host reports playerActive, so ticks stop when it is inactive.
        if (host != null && ((EasyPlexPlayerActivity) host).playerActive) {
            final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;

            if (currentMedia == null) {
                throw new AssertionError();
            }

            // Fire ad requests and ad display at their cue points
            final AdCueTracker ad = activity.adCueTracker;
            // Cue checks pause while an ad is being requested or shown, so a cue reached during an
            // ad does not fire a second one.
            final AdState state = ad.adController.state;

            if (!(state instanceof AdRequestState) && !(state instanceof AdDisplayState)) {
                // Each cue fires once per visit. The armed flag is cleared when the position
                // reaches a cue point and set again only after the position leaves every request
                // cue, so ticks that stay near one cue send a single MAKE_AD_CALL.
                if (ad.isNearCuePoint(ad.requestCuePoints, pos) && ad.requestArmed) {
                    ad.requestArmed = false;

                    // A negative cueIndex disarms the request without sending it; otherwise the
                    // matching show cue time is set as the cue position first.
                    if (ad.cueIndex >= 0) {
                        final long time = ad.showCuePoints[ad.cueIndex];
                        ad.adController.setCuePosition(time);
                        ad.adController.sendEvent(AdEvent.MAKE_AD_CALL);
                    }

                } else if (!ad.isNearCuePoint(ad.requestCuePoints, pos)) {
                    ad.requestArmed = true;
                }

                // The show cues use the same arm-and-fire pattern with their own flag, sending
                // SHOW_ADS once per visit.
                if (ad.isNearCuePoint(ad.showCuePoints, pos) && ad.showArmed) {
                    ad.showArmed = false;

                    ad.adController.sendEvent(AdEvent.SHOW_ADS);
                } else if (!ad.isNearCuePoint(ad.showCuePoints, pos)) {
                    ad.showArmed = true;
                }
            }

            // Hides the skip button once the position passes the recap end, for example past 90000
            // ms when skipAfterSeconds is 90, provided the source and kind are not empty.
            if (!((VideoPlayerController) activity.getPlayerController()).getVideoSource().isEmpty()
                    && !((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().isEmpty()
                    && ((VideoPlayerController) activity.getPlayerController()).skipAfterSeconds.get() * 1000L < pos) {
                ((VideoPlayerController) activity.getPlayerController()).setSkipButtonVisible(false);
            }

            // After 6.5 s the title overlay starts fading out over 500 ms, and this is requested
            // again on every later tick.
            if (pos > 6500L) {
                ViewPropertyAnimator translationZ = activity.binding.titleOverlay.animate().translationZ(activity.binding.titleOverlay.getHeight());
                ViewPropertyAnimator alpha = translationZ.alpha(0.0F);
                alpha.setDuration(500L);
            }

            final PlayerViewModelProvider provider = activity.getPlayerController();
            // The overlay flag is true exactly when the stored preference differs from its
            // default.
            final boolean showing = !activity.sharedPreferences.getString(activity.prefsKey, activity.prefsDefault).equals(activity.prefsDefault);
            ((VideoPlayerController) provider).overlayShowing.set(showing);

            // A default preference closes the task even mid-playback, checked again each tick.
            if (activity.sharedPreferences.getString(activity.prefsKey, activity.prefsDefault).equals(activity.prefsDefault)) {
                activity.finishAffinity();
            }

            // Drops any queued tick so that only the one posted below stays pending.
            handler.removeCallbacks(progressUpdater);

            // Keep ticking once a second while playing
            if (playbackState.get() != Player.STATE_IDLE && playbackState.get() != Player.STATE_ENDED
                    && ((EasyPlexPlayerActivity) host).playerActive) {
                // Ticks continue while the player is set to play, not idle or ended, and the host
                // active; a paused player stops them until the next callback calls updateProgress.
                if (player == null || player.getPlayWhenReady()) {
                    handler.postDelayed(progressUpdater, 1000L);
                }
            }
        }
    }

    @Override
    public void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        // Re-reads the state, since a new timeline can change it, then refreshes progress, which
        // also restarts ticking if needed.
        final int state = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }

    @Override
    public void onPlaybackParametersChanged(@NotNull PlaybackParameters pb) {}

    @Override
    public void onRenderedFirstFrame() {}

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override public void onPlayerError(PlaybackException error) {
        // The interface default is called first and does nothing further here; the error flag is
        // set for every error.
        Player.Listener.super.onPlayerError(error);
        hasError.set(true);
        // Only falling behind a live window rebuilds and reloads the item. Other errors leave the
        // player stopped with hasError set, for onRetryClick to handle.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
            // Arguments are built from the current observables in setMedia's slot order, so
            // changing what setMedia stores in a field also changes what gets rebuilt here.
            final MediaItem2 mediaItem2 = MediaItem2.create(
                    ((VideoPlayerController) activity.getPlayerController()).getVideoSource(), null,
                    ((VideoPlayerController) activity.getPlayerController()).getSubtitleSelectLabel(),
                    ((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber(),
                    ((VideoPlayerController) activity.getPlayerController()).getMediaId(),
                    String.valueOf(((VideoPlayerController) activity.getPlayerController()).getArtworkUri()),
                    String.valueOf(((VideoPlayerController) activity.getPlayerController()).getVideoUri()),
                    ((VideoPlayerController) activity.getPlayerController()).currentMedia == null ? null : ((VideoPlayerController) activity.getPlayerController()).currentMedia.uriString, null,
                    ((VideoPlayerController) activity.getPlayerController()).getSeasonNumber(),
                    ((VideoPlayerController) activity.getPlayerController()).getEpisodeId(),
                    ((VideoPlayerController) activity.getPlayerController()).getSeasonName(),
                    ((VideoPlayerController) activity.getPlayerController()).getImdbId(),
                    ((VideoPlayerController) activity.getPlayerController()).getQuality(),
                    ((VideoPlayerController) activity.getPlayerController()).playbackInfo.currentIndex,
                    null, ((VideoPlayerController) activity.getPlayerController()).getSelectedServerIndex(),
                    ((VideoPlayerController) activity.getPlayerController()).progress.get(),
                    null, ((VideoPlayerController) activity.getPlayerController()).getTvShowName(),
                    ((VideoPlayerController) activity.getPlayerController()).getTmdbId(),
                    ((VideoPlayerController) activity.getPlayerController()).totalDuration.get(),
                    ((VideoPlayerController) activity.getPlayerController()).skipAfterSeconds.get(),
                    ((VideoPlayerController) activity.getPlayerController()).getReleaseYear(),
                    ((VideoPlayerController) activity.getPlayerController()).getGenre(),
                    ((VideoPlayerController) activity.getPlayerController()).volumeLevel.get(),
                    ((VideoPlayerController) activity.getPlayerController()).getTitle(),
                    ((VideoPlayerController) activity.getPlayerController()).getPosterPath(),
                    ((VideoPlayerController) activity.getPlayerController()).bufferedLevel.get());
            activity.mediaToPlay = mediaItem2;
            // The rebuilt item is handed to the activity before initializePlayer, which is passed
            // activity.mediaSource.
            activity.initializePlayer(activity.mediaSource);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The state before this call: the end of playback is handled once, when the state moves
        // to ENDED, not again on a later call while it stays there.
        final int previousState = this.playbackState.get();
        if (playbackState != this.playbackState.get()) {
            this.playbackState.set(playbackState);
        }

        // Mirrors playWhenReady into playing, so pausing from the player is reflected in the
        // controls.
        if (playWhenReady != playing.get()) {
            playing.set(playWhenReady);
        }
        // Runs before the end handling, so the position fields already show the final position
        // when panels change.
        updateProgress();

        // Playback ending during an ad is left to the ad flow.
        if (!isAdPlaying() && playbackState == Player.STATE_ENDED) {
            final EasyPlexMainPlayer activity = (EasyPlexMainPlayer) host;
            if (previousState != Player.STATE_ENDED && !((VideoPlayerController) activity.getPlayerController()).isAdPlaying()) {
                // The autoplay preference (default true) applies only to movies: "0" continues
                // only with autoplay on and a non-empty source, while "1" and "anime" continue
                // regardless. For example, a movie with autoplay off goes back instead.
                if ((activity.sharedPreferences.getBoolean("autoplay_check", true) && !((VideoPlayerController) activity.getPlayerController()).getVideoSource().isEmpty()
                        && !((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().isEmpty() && ((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().equals("0")) || ((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().equals("1") || ((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().equals("anime")) {

                    // Closes every panel that is still open so the next-item card is not hidden
                    // under one of them.
                    if (activity.binding.episodesLayout.getVisibility() == View.VISIBLE) {
                        activity.binding.episodesLayout.setVisibility(View.GONE);
                    }

                    if (activity.binding.streamsLayout.getVisibility() == View.VISIBLE) {
                        activity.binding.streamsLayout.setVisibility(View.GONE);
                    }

                    if (activity.binding.moviesLayout.getVisibility() == View.VISIBLE) {
                        activity.binding.moviesLayout.setVisibility(View.GONE);
                    }

                    if (activity.binding.streamsLayout.getVisibility() == View.VISIBLE) {
                        activity.binding.streamsLayout.setVisibility(View.GONE);
                    }

                    if (activity.binding.genresLayout.getVisibility() == View.VISIBLE) {
                        activity.binding.genresLayout.setVisibility(View.GONE);
                    }

                    if (activity.binding.infoLayout.getVisibility() == View.VISIBLE) {
                        activity.binding.infoLayout.setVisibility(View.GONE);
                    }

                    if (activity.binding.subtitlesLayout.getVisibility() == View.VISIBLE) {
                        activity.binding.subtitlesLayout.setVisibility(View.GONE);
                    }

                    // Set up the configured interstitial network once
                    if (!activity.adsInitialized) {
                        // The first matching network is set up, and networks whose key or id is
                        // null are skipped.
                        if (android.support.v4.media.PlayerAdNetworkUtils.isPlayerAdNetwork(activity.settingsManager, "AppLovin")) {
                            activity.maxInterstitialAd = new MaxInterstitialAd(activity.settingsManager.getSettings().getApplovinInterstitialId(), activity);
                            AdTracker.track();
                        } else if (android.support.v4.media.PlayerAdNetworkUtils.isPlayerAdNetwork(activity.settingsManager, "AppNext")) {
                            Appnext.init(activity);
                        } else if (android.support.v4.media.PlayerAdNetworkUtils.isPlayerAdNetwork(activity.settingsManager, "Ironsource") && activity.settingsManager.getSettings().getIronSourceAppKey() != null) {
                            IronSource.init(activity, activity.settingsManager.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                        } else if (android.support.v4.media.PlayerAdNetworkUtils.isPlayerAdNetwork(activity.settingsManager, "StartApp") && activity.settingsManager.getSettings().getStartAppId() != null) {
                            if (activity.settingsManager.getSettings().getStartAppId() != null) {
                                activity.startAppAd = new StartAppAd(activity);
                            }
                        } else if (android.support.v4.media.PlayerAdNetworkUtils.isPlayerAdNetwork(activity.settingsManager, "Appodeal") && activity.settingsManager.getSettings().getAppodealAppKey() != null) {
                            androidx.compose.ui.platform.AppodealInitUtils.initialize(activity.settingsManager, activity, 3);
                        }
                        // Set even when no network matched, so later endings do not try setup
                        // again.
                        activity.adsInitialized = true;
                    }

                    // Series show the next-episode card with its loading view while the season
                    // list is fetched; the title and cover stay hidden until then.
                    if (((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().equals("1")) {
                        activity.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
                        alpha.setDuration(500L);
                        activity.binding.nextEpisodeLayout.startAnimation(alpha);

                        activity.binding.nextEpisodeButton.setOnClickListener(new PlayerOverlayClickListener(activity, 1));

                        activity.binding.nextLoadingView.setVisibility(View.VISIBLE);
                        activity.binding.nextTitleView.setVisibility(View.GONE);
                        activity.binding.nextCoverView.setVisibility(View.GONE);

                        final ContentManager apiService = activity.contentManager;
                        final String season = ((VideoPlayerController) activity.getPlayerController()).getSeasonNumber();
                        final String accountId = activity.settingsManager.getSettings().accountId;
                        MainThreadUtils.observeOnMainThread(apiService.remoteApi.getSeriesSeason(season, accountId).subscribeOn(Schedulers.io()))
                                .subscribe(new SeasonEpisodeObserver(activity));
                    } else if (((VideoPlayerController) activity.getPlayerController()).getEpisodeNumber().equals("anime")) {
                        activity.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
                        alpha.setDuration(500L);
                        activity.binding.nextEpisodeLayout.startAnimation(alpha);

                        // Anime fetches its season through the view model and is observed on
                        // playerStateLiveData, with its own click listener.
                        activity.binding.nextEpisodeButton.setOnClickListener(new PlayerControlsClickListener(activity, 2));

                        activity.binding.nextLoadingView.setVisibility(View.VISIBLE);
                        activity.binding.nextTitleView.setVisibility(View.GONE);
                        activity.binding.nextCoverView.setVisibility(View.GONE);

                        final PlayerViewModel vm2 = activity.playerViewModel;
                        final String season = ((VideoPlayerController) activity.getPlayerController()).getSeasonNumber();
                        final String accountId = activity.settingsManager.getSettings().accountId;
                        vm2.disposables.add(
                                MainThreadUtils.observeOnMainThread(vm2.apiService.remoteApi.getAnimeSeason(season, accountId).subscribeOn(Schedulers.io()))
                                        .subscribe(new TypedLiveDataConsumer(vm2.playerStateLiveData, 4),
                                                new EventConsumerDispatcher(vm2, 16))
                        );
                        activity.playerViewModel.playerStateLiveData.observe(activity, new PlaylistObserver(activity, 1));
                    } else {
                        // Reached only for kind "0", given the condition above: a random movie for
                        // the account is fetched as the next item.
                        activity.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
                        alpha.setDuration(500L);
                        activity.binding.nextEpisodeLayout.startAnimation(alpha);

                        activity.binding.nextEpisodeButton.setOnClickListener(new PlayerViewClickListener(activity, 3));

                        activity.binding.nextLoadingView.setVisibility(View.VISIBLE);
                        activity.binding.nextTitleView.setVisibility(View.GONE);
                        activity.binding.nextCoverView.setVisibility(View.GONE);

                        final ContentManager manager = activity.contentManager;
                        manager.remoteApi.getRandomMovie(manager.session.getSettings().accountId)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PlaybackObserver(activity));
                    }
                } else {
                    // Leaves the player when the end is reached and the autoplay condition does
                    // not hold.
                    activity.onBackPressed();
                }
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, @Player.DiscontinuityReason int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        // A seek or item change can move the state, so it is re-read before refreshing the
        // progress fields.
        final int state = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }
    @Override public void onVideoSizeChanged(VideoSize size) {
        Player.Listener.super.onVideoSizeChanged(size);
        int w = size.width;
        int h = size.height;
        // The width is scaled by the pixel aspect ratio and divided by the height; for example
        // 1920 × 1.0 / 1080 ≈ 1.78. A zero height gives 1 instead of dividing by zero.
        videoAspectRatio = (h == 0) ? 1 : (w * size.pixelWidthHeightRatio) / h;
    }
}
