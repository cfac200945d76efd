/*
 * Landing page for a movie notification; it needs a Media parcel under the "movie" extra and
 * finishes at once if the parcel or its id is missing. The parcel is shown right away, then the
 * movie's details are fetched and passed to showMovie again, which replaces media and rewires the
 * play button. Playback goes from play either to a quality chooser or to playSource, which embeds,
 * resolves, casts, offers the player chooser, or starts the in-app player; resolved links come
 * back to StreamsCallback, which picks among the same targets. Cast state is refreshed on each
 * resume, and the timer and subscriptions are released in onDestroy.
 */
package com.lordalix.ui.moviedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.exoplayer2.analytics.EventConsumerDispatcher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import ads.listeners.GenreDialogClickListener;
import ads.listeners.NotificationActionListener;
import ads.listeners.RewardedAdLoader;
import app.callbacks.NavigationClickListener;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.context.AppContext;
import app.databinding.MovieNotificationLaunchBinding;
import app.files.ConfigProvider;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.media.dispatch.ActionRunnable;
import app.threading.Utils;
import app.ui.callbacks.MenuClickListener;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.VlcPlayerClickListener;
import config.AdConfig2;
import dialogs.AlertDialogHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import quality.QualityOption;
import repository.MediaRepository;
import sources.MediaSource2;

/**
 * The page that a movie's push notification opens (extra "movie", the movie the notification
 * names). It loads the movie, shows its picture, title and overview, and counts down to a play
 * button; the button plays the movie through the same gate as the movie's page (MenuClickListener
 * kind 4: subscribers and free titles play, a locked title offers a plan or an ad first), and a
 * played link goes, as the settings say, to the player chooser or straight to the in-app player.
 */
public class MovieNotificationLaunchActivity extends AppCompatActivity {

    /** Read by the merged callbacks before they reach this page; no flag rides on them. */
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;
    public static final int TYPE = 0;
    public static final int REQUEST_CODE = 0;

    // Written by AppComponent.MovieNotificationLaunchActivityInjector.
    public AppContext appContext;
    public MediaRepository mediaRepository;
    public SessionConfig sessionConfig;
    public AdConfig2 adConfig;
    public ContentManager contentManager;

    // The same values under the names the page's callbacks read.
    public MediaRepository settingsManager;
    public MediaRepository settings;
    public SessionConfig userManager;

