/*
 * Builds the screen for one movie: it sets up the ad networks and Cast, loads the media, cast list
 * and report through MovieDetailViewModel, and sends the user to playback, casting, downloads or a
 * paywall. The movie id comes from the launching Intent, either as the last segment of its data
 * Uri or as the id of the "movie" Parcelable extra, and the same id later drives loadResume.
 * Playback moves from playMedia through loadStreamLinks, showStreamDialog or recordHistoryAndPlay,
 * and each step checks whether a connected castSession should take the stream instead. Cast
 * listeners are attached in onResume and detached in onPause, and CastSessionListener keeps
 * castSession current and redraws the menu. Ad objects made in onCreate are released in onDestroy
 * before the binding is cleared.
 */
package com.lordalix.ui.moviedetails;

import AC.AdTracker;

import app.misc.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DialogHelpers;

import app.media.ContentApi;
import app.media.ContentManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.google.android.exoplayer2.analytics.DialogDisplayHelpers;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.player.cast.queue.ui.QueueListViewActivity;
import com.lordalix.ui.player.cast.settings.CastPreference;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;
import com.vungle.warren.VungleBanner;

import app.databinding.ArticleScreenBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.comment.CommentAdapter;

import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;

import ads.listeners.DetailsVungleLoadListener;
import ads.listeners.QualityClickListener;
import ads.listeners.RewardAdClickListener;
import ads.listeners.SourceSelectListener;
import ads.listeners.StreamSelectClickListener;

import ui.downloads.DownloadAdapter;
import ui.downloads.LinkRecords;
import ui.downloads.RelatedMediaAdapter;

import app.clicks.ActionClickListener;
import app.clicks.MultiActionClickListener2;
import app.clicks.PlayerDialogClickListener;

import livedata.ResumeConsumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.media.dispatch.CallbackDispatcher;

import app.dialogs.DialogAnimator;

import dialogs.AlertDialogHelper;

import quality.QualityOption;

import org.jetbrains.annotations.NotNull;

import app.files.ConfigProvider;

import app.common.GridSpacingItemDecoration;
import app.common.AppUtils;
import app.common.AppConstants;

import app.threading.Utils;

import sources.MediaSource2;

public class MovieDetailsActivity extends AppCompatActivity {

    /**
     * Assigned 0 in the static block below rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;
    /**
     * In onResume, a non-null snifferAppInfo, or a non-null rootAppInfo with root detection set to
     * 1, makes the activity show a warning and finish the whole task.
     */
    public ApplicationInfo rootAppInfo, snifferAppInfo;
    public boolean isVpnChecked;
    /**
     * Source of every settings flag read here, through getSettings(): ad unit ids, vpn, screen
     * mode, quality selection, stream dialog and so on.
     */
    public MediaRepository appSettings;
    public LoginViewModel loginViewModel;
    public ContentApi mediaApi;
    public ArticleScreenBinding binding;
    public boolean isLoading;
    public String genreName;
    public History history;
    public LinkRecords linkRecords;
    public Download download;
    public MovieDetailViewModel movieDetailViewModel;
    /**
     * Local resume store for the offline resume path in loadResume, and the repository handed to
     * each DownloadAdapter.
     */
    public ContentManager mediaRepository;
    /** mediaRepository under the name the comment and report dialogs read. */
    public ContentManager contentManager;
    /** Shows the loaded interstitial before a premium user's download. */
    public final InterstitialHelper interstitialHelper = new InterstitialHelper();
    public ViewModelProvider.Factory viewModelFactory;
    public CastContext castContext;
    public CastSession castSession;
    public IntroductoryOverlay introOverlay;
    public CastStateListener castStateListener;
    public MenuItem mediaRouteItem;
    public AdConfig2 downloadHelper;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextRewardedVideo;
    public CommentAdapter settingsItem;
    public RelatedMediaAdapter downloadDao;
    /**
     * Movie from the "movie" extra, used as the id source whenever the Intent carries no data Uri.
     */
    public Media currentMedia;
    /**
     * When non-null, its last path segment takes the place of currentMedia's id both in onCreate
     * and in onResume.
     */
    public Uri movieUri;
    public MaxNativeAdLoader maxNativeAdLoader;
    public VungleBanner vungleBanner;
    public StartAppAd startAppAd;
    public IronSourceBannerLayout ironSourceBanner;
    public MaxAd maxAd;
    /**
     * Set only when the screen was opened from a data Uri, so that going back also starts
     * BaseActivity.
     */
    public boolean isFromIntent = false;
    public NativeAd nativeAd;
    public MaxAdView maxAdView;
    /**
     * prefs, prefKey and defaultValue are read together in setYearText, which compares the stored
     * string with defaultValue.
     */
    public SharedPreferences prefs;
    public String prefKey;
    public String defaultValue;
    public SessionConfig sessionStore;
    /**
     * Required together with the vpn setting being 1 before onCreate and onResume click the cover
     * image and show the VPN toast.
     */
    public boolean vpnCheckRequired;
    public CountDownTimer countDownTimer;
    public boolean isAdShown = false;
    public boolean isInterstitialShown = false;
    public boolean isRewardShown = false;
    /** Whether this movie is a favourite, as the favourite button last left it. */
    public boolean isFavorite;
    public RewardedAd rewardedAd;
    /**
     * Guards the offline branch of loadResume so that onResume, which runs on every return to the
     * screen, adds only one observer to the local resume LiveData.
     */
    private boolean resumeObserved;