    /**
     * Set by setContentView in onCreate; nothing that touches views can run before that.
     */
    public MovieNotificationLaunchBinding views;
    /**
     * Starts as the notification's parcel and is replaced by each call to showMovie, so after the
     * fetch it holds the loaded details.
     */
    public Media media;
    /** The movie's genre, which the player shows beside its title. */
    public String sessionId;
    /**
     * Holds the same genre name as sessionId; playStream receives it as the genre shown beside the
     * title.
     */
    public String playbackData;
    /**
     * Cancelled before showMovie rewires the button, when playback starts, and on destroy, so only
     * one countdown runs at a time.
     */
    public CountDownTimer countDownTimer;
    public final AdManager adManager = new AdManager();
    /**
     * AdManager.show copies it into admobAd before showing it; while it is null, no ad is shown.
     */
    public RewardedAd rewardedAd;
    public RewardedAd admobAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Stays null when Play Services is missing; onResume and onPause check for that before using
     * it.
     */
    public CastContext castContext;
    public CastSession castSession;
    public CastStateListener castStateListener;
    public MenuItem castItem;
    public IntroductoryOverlay introductoryOverlay;
    /**
     * Holds the detail request; dispose in onDestroy stops its result from reaching a destroyed
     * activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are set before the aliases below
        // copy them.
        ConfigProvider.inject(this);
        super.onCreate(savedInstanceState);
        // These copies are made after injection; if made earlier, they would hold null.
        settingsManager = mediaRepository;
        settings = mediaRepository;
        userManager = sessionConfig;
        views = DataBindingUtil.setContentView(this, R.layout.activity_movie_notification_launch);
        setSupportActionBar(views.toolbar);
        media = getIntent().getParcelableExtra("movie");
        // If the parcel or its id is missing, the activity finishes and returns, so no code below
        // runs without a movie.
        if (media == null || media.getId() == null) {
            finish();
            return;
        }
        // Shows the parcel's contents at once; the detail request below later refreshes the same
        // views.
        showMovie(media);
        if (Utils.isPlayServicesAvailable(this)) {
            castContext = CastContext.getSharedInstance(this);
            // The listener is built only when a cast context exists, matching the checks in
            // onResume and onPause.
            castStateListener = new EventConsumerDispatcher(this, 0);
        }
        // The ad loads only when a rewarded unit id is set; any non-null id, even an empty one,
        // starts a load.
        if (settings.getSettings().getAdUnitIdRewarded() != null) {
            RewardedAd.load(this, settings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoader(this));
        }
        // The notification names the movie; its streams come with its details.
        views.progressBar.setVisibility(View.VISIBLE);
        // Results are observed on the main thread because showMovie touches views. On error, the
        // spinner hides, a toast appears, and the parcel's contents stay on screen.
        disposables.add(contentManager.mediaApi.getMediaDetail(media.getId(), settings.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMovie, error -> {
                    views.progressBar.setVisibility(View.GONE);
                    AppUtils.showToast(getApplicationContext(), getString(R.string.error_loading));
                }));
    }

    /** Shows movie and arms the play button, whose countdown starts at once. */
    private void showMovie(Media movie) {
        media = movie;
        views.progressBar.setVisibility(View.GONE);
        views.title.setText(movie.getTitle());
        views.overview.setText(movie.getOverview());
        // The backdrop is used when present, and the poster only when the backdrop is null.
        AppUtils.loadImage(this, views.poster, movie.getBackdropPath() != null ? movie.getBackdropPath() : movie.getPosterPath());
        if (movie.getGenres() != null) {
            // Each genre overwrites both fields, so the last one wins: genres [Drama, Action]
            // leave "Action". A null or empty list leaves the earlier values, which are null at
            // first.
            for (Genre genre : movie.getGenres()) {
                sessionId = genre.getName();
                playbackData = genre.getName();
            }
        }
        // With no videos, the play button is not wired and no countdown starts.
        if (movie.getVideos() != null && !movie.getVideos().isEmpty()) {
            views.autoNextButton.setOnClickListener(new MenuClickListener(this, movie, 4));
            // showMovie runs twice, once for the parcel and once for the details, so the old timer
            // is cancelled to avoid two countdowns.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            views.countdownText.setOnClickListener(new NavigationClickListener(this, 6));
            views.countdownText.performClick();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // Keeps the cast menu item so onCastDevicesAvailable can check whether it is visible.
        castItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        // Two items of the shared menu resource are hidden on this page.
        menu.findItem(R.id.action_show_queue).setVisible(false);
        menu.findItem(R.id.action_settings).setVisible(false);
        // Called after inflating, so castItem is already set when it is checked.
        onCastDevicesAvailable();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (castContext != null) {
            // The current session is read again on each resume, so a cast session started
            // elsewhere is used by playSource.
            castContext.addCastStateListener(castStateListener);
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    protected void onPause() {
        if (castContext != null) {
            // Removed before super.onPause, matching the add in onResume.
            castContext.removeCastStateListener(castStateListener);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        disposables.dispose();
        super.onDestroy();
    }

    /** A cast device is in reach: the cast button is introduced once, after the menu is drawn. */
    public void onCastDevicesAvailable() {
        // Any earlier overlay is removed first, so only one is shown at a time.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (castItem != null && castItem.isVisible()) {
            // A 0 ms delay runs the action on a later pass of the main loop, after the current
            // menu work has finished.
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 6), 0);
        }
    }

    /**
     * Plays movie (past the gate): its first link embedded, resolved into qualities, cast, or
     * played as the settings say. With quality selection on, the user first picks one of its links.
     */
    public void play(Media movie) {
        // Cancelling the countdown keeps it from starting a second play after the user has already
        // started one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        List<MediaSource2> videos = movie.getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
        } else if (settings.getSettings().getEnableQualitySelection() == 1 && videos.size() > 1) {
            String[] qualities = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                qualities[i] = videos.get(i).getQuality();
            }
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                    .setTitle(getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(qualities, (DialogInterface dialog, int which) -> playSource(movie, which))
                    .show();
        } else {
            playSource(movie, 0);
        }
    }

    /** Plays link position of movie. */
    public void playSource(Media movie, int position) {
        // position must be a valid index; the quality dialog's positions match the list indexes
        // one to one.
        MediaSource2 source = movie.getVideos().get(position);
        // The checks run in this order: embed wins over resolvable, casting applies only to plain
        // links, streaming mode 1 shows the player chooser, and any other mode plays in-app.
        if (source.getEmbed() == 1) {
            startActivity(new Intent(this, EmbedActivity.class).putExtra("link", source.getLink()));
        } else if (source.getResolvable() == 1) {
            AlertDialogHelper resolver = new AlertDialogHelper(this);
            // The callback is set before parse so the resolved qualities have a receiver.
            resolver.callback = new StreamsCallback(movie, position, source);
            resolver.parse(source.getLink());
        } else if (castSession != null && castSession.isConnected()) {
            // sessionId, which holds the genre name, is what startCasting receives.
            AppUtils.startCasting(this, movie, sessionId, source.getLink(), views.autoNextButton);
        } else if (settings.getSettings().getStreamingMode() == 1) {
            onStreamSelected(movie, position, source.getLink(), source);
        } else {
            playStream(movie, position, playbackData, source.getLink(), source);
        }
    }

    // The same play under the names the ad and menu callbacks use once the gate is passed.
    public void startPlayback(Media movie) {
        play(movie);
    }

    public void startStream(Media movie) {
        play(movie);
    }

    public void loadMovie(Media movie) {
        play(movie);
    }

    /** Offers the players that url can be opened in: the app's own or an installed one. */
    public void onStreamSelected(Media movie, int position, String url, MediaSource2 source) {
        // The dialog's attributes are copied from its window, so only gravity and size change; the
        // copy is applied after show().
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Back and touches outside do not close the dialog; the bt_close button dismisses it.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(new NotificationActionListener(this, url, position, dialog, 0));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener(this, url, source, dialog, 1));
        dialog.findViewById(R.id.webCast).setOnClickListener(new DialogActionListener(this, url, position, dialog, 2));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new VlcPlayerClickListener(this, movie, position, url, dialog, 2));
        dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Plays url, one of movie's links, in the app's player; genre is shown beside its title. */
    public void playStream(Media movie, int position, String genre, String url, MediaSource2 source) {
        // The quality comes from the source even when url is a resolved link rather than the
        // source's own.
        AppUtils.startPlayer(this, movie, url, source.getQuality(), genre, source);
    }

    public void playMedia(Media movie, int position, String genre, String url, MediaSource2 source) {
        // Another name for playStream with the same arguments.
        playStream(movie, position, genre, url, source);
    }

    /** Shows the loaded AdMob ad before a premium title plays, when one has loaded. */
    public final class AdManager {
        public void show() {
            if (rewardedAd != null) {
                admobAd = rewardedAd;
                admobAd.setFullScreenContentCallback(new ads.listeners.NotificationAdMobContentCallback(MovieNotificationLaunchActivity.this));
                // The earned-reward listener does nothing.
                admobAd.show(MovieNotificationLaunchActivity.this, rewardItem -> { });
            }
        }
    }

    /** The qualities of a resolved link: several are offered, one is played or cast at once. */
    public final class StreamsCallback implements AlertDialogHelper.ActivityHolder {
        /**
         * The outer activity under the name used by the dialogs and toasts below.
         */
        public final MovieNotificationLaunchActivity activity = MovieNotificationLaunchActivity.this;
        public final Media movie;
        public final int position;
        public final MediaSource2 source;

        public StreamsCallback(Media movie, int position, MediaSource2 source) {
            this.movie = movie;
            this.position = position;
            this.source = source;
        }

        @Override
        public void onResult(ArrayList<QualityOption> list, boolean isList) {
            // A null or empty result shows the no-stream dialog instead of playing.
            if (list == null || list.isEmpty()) {
                DialogHelper.showNoStreamDialog(activity);
            } else if (isList) {
                // Labels are listed in the same order as the list, so the click listener, which
                // gets that list, can map the picked index back to its entry.
                CharSequence[] qualities = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    qualities[i] = list.get(i).quality;
                }
                new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                        .setTitle(getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(qualities, new GenreDialogClickListener(this, movie, position, list))
                        .show();
            } else if (castSession != null && castSession.isConnected()) {
                // With a single result, its first entry goes to the same targets as playSource, in
                // the same order: cast, chooser in mode 1, and otherwise the in-app player.
                AppUtils.startCasting(activity, movie, sessionId, list.get(0).url, views.autoNextButton);
            } else if (settings.getSettings().getStreamingMode() == 1) {
                onStreamSelected(movie, position, list.get(0).url, source);
            } else {
                playStream(movie, position, playbackData, list.get(0).url, source);
            }
        }

        @Override
        public void onError() {
            // A failed resolve only shows a toast; the page stays as it is.
            AppUtils.showToast(getApplicationContext(), getString(R.string.error_loading));
        }
    }
}