    public MenuItem queueMenuItem;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Lets the cast context handle volume keys before the normal key dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The || short-circuits, so when the cast context consumes a volume key, the normal key
        // dispatch is never run for that event.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);
    }

    /**
     * One shared listener instance, so removeSessionManagerListener in onPause can find the object
     * that onResume added.
     */
    public final SessionManagerListener<CastSession> castSessionListener = new CastSessionListener();

    /**
     * Requests an AdMob rewarded ad only while none is held, so repeated calls do not stack loads;
     * the callbacks store the ad on success and set it back to null on failure.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            androidx.appcompat.widget.AdRequestUtils.newAdRequest();
            RewardedAd.load(this, appSettings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
            new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
            AdTracker.track();
        }
    }

    /**
     * Turns a yyyy-MM-dd release date into its year, for example "2021-06-15" becomes "2021"; null
     * or blank input clears the text, and a string that does not start with that pattern throws
     * ParseException to the caller.
     */
    public final void setYearText(String releaseDate) throws ParseException {
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");

            // When the stored preference is missing or equal to defaultValue, this finishes every
            // activity in the task, but the year is still parsed and set below.
            if (prefs.getString(prefKey, defaultValue).equals(defaultValue)) {
                finishAffinity();
            }
            // SimpleDateFormat here uses the default locale, and parse reads only as much of the
            // string as the pattern needs.
            Date date = inputFormat.parse(releaseDate);
            binding.dateText.setText(outputFormat.format(date));
        } else {
            binding.dateText.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back navigation runs first, and BaseActivity is started only for screens opened from
        // a Uri, where there may be no screen below to return to.
        if (this.isFromIntent) {
            startActivity(new Intent(this, BaseActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The inject call comes before super.onCreate and before any read of appSettings,
        // mediaRepository or viewModelFactory; contentManager then copies mediaRepository as that
        // call left it.
        ConfigProvider.inject(this);
        super.onCreate(savedInstanceState);
        contentManager = mediaRepository;

        int flag = AppUtils.defaultFlag;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        AppUtils.applySystemBars(this, true, Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this, R.layout.item_movie_detail);

        // The cover click and VPN toast need both the server vpn flag set to 1 and
        // vpnCheckRequired; the same test runs again on every onResume.
        if (appSettings.getSettings().getVpn() == 1 && vpnCheckRequired) {
            binding.coverImage.performClick();
            AppUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));

        }

        Appnext.init(this);
        Appodeal.initialize(this, appSettings.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO | Appodeal.INTERSTITIAL | Appodeal.BANNER);

        IronSource.init(this, appSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

        // The interstitial is created only when a unit id is set and the ViewUtils.isListEmpty
        // check on the settings returns false.
        if (appSettings.getSettings().getApplovinInterstitialUnitId() != null) {
            if (!ViewUtils.isListEmpty(appSettings)) {
                maxInterstitialAd = new MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialUnitId(), this);
                AdTracker.track();
            }

        }
        // The default rewarded network name is compared with string resources; a name that matches
        // none of the four branches creates no rewarded object here.
        final String adNetwork = appSettings.getSettings().getDefaultRewardedNetworkAds();

        if (getString(R.string.applovin).equals(adNetwork)) {
            maxRewardedAd = MaxRewardedAd.getInstance(appSettings.getSettings().getApplovinRewardUnitId(), this);
            AdTracker.track();

        } else if (getString(R.string.appnext).equals(adNetwork)) {
            appnextRewardedVideo = new RewardedVideo(this, appSettings.getSettings().getAppnextPlacementId());
            AdTracker.track();

        } else if (getString(R.string.vungle).equals(adNetwork)) {
            appSettings.getSettings().getVungleAppId();
            new DetailsVungleLoadListener(this);
            AdTracker.track();

        } else if (getString(R.string.ironsource).equals(adNetwork)) {
            AdTracker.track();
        }


        // castContext stays null when Play services are missing; dispatchKeyEvent checks for that,
        // but onPause and onResume call the same availability check again instead.
        if (Utils.isPlayServicesAvailable(this)) {
            castStateListener = new CallbackDispatcher(this, 12);
            castContext = CastContext.getSharedInstance(this);
        }
        currentMedia = getIntent().getParcelableExtra("movie");
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        movieDetailViewModel.tokenManager = downloadHelper;

        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        isLoading = false;
        // Loading state: the progress bar is shown and the detail, cast and layout views are
        // hidden, and nothing in this method shows them again.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        binding.castAnchor.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.GONE);

        movieUri = getIntent().getData();
        // The Uri path wins over the extra; its last segment is passed to loadMedia as a string
        // and parsed as an int for cast and report, so "/movie/42" loads id 42 and a segment that
        // is not a number throws NumberFormatException.
        if (movieUri != null) {

            movieDetailViewModel.loadMedia(movieUri.getLastPathSegment());
            movieDetailViewModel.loadCast(Integer.parseInt(movieUri.getLastPathSegment()));

            movieDetailViewModel.loadReport(Integer.parseInt(movieUri.getLastPathSegment()));


            isFromIntent = true;

        } else if (currentMedia.getId() != null) {


            movieDetailViewModel.loadMedia(currentMedia.getId());
            movieDetailViewModel.loadCast(Integer.parseInt(currentMedia.getId()));
            movieDetailViewModel.loadReport(Integer.parseInt(currentMedia.getId()));

        }

        // Both observers are registered after the load calls and are bound to this activity's
        // lifecycle.
        movieDetailViewModel.mediaLiveData.observe(this, new com.stripe.android.paymentsheet.ContentLoadObserver(this, 7));
        movieDetailViewModel.castResponseLiveData.observe(this, new com.stripe.android.paymentsheet.ContentLoadObserver(this, 8));

        // The first AdMob rewarded ad is preloaded only when a rewarded unit id is set.
        if (appSettings.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }

        if (appSettings.getSettings().getEnableAddFab() != 1) {
            binding.addFab.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);

        // The cast route button is attached to its menu item, and the overlay refresh needs that
        // item in place to check whether it is visible.
        mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(this, menu,
                R.id.media_route_menu_item);

        queueMenuItem = menu.findItem(R.id.action_show_queue);

        refreshIntroOverlay();

        return true;
    }

    @Override
    public void onDestroy() {
        // Each ad object is released and set to null before the binding is cleared, so no ad keeps
        // a reference to this activity's views.
        if (appnextRewardedVideo != null) {
            appnextRewardedVideo.destroy();
            appnextRewardedVideo = null;
        }
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        // Native AppLovin ads are destroyed through their loader, and only when an ad is held.
        if (maxAd != null) {
            maxNativeAdLoader.destroy(maxAd);
            maxAd = null;
        }

        binding.bannerContainer.removeAllViews();
        binding.bannerContainer.removeAllViewsInLayout();

        if (vungleBanner != null) {
            vungleBanner.destroyAd();
            vungleBanner = null;

        }

        if (startAppAd != null) {
            startAppAd = null;
        }

        if (maxRewardedAd != null) {
            maxRewardedAd = null;
        }

        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        com.bumptech.glide.Glide.get(this).clearMemory();

        // The binding is set to null before super.onDestroy, so nothing may touch it after this
        // point.
        binding = null;

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(MovieDetailsActivity.this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        // Returns true for every item, including ones not handled above, so the superclass never
        // sees a menu selection.
        return true;
    }

    @Override
    public void onPause() {
        if (Utils.isPlayServicesAvailable(this)) {
            // Detaches exactly the two listeners that onResume attached, so they stay attached
            // only while the screen is in the foreground.
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(castSessionListener, CastSession.class);

        }
        super.onPause();
        IronSource.onPause(this);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Queue and settings are shown only while a connected session exists; CastSessionListener
        // calls invalidateOptionsMenu so that this runs again on each session change.
        menu.findItem(R.id.action_show_queue).setVisible(castSession != null
                && castSession.isConnected());
        menu.findItem(R.id.action_settings).setVisible(castSession != null &&
                castSession.isConnected());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // Everything below runs before super.onResume, including the checks that can finish the
        // task.
        AppUtils.applyScreenMode(appSettings.getSettings().getScreenMode(), this);
        if (Utils.isPlayServicesAvailable(this)) {
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().addSessionManagerListener(castSessionListener, CastSession.class);
            // Only a missing session is filled from the session manager; a session already stored
            // by the listener is kept.
            if (castSession == null) {
                castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            }

        }
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }

        if (appSettings.getSettings().getVpn() == 1 && vpnCheckRequired) {
            binding.coverImage.performClick();
            AppUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
        }

        // A finishAffinity call closes the activities but does not stop this method, so loadResume
        // and super.onResume still run afterwards.
        if (snifferAppInfo != null) {
            AppUtils.showToast(getApplicationContext(), getString(R.string.sniffer_message));

            finishAffinity();

        }

        // Root detection takes effect only when the setting is 1 and rootAppInfo is non-null;
        // either condition alone does nothing.
        if (appSettings.getSettings().getRootDetection() == 1 && rootAppInfo != null) {
            AppUtils.showToast(getApplicationContext(), getString(R.string.root_warning));

            finishAffinity();

        }

        // The resume lookup uses the same id source as onCreate: the Uri segment first, then
        // currentMedia.
        if (movieUri != null) {
            loadResume(movieUri.getLastPathSegment());
        } else {
            loadResume(currentMedia.getId());
        }

        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Opens a full-screen, bottom-aligned dialog that lists download links in a three-column grid;
     * setCancelable(false) means back and outside taps do not dismiss it.
     */
    public final void showDownloadsDialog(Media media) {

        Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_downloads_list);
        dialog.setCancelable(false);
        WindowManager.LayoutParams window = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0, dialog.getWindow());
        DialogHelpers.copyWindowAttributes(dialog, window);
        // Set dialog to full screen
        window.gravity = Gravity.BOTTOM;
        window.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Setup dialog
        final RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        TextView textView = dialog.findViewById(R.id.movietitle);

        // Rebuilds the shared history field from this media, with the media id used for both id
        // arguments.
        history = new History(media.getId(), media.getId(), media.getPosterPath(), media.getTitle(), media.getBackdropPath(), null);

        DownloadAdapter downloadAdapter = new DownloadAdapter();

        textView.setText(media.getTitle());

        // A separateDownload setting of 1 lists media.getDownloads(); any other value lists the
        // playable videos instead.
        if (appSettings.getSettings().getSeparateDownload() == 1) {
            List<MediaSource2> links = media.getDownloads();
            downloadAdapter.links = links;
            downloadAdapter.download = download;
            downloadAdapter.context = this;
            downloadAdapter.media = media;
            downloadAdapter.mediaRepository = mediaRepository;
            downloadAdapter.settingsManager = appSettings;
            // The adapter's fields are set directly, so notifyDataSetChanged is called after
            // filling them.
            downloadAdapter.notifyDataSetChanged();

        } else {
            List<MediaSource2> links = media.getVideos();
            downloadAdapter.links = links;
            downloadAdapter.download = download;
            downloadAdapter.context = this;
            downloadAdapter.media = media;
            downloadAdapter.mediaRepository = mediaRepository;
            downloadAdapter.settingsManager = appSettings;
            downloadAdapter.notifyDataSetChanged();

        }
        recyclerView.setLayoutManager(new GridLayoutManager(MovieDetailsActivity.this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(MovieDetailsActivity.this, 0), true));
        recyclerView.setAdapter(downloadAdapter);
        dialog.show();
        // The window attributes are applied after show so that the gravity and MATCH_PARENT sizes
        // changed above take effect on the created window.
        dialog.getWindow().setAttributes(window);
        DialogAnimator.showWithDismissClick(dialog, 6, dialog.findViewById(R.id.bt_close), window);


    }

    @SuppressLint("SetTextI18n")
    public final void loadResume(String resumeIds) {

        binding.resumeView.setVisibility(View.VISIBLE);
        // Offline mode observes the local store once, because resumeObserved stays true for the
        // life of the activity even as onResume calls this again.
        if (appSettings.getSettings().getResumeOffline() == 1) {
            if (!resumeObserved) {
                resumeObserved = true;
                mediaRepository.observeResume(Integer.parseInt(resumeIds)).observe(this, new com.stripe.android.ScreenDataObserver(this, 9));
            }
        } else {

            binding.resumeView.setVisibility(View.VISIBLE);

            MovieDetailViewModel viewModel = movieDetailViewModel;
            CompositeDisposable disposables = viewModel.compositeDisposable;
            ContentManager repository = viewModel.mediaRepository;
            // Every non-offline call sends a fresh request with the current access token, on an io
            // thread, with results observed on the main thread.
            String token = viewModel.tokenManager.getToken().accessToken;
            Observable resumeRequest = MainThreadUtils.observeOnMainThread(repository.apiService.getResumeById(resumeIds, token).subscribeOn(Schedulers.io()));
            MutableLiveData<Resume> resumeLiveData = viewModel.resumeLiveData;
            Objects.requireNonNull(resumeLiveData);
            // The request is added to the view model's disposables, so it is tied to the view
            // model's lifetime rather than to this activity.
            disposables.add(resumeRequest.subscribe(new ResumeConsumer(resumeLiveData, 1),
                    new com.google.android.exoplayer2.offline.SharedCallbackDispatcher(viewModel, 14)));

            // Old observers are removed before a new one is added, because this branch runs on
            // every onResume and would otherwise stack one observer per visit.
            movieDetailViewModel.resumeLiveData.removeObservers(this);
            movieDetailViewModel.resumeLiveData.observe(this, new com.stripe.android.ResumePointObserver(this, 6));

        }
    }

    /**
     * Plays a movie either through a quality picker or straight from its first video, so
     * media.getVideos() must have at least one entry; an empty list throws at get(0).
     */
    public void playMedia(Media media) {
        if (appSettings.getSettings().getEnableQualitySelection() == 1) {
            // The picker shows one entry per video, in list order, and SourceSelectListener
            // receives the tapped index.
            String[] playqualities = new String[media.getVideos().size()];
            for (int i = 0; i < media.getVideos().size(); i++) {
                playqualities[i] = media.getVideos().get(i).getQuality();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);

            builder.setTitle(getString(R.string.select_qualities));

            builder.setCancelable(true);
            final DialogInterface.OnClickListener listener = new SourceSelectListener(this, media, 0);
            builder.setItems(playqualities, listener);

            builder.show();

        } else {
            // An access token and app name from the first video are copied into the AppConstants
            // globals only when non-empty, so an empty value keeps the previous global.
            if (media.getVideos().get(0).getAccessToken() != null && !media.getVideos().get(0).getAccessToken().isEmpty()) {
                AppConstants.accessToken = media.getVideos().get(0).getAccessToken();
            }

            if (media.getVideos().get(0).getAppName() != null && !media.getVideos().get(0).getAppName().isEmpty()) {
                AppConstants.appName = media.getVideos().get(0).getAppName();
            }
            // Order of choice: an embed of 1 opens EmbedActivity, a resolvable of 1 goes through
            // the link parser, and any other source is cast when a session is connected and played
            // or offered locally otherwise.
            if (media.getVideos().get(0).getEmbed() == 1) {
                String url = media.getVideos().get(0).getLink();
                Intent intent = new Intent(this, EmbedActivity.class);
                intent.putExtra("link", url);
                startActivity(intent);
            } else if (media.getVideos().get(0).getResolvable() == 1) {
                loadStreamLinks(media, 0, media.getVideos().get(0));

            } else {

                if (castSession != null && castSession.isConnected()) {
                    String url = media.getVideos().get(0).getLink();
                    AppUtils.startCasting(this, media, genreName, url, binding.castAnchor);
                } else {
                    if (appSettings.getSettings().getEnableStreamDialog() == 1) {
                        showStreamDialog(media, 0, media.getVideos().get(0).getLink(), media.getVideos().get(0));
                    } else {
                        recordHistoryAndPlay(media, 0, media.getVideos().get(0).getLink(), media.getVideos().get(0));
                    }
                }

            }
        }
    }


    /**
     * Paywall dialog with a go-pro action and a watch-ads action; isDownload is passed to
     * RewardAdClickListener to say what happens after the reward.
     */
    public final void showSubscribeDialog(Media media, boolean isDownload) {

        Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        WindowManager.LayoutParams window = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0, dialog.getWindow());
        DialogHelpers.copyWindowAttributes(dialog, window);
        // Set dialog to full screen
        window.gravity = Gravity.BOTTOM;
        window.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Go Pro Button Click
        dialog.findViewById(R.id.text_view_go_pro)
                .setOnClickListener(new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher(this, dialog, 8));

        // Watch Ads to Play Button Click
        dialog.findViewById(R.id.view_watch_ads_to_play)
                .setOnClickListener(new RewardAdClickListener(this, media, isDownload, dialog));

        DialogHelpers.showDialogWithDismissClick(dialog, 9, dialog.findViewById(R.id.bt_close), window);
    }

    public final void refreshIntroOverlay() {
        // Any overlay already showing is removed first, so a new one never stacks on top of it.
        if (introOverlay != null) {
            introOverlay.remove();
        }
        if ((mediaRouteItem != null) && mediaRouteItem.isVisible()) {
            // Posted with a 0 ms delay on the main looper, so it runs after the current menu pass
            // and not inside it.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DelayedActivityRunnable(this, 8), 0);
        }
    }

    /**
     * Keeps castSession in step with Cast session events and redraws the menu when a session is
     * gained or lost.
     */
    public class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(@NotNull CastSession session, int error) {
            // Clears the field only when the ended session is the stored one, so the end of an
            // older session does not drop a newer one.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionEnding(@NotNull CastSession session) {
        }

        @Override
        public void onSessionResumed(@NotNull CastSession session, boolean wasSuspended) {
            castSession = session;

            invalidateOptionsMenu();

        }

        @Override
        public void onSessionResumeFailed(@NotNull CastSession session, int error) {
        }

        @Override
        public void onSessionStarted(@NotNull CastSession session, @NotNull String castSessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(@NotNull CastSession session) {
        }

        @Override
        public void onSessionStartFailed(@NotNull CastSession session, int error) {
            // A failed start shows a toast and leaves castSession as it was.
            AppUtils.showToast(getApplicationContext(), getString(R.string.unable_cast));
        }

        @Override
        public void onSessionSuspended(@NotNull CastSession session, int reason) {
        }

        @Override
        public void onSessionResuming(@NotNull CastSession session, @NotNull String sessionId) {
        }
    }

    /**
     * Starts the player and then records a watch-history entry for the video at position.
     */
    public final void recordHistoryAndPlay(Media media, int position, String source, MediaSource2 mediaSource) {
        // The player is started before the genre loop, so it receives genreName as it stood before
        // this call, not this movie's genre.
        AppUtils.startPlayer(this, media, source, mediaSource.getQuality(), genreName, mediaSource);

        // Leaves genreName as the name of the last genre in the list; an empty list keeps the old
        // value.
        for (Genre genre : media.getGenres()) {
            genreName = genre.getName();
        }

        history = new History(media.getId(), media.getId(), media.getPosterPath(), media.getTitle(), media.getBackdropPath(), null);

        history.setUserId(String.valueOf(sessionStore.getUser().getId()));
        // The history link comes from getVideos().get(position), not from the source argument,
        // which may be a URL that was resolved from it.
        history.link = media.getVideos().get(position).getLink();

        history.type = "0";
        history.setMediaId(media.getId());
        history.externalId = media.getExternalId();
        history.setPremium(media.getPremium());
        history.setSkipRecap(media.getSkipRecap());
        history.setSkipRecapStart(media.getSkipRecapStart());
        history.mediaGenre = genreName;
        history.setVoteAverage(media.getVoteAverage());

        movieDetailViewModel.addToList(history);
    }


    /**
     * Offers a choice of player for one stream; each option gets the same source, media and link,
     * plus the dialog so it can close it.
     */
    public final void showStreamDialog(Media item, int position, String source, MediaSource2 mediaLinks) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams window = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0, dialog.getWindow());
        DialogHelpers.copyWindowAttributes(dialog, window);
        // Set dialog to full screen
        window.gravity = Gravity.BOTTOM;
        window.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Setup dialog

        final LinearLayout vlc = dialog.findViewById(R.id.vlc);
        final LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
        final LinearLayout easyplexplayer = dialog.findViewById(R.id.easyplexPlayer);
        final LinearLayout webcast = dialog.findViewById(R.id.webCast);
        vlc.setOnClickListener(new MultiActionClickListener2(this, source, item, mediaLinks, dialog, 2));
        mxplayer.setOnClickListener(new PlayerDialogClickListener(this, source, item, mediaLinks, dialog, 2));
        webcast.setOnClickListener(new ActionClickListener(this, source, item, mediaLinks, dialog, 1));
        easyplexplayer.setOnClickListener(new StreamSelectClickListener(this, item, position, source, mediaLinks, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(window);
        DialogDisplayHelpers.showWithCloseButton(dialog, 11, dialog.findViewById(R.id.bt_close), window);
    }

    /**
     * Sends the video link to AlertDialogHelper for parsing and acts on the result in the
     * callback: an M3U list opens a quality picker, anything else plays the first parsed URL.
     */
    public final void loadStreamLinks(Media item, int position, MediaSource2 mediaLinks) {
        final AlertDialogHelper alertDialog = new AlertDialogHelper(this);
        // The parser key is set only when it is non-null and the resolver-key check reports it as
        // not empty; otherwise the static key keeps its previous value.
        if (appSettings.getSettings().getParserKey() != null && !androidx.appcompat.widget.AdRequestUtils.isResolverKeyEmpty(appSettings)) {
            AlertDialogHelper.key = appSettings.getSettings().getParserKey();
        }
        AlertDialogHelper.baseUrl = AppConstants.hostApiUrl;
        alertDialog.callback = new AlertDialogHelper.ActivityHolder() {
            @Override
            public void onResult(ArrayList<QualityOption> parsedList, boolean isM3U) {
                // For M3U results the picker lists one quality per parsed entry, and an empty or
                // null list shows a toast instead.
                if (isM3U) {
                    if (parsedList != null && !parsedList.isEmpty()) {
                        CharSequence[] playqualities = new CharSequence[parsedList.size()];
                        for (int i = 0; i < parsedList.size(); i++) {
                            playqualities[i] = parsedList.get(i).quality;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(MovieDetailsActivity.this, R.style.MyAlertDialogTheme);

                        builder.setTitle(getString(R.string.select_qualities));

                        builder.setCancelable(true);

                        final DialogInterface.OnClickListener listener = new QualityClickListener(this, item, parsedList, position, mediaLinks);
                        builder.setItems(playqualities, listener);
                        builder.show();
                    } else {
                        AppUtils.showToast(MovieDetailsActivity.this.getApplicationContext(), "NULL");

                    }
                } else {
                    // Non-M3U results use only the first parsed URL, so parsedList must be
                    // non-empty here.
                    if (castSession != null && castSession.isConnected()) {
                        String url = parsedList.get(0).url;
                        AppUtils.startCasting(MovieDetailsActivity.this, item, genreName, url, binding.castAnchor);
                    } else {
                        if (appSettings.getSettings().getEnableStreamDialog() == 1) {
                            // The stream dialog re-reads getVideos().get(position) while direct
                            // play uses mediaLinks; the two are the same object when this is
                            // called from playMedia with position 0.
                            showStreamDialog(item, position, parsedList.get(0).url, item.getVideos().get(position));
                        } else {
                            recordHistoryAndPlay(item, position, parsedList.get(0).url, mediaLinks);
                        }
                    }
                }
            }

            @Override
            public void onError() {
                AppUtils.showToast(MovieDetailsActivity.this.getApplicationContext(), "Error");
            }
        };
        alertDialog.parse(mediaLinks.getLink());
    }

    // The download and play actions under the names the page's helpers call them by.
    public final void startDownload(Media media) {
        showDownloadsDialog(media);
    }

    public final void watchAdsToDownload(Media media, boolean fromPlayer) {
        // fromPlayer is passed on as the isDownload flag of showSubscribeDialog.
        showSubscribeDialog(media, fromPlayer);
    }

    public final void startStream(Media media) {
        playMedia(media);
    }

    /** Shows the loaded AdMob rewarded ad, when there is one; it is loaded again afterwards. */
    public final class InterstitialHelper {
        /**
         * Does not show anything: when a rewarded ad is held, it sets a callback that, on
         * dismissal, drops the ad and calls loadRewardedAd, so the next ad loads only after this
         * one is closed.
         */
        public void load() {
            if (rewardedAd != null) {
                rewardedAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardedAd = null;
                        loadRewardedAd();
                    }
                });
            }
        }
    }
}
