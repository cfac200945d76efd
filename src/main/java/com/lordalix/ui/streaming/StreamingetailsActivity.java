/*
 * Shows one live stream's detail page and decides how to play it. handlePlayRequest checks access
 * rules taken from the app settings and from SharedHelpers.extractCount of the session. Depending
 * on the result it plays at once, offers a subscribe dialog, or shows a premium or no-stream
 * dialog. playMedia picks a URL from either the source list or the single stream URL and sends it
 * to the embed player, a connected cast device, a bottom player chooser, or EasyPlexMainPlayer.
 * onCreate wires the injected settings, initialises the ad SDKs, resolves the view models and
 * starts loading the stream by id. The castSession field is shared state kept by
 * CastSessionCallback and read by playMedia and the menu callbacks.
 */
package com.lordalix.ui.streaming;

import AC.AdTracker;

import app.misc.CallbackDispatcher;
import app.misc.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.callbacks.DialogHelpers;
import app.callbacks.ClickDispatcher;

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
import com.criteo.publisher.NoOpStreamingVideoCallback;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.analytics.CastQueueMenuVideoListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.services.banners.BannerView;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.player.cast.queue.ui.QueueListViewActivity;
import com.lordalix.ui.player.cast.settings.CastPreference;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseMainBinding;

import app.clicks.DialogActionClickListener;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActionClickListener4;

import app.home.DialogConfirmClickListener;

import app.callbacks2.CallbackAdapter;

import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.DialogClickListener2;

import app.common.AppConstants;
import app.common.AppUtils;
import app.common.DialogHelper;

import app.utils.SharedHelpers;

import app.files.ConfigProvider;

import app.data.MediaItem2;

import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;

import ads.listeners.AdPlayClickListener;

import app.playback.MultiActionClickListener;
import app.playback.SourceOptionClickListener;

import streamdetails.AdClosedListener;
import streamdetails.AdErrorToastListener;
import streamdetails.EmptyAdClickedListener;
import streamdetails.EmptyAdLoadedListener;
import streamdetails.EmptyAdOpenedListener;
import streamdetails.NativeAdLoadedListener;
import streamdetails.StreamDetailObserver;

import ui.downloads.DownloadAdapter;

import app.cast.CastSessionState;

import sources.MediaSource2;

import timber.log.Timber;

import app.dialogs.DialogAnimator;

import app.tasks.ActivityRunnable;

public class StreamingetailsActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;
    /** Read by the merged callbacks before they reach this activity; no flag rides on them. */
    public static final int REQUEST_CODE = 0;
    public static final int defaultCode = 0;

    // The injected values under the names the page's helpers read (set in onCreate).
    public MediaRepository settingsManager;
    public SessionConfig authManager;
    public ContentManager mediaRepository;
    public SharedPreferences prefs;
    /**
     * Set to detailViewModel in onCreate, so both names refer to the same view model instance.
     */
    public StreamingDetailViewModel streamingViewModel;
    /**
     * Copied from applovinRewardedAd in onCreate after the ad block runs, so it stays null
     * whenever that block skipped AppLovin.
     */
    public MaxRewardedAd maxRewardedAd;
    /** The stream shown, once loaded (the extra until then). */
    public Media media;
    /** Whether the stream is in the account's favourites (the favourite status sets it). */
    public boolean isFirstLaunch;
    /** Releases the native ad before a premium user's stream starts. */
    public final AdLoader adLoader = new AdLoader();
    /**
     * handlePlayRequest calls showAd on this just before playMedia when the stream's access type
     * is 1 and the session count is 1.
     */
    public AdConfig2 adManager;
    /**
     * Read on every resume; together with a VPN check mode of 1 it triggers the banner click and
     * the VPN toast.
     */
    public boolean vpnDetected;
    /**
     * When non-null and the root check mode is 1, onResume shows a warning and finishes the task's
     * activities.
     */
    public ApplicationInfo rootApp;
    /**
     * When non-null, onResume shows a toast and finishes the task's activities, whatever the
     * settings say.
     */
    public ApplicationInfo snifferApp;
    public IronSourceBannerLayout ironSourceBanner;
    public StartAppAd startAppAd;
    public SharedPreferences preferences;

    public LoginViewModel loginViewModel;
    public String cachedLink;
    public MediaRepository appSettings;
    public AdView facebookBannerView;
    public MaxAdView applovinBannerView;
    public BannerView unityBannerView;
    public ContentManager rewardHelper;
    public RewardedAd rewardedAd;
    public MaxRewardedAd applovinRewardedAd;
    public ContentApi interstitialHelper;
    public MaxInterstitialAd applovinInterstitialAd;
    public SessionConfig userSession;


    /**
     * Assigned in onCreate and nulled in onDestroy, so nothing may touch it after the activity is
     * destroyed.
     */
    public BaseMainBinding binding;
    public boolean isSubscribed;
    public boolean isLoadingMedia;
    public StreamingDetailViewModel detailViewModel;
    /**
     * The parcelable "movie" extra as received; media starts equal to it but is then replaced by
     * each value the view model emits.
     */
    public Media currentMedia;
    /**
     * Used together with loadedMaxAd; onDestroy and AdLoader.release both hand loadedMaxAd back to
     * this loader before clearing it.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public NativeAd nativeAd;
    public MaxAd loadedMaxAd;
    public Stream stream;
    public String subtitle;
    /**
     * Null when Play Services are unavailable; key dispatch, onPause and onResume all check for
     * null before using it.
     */
    public CastContext castContext;
    public ViewModelProvider.Factory viewModelFactory;
    public MenuItem mediaRouteMenuItem;
    public boolean mIsExoPlayerVerified = false;
    public IntroductoryOverlay castOverlay;
    public CastStateListener castStateListener;
    /**
     * The current session, set by CastSessionCallback and filled in on resume. playMedia casts
     * only when it is non-null and connected.
     */
    public CastSession castSession;
    public MenuItem queueMenuItem;

    public String selectedUrl;
    /**
     * A single instance for the activity's life, so the listener removed in onPause is the same
     * object that onResume added.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionCallback();




    /**
     * Builds a MediaItem2 typed "streaming" from the stream's poster, slug and id and starts
     * EasyPlexMainPlayer with it. The index goes into the slot where playLocally puts the source's
     * start time. The Media object also travels in the intent under "movie".
     */
    public final void openEasyPlexPlayer(Media media, String url, int index) {



        String image = media.getPoster();
        String name = media.getSlug();
        String mediaId = media.getId();


        Intent intent = new Intent(StreamingetailsActivity.this, EasyPlexMainPlayer.class);

        MediaItem2 model = MediaItem2.create(mediaId, null, null, "streaming", name, url, image, null, null, null, null, null, null, null, null, null, null, index, null, null, null, 0, 0, null, null, 0.0F, null, null, 0);
        intent.putExtra("easyplex_media_key", model);
        intent.putExtra("movie", media);


        startActivity(intent);
    }

    /**
     * Hands the raw URL to EmbedActivity under the "link" extra; playMedia takes this path when a
     * source's kind or the stream's player type is 1.
     */
    public final void openEmbedPlayer(String url) {

        Intent intent = new Intent(StreamingetailsActivity.this, EmbedActivity.class);
        intent.putExtra("link", url);
        startActivity(intent);




    }


    /**
     * Bottom-sheet dialog offering four players for one source URL. Each option's listener
     * receives this activity, the URL, the source and the dialog itself. The EasyPlex option also
     * receives the Media.
     */
    public final void showPlayerChooser(Media media, String url, MediaSource2 mediaSource) {

        Dialog openDialog = new Dialog(StreamingetailsActivity.this);
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        openDialog.setContentView(R.layout.dialog_bottom_stream);
        // Not cancelable, so the back key and outside taps do not close it; only the wired views
        // below can act on it.
        openDialog.setCancelable(false);

        Window window = openDialog.getWindow();
        // The params come from the background helper and are adjusted below, but they are written
        // back to the window only after show is called.
        WindowManager.LayoutParams wlp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0, window);
        DialogHelpers.copyWindowAttributes(openDialog, wlp);

        // Bottom gravity with MATCH_PARENT in both directions makes the sheet fill the screen,
        // anchored to the bottom edge.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;


        LinearLayout vlc_player = openDialog.findViewById(R.id.vlc);
        LinearLayout mx_player = openDialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplex_player = openDialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webcastPlayer = openDialog.findViewById(R.id.webCast);

        vlc_player.setOnClickListener(new ActionClickListener4(StreamingetailsActivity.this, url, mediaSource, openDialog, 5));
        mx_player.setOnClickListener(new DialogActionClickListener(StreamingetailsActivity.this, url, mediaSource, openDialog, 6));
        webcastPlayer.setOnClickListener(new DialogClickListener2(StreamingetailsActivity.this, url, mediaSource, openDialog, 5));
        easyplex_player.setOnClickListener(new MultiActionClickListener(StreamingetailsActivity.this, media, url, mediaSource, openDialog));
        openDialog.show();
        openDialog.getWindow().setAttributes(wlp);

        // The close button and the same params are passed on, so that helper works with the
        // already-applied layout.
        DialogHelpers.showDialogWithDismissClick(openDialog, 15, openDialog.findViewById(R.id.bt_close), wlp);


    }



    /**
     * The cast context sees the event first. If it reports the event handled, the ||
     * short-circuits and normal dispatch is skipped. Without a cast context, every key goes to
     * super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // If the cast context could handle this event, let it.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event));
    }


    /**
     * Does nothing while an ad is already held, so repeated calls cannot replace a loaded ad. The
     * callback sets rewardedAd to the loaded ad, or back to null on failure.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            androidx.appcompat.widget.AdRequestUtils.newAdRequest();
            appSettings.getSettings().getAdMobRewardedId();
            new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd ad) {

                    rewardedAd = ad;

                }
            };
            AdTracker.track();
        }
    }

    /**
     * Access gate in front of playMedia; the order of the branches decides ties. Example: access
     * type 1 with count 1 shows an ad and then plays. Access type 0 with subscription mode 1 and
     * count 0 opens the subscribe dialog. Access type 1 with count 0 matches no branch and ends in
     * the premium dialog. Access type 2 with count 1 also reaches the premium dialog, because the
     * fourth branch needs access type 0.
     */
    public final void handlePlayRequest(Media media) {

        // Source mode 1 checks the source list; any other mode checks the single stream URL. Both
        // branches apply the same access rules.
        if (appSettings.getSettings().getSourceMode() == 1) {

            if (media.getSources() != null && !media.getSources().isEmpty()) {
                if (media.getAccessType() == 1 && SharedHelpers.extractCount(userSession) == 1) {

                    // The ad is started and playback is requested right after it, without waiting
                    // for the ad to close.
                    adManager.showAd();
                    playMedia(media);



                } else if (appSettings.getSettings().getSubscriptionMode() == 1 && media.getAccessType() != 1 &&
                        SharedHelpers.extractCount(userSession) == 0) {
                    // Only reached for non-1 access types while subscriptions are on and the count
                    // is 0. The dialog gets the Media so its ad option can still lead to playback.
                    showSubscribeDialog(media);
                } else if (appSettings.getSettings().getSubscriptionMode() == 0 && media.getAccessType() == 0) {
                    playMedia(media);
                } else if (SharedHelpers.extractCount(userSession) == 1 && media.getAccessType() == 0) {
                    playMedia(media);
                } else {
                    DialogHelper.showPremiumDialog(StreamingetailsActivity.this);
                }
            } else {
                // An empty or null source list ends here, before any access rule is checked.
                DialogHelper.showNoStreamDialog(StreamingetailsActivity.this);
            }


        } else {

            // Here an empty string counts as no stream, the same as null.
            if (media.getStreamUrl() != null && !media.getStreamUrl().isEmpty()) {
                if (media.getAccessType() == 1 && SharedHelpers.extractCount(userSession) == 1) {

                    adManager.showAd();
                    playMedia(media);

                } else if (appSettings.getSettings().getSubscriptionMode() == 1 && media.getAccessType() != 1 &&
                        SharedHelpers.extractCount(userSession) == 0) {
                    showSubscribeDialog(media);
                } else if (appSettings.getSettings().getSubscriptionMode() == 0 && media.getAccessType() == 0) {
                    playMedia(media);
                } else if (SharedHelpers.extractCount(userSession) == 1 && media.getAccessType() == 0) {
                    playMedia(media);
                } else {
                    DialogHelper.showPremiumDialog(StreamingetailsActivity.this);
                }
            } else {
                DialogHelper.showNoStreamDialog(StreamingetailsActivity.this);
            }


        }


    }


    /**
     * Setup order matters. The settings aliases and the language must exist before the layout is
     * inflated. The ad SDKs start only when the session count is not 1. The view models must exist
     * before the load by id and the observers that follow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ConfigProvider.init(this);
        super.onCreate(savedInstanceState);
        // These aliases copy the references held right now; if appSettings or the others are
        // reassigned later, the alias fields keep the old objects.
        settingsManager = appSettings;
        authManager = userSession;
        mediaRepository = rewardHelper;
        prefs = preferences;
        // The language is applied before setContentView, so the layout below is inflated
        // afterwards.
        AppUtils.applyLanguage(appSettings.getSettings().getLanguage(), StreamingetailsActivity.this);
        binding = (BaseMainBinding) DataBindingUtil.setContentView(StreamingetailsActivity.this, R.layout.item_stream_detail);

        // Every ad SDK start-up in this block is skipped when the session count is exactly 1.
        if (SharedHelpers.extractCount(userSession) != 1) {

            Appnext.init(this);


            Appodeal.initialize( this, appSettings.getSettings().getAppodealKey(), 135);

            IronSource.init(this, appSettings.getSettings().getIronSourceKey(), IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

            // The AppLovin interstitial is created only when its id is set and
            // ViewUtils.isListEmpty returns false for the settings.
            if (appSettings.getSettings().getApplovinInterstitialId() != null && !ViewUtils.isListEmpty(appSettings)) {
                applovinInterstitialAd = new MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialId(), this);
                AdTracker.track();


            }


            String adMob = appSettings.getSettings().getAdNetwork();

            // The rewarded instance is taken only when the configured ad network equals the
            // applovin string resource. Otherwise applovinRewardedAd, and so maxRewardedAd, stays
            // null.
            if (getString(R.string.applovin).equals(adMob)) {

                applovinRewardedAd = MaxRewardedAd.getInstance(appSettings.getSettings().getApplovinRewardedId(), StreamingetailsActivity.this);


                AdTracker.track();

            }

        }


        // This listener is added to the cast context in onResume and removed in onPause.
        castStateListener = new NativeAdLoadedListener(StreamingetailsActivity.this);

        // As on the movie page, the cast context exists only when Play Services are available.
        if (app.threading.Utils.isPlayServicesAvailable(this))
        castContext = CastContext.getSharedInstance(this);
        // A deep-link URI, when present, takes priority over the parcelable extra as the source of
        // the id.
        Uri data = getIntent().getData();

        currentMedia = getIntent().getParcelableExtra("movie");
        media = currentMedia;

        // Resolve the view models from this activity's store, creating them if missing
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        // Building the key by hand with the default-key prefix gives the same key that
        // ViewModelProvider.get(Class) uses, so anything else resolving this class from the same
        // store shares the instance.
        String canonicalName = StreamingDetailViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // The instance lives in this activity's store, so it survives configuration changes and is
        // reused on recreation.
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, StreamingDetailViewModel.class);
        detailViewModel = (StreamingDetailViewModel) viewModel;

        // The login view model comes from the same factory and store, under its own default key.
        ViewModelProvider.Factory loginFactory = this.viewModelFactory;
        ViewModelStore loginViewModelStore = getViewModelStore();
        String loginCanonicalName = LoginViewModel.class.getCanonicalName();
        if (loginCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String loginKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", loginCanonicalName);
        ViewModel loginModel = new ViewModelProvider(loginViewModelStore, loginFactory).get(loginKey, LoginViewModel.class);
        loginViewModel = (LoginViewModel) loginModel;


        if (data != null) {

            // Uses only the last path segment; a URI whose path is /streaming/42 loads id 42.
            detailViewModel.loadMedia(data.getLastPathSegment());

        } else {

            // Without a deep link, the extra's id is used; a null id starts no load at all.
            if (currentMedia.getId() != null) {
                detailViewModel.loadMedia(currentMedia.getId());
            }

        }

        isLoadingMedia = false;

        // The page starts in a loading state: progress visible, content and header image hidden
        // until the observer below receives the stream.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.primaryImage.setVisibility(View.GONE);

        streamingViewModel = detailViewModel;
        maxRewardedAd = applovinRewardedAd;
        // Registered before StreamDetailObserver. LiveData notifies observers in the order they
        // were added, so the media field is already current when the second observer runs.
        detailViewModel.media.observe(this, loaded -> media = loaded);
        detailViewModel.media.observe(this, new StreamDetailObserver(this, 0));


        DownloadAdapter downloadAdapter = new DownloadAdapter();

        // The AdMob rewarded load starts only when an AdMob rewarded id is configured, and it runs
        // regardless of the session count.
        if (appSettings.getSettings().getAdMobRewardedId() != null) {
            loadRewardedAd();
        }

        // startAppAd exists only when a StartApp id is set; showStartAppRewardedAd depends on
        // this.
        if (appSettings.getSettings().getStartAppId() !=null){
            startAppAd = new StartAppAd(this);
        }




        AppUtils.setFullScreen(this, true, 0);
        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // hence the flag first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets up the cast route button and keeps both menu items for later visibility updates.
     * updateCastButton runs only once these fields are set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            super.onCreateOptionsMenu(menu);
            getMenuInflater().inflate(R.menu.menu, menu);
            mediaRouteMenuItem = CastButtonFactory
                    .setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
            queueMenuItem = menu.findItem(R.id.action_show_queue);
            updateCastButton();
            return true;
    }

    /**
     * Releases ad views and native ads before the binding is dropped. Each release checks for
     * null, because which ads exist depends on the settings and the session count.
     */
    @Override
    public void onDestroy() {
        if (applovinBannerView != null) {
            applovinBannerView.destroy();
            applovinBannerView = null;
        }

        // The loader is not null-checked here; it must exist whenever loadedMaxAd does.
        if (loadedMaxAd != null) {
            nativeAdLoader.destroy(loadedMaxAd);
            loadedMaxAd = null;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }


        if (nativeAd != null) {

            nativeAd.destroy();
            nativeAd = null;

        }
        // The banner container is emptied while binding is still valid, before it is nulled below.
        binding.appodealBanner.removeAllViews();
        binding.appodealBanner.removeAllViewsInLayout();

        if (unityBannerView != null) {
            unityBannerView.destroy();
            unityBannerView = null;
        }

        if (startAppAd !=null){
            startAppAd = null;
        }

        if (rewardedAd != null) {
            rewardedAd = null;
        }

        if (facebookBannerView !=null){
            facebookBannerView.destroy();
            facebookBannerView = null;
        }
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);


        // Glide's memory cache is cleared, then binding is nulled, and super.onDestroy runs last.
        com.bumptech.glide.Glide.get(this).clearMemory();
        binding = null;
        super.onDestroy();
    }

    /**
     * Returns true for every item, so the call is reported as handled even for ids that match
     * neither branch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        return true;
    }



    /**
     * Undoes exactly what onResume added, using the same listener instances, so no cast callback
     * reaches a paused activity.
     */
    @Override
    public void onPause() {
        if (castContext != null) {
        castContext.removeCastStateListener(castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
        super.onPause();
        // IronSource.onPause runs on every pause, even when its SDK was not started in onCreate.
        IronSource.onPause(this);
    }

    /**
     * The queue and cast-settings items are shown only with a connected session.
     * invalidateOptionsMenu calls from CastSessionCallback re-run this. The menu must contain both
     * ids, or findItem returns null here.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
            MenuItem item = menu.findItem(R.id.action_show_queue);
            item.setVisible(castSession != null && castSession.isConnected());
            item = menu.findItem(R.id.action_settings);
            item.setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Re-adds the cast listeners, picks up any session already connected, then runs the VPN,
     * sniffer and root checks before super.onResume.
     */
    @Override
    public void onResume() {
        if (castContext != null) {
        castContext.addCastStateListener(castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // Only fills the field when it is empty; a session already set by the callback is kept.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager()
                    .getCurrentCastSession();
        }
        }
        // The menu may not be created yet on the first resume, hence the null check.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }

        // Both conditions are required: with check mode 0, a detected VPN does nothing.
        if (appSettings.getSettings().getVpnCheckMode() == 1 && vpnDetected) {
            binding.bannerImage.performClick();
            Toast.makeText(StreamingetailsActivity.this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }

        if (snifferApp != null) {

            Toast.makeText(StreamingetailsActivity.this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            // The sniffer check ignores the settings; any non-null snifferApp closes every
            // activity in the task.
            finishAffinity();

        }
        // The root check applies only when root check mode is 1.
        if (appSettings.getSettings().getRootCheckMode() == 1 && rootApp != null) {


            Toast.makeText(StreamingetailsActivity.this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();


        }
        // super.onResume still runs after finishAffinity, so a flagged device completes this
        // resume and is then finished.
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Needs an AdMob ad loaded by loadRewardedAd; without one it shows a toast and returns. The
     * callback clears the reference on dismiss or show failure, so one ad is never shown twice.
     */
    public final void showRewardedAd(Media media) {

        if (rewardedAd == null) {
            Toast.makeText(StreamingetailsActivity.this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clear the reference so the ad is not shown a second time.
                rewardedAd = null;
                // Reloads right away after a dismiss, so the next request can find a ready ad.
                loadRewardedAd();

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Clear the reference so the ad is not shown a second time.
                super.onAdFailedToShowFullScreenContent(adError);
                rewardedAd = null;

            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });

        // Hands the Media to CallbackDispatcher so playback can continue through it.
        new CallbackDispatcher(StreamingetailsActivity.this, media, 9);
        AdTracker.track();

    }

    /**
     * Sets up an Appnext rewarded video for the configured placement. The closed callback carries
     * the Media, load errors go to a toast listener, and the other events go to shared empty
     * listeners.
     */
    public final void showRewardedVideo(Media media) {

        final RewardedVideo rewardedVideo = new RewardedVideo(this, appSettings.getSettings().getAppnextPlacementId());
        AdTracker.track();
        AdTracker.track();


        rewardedVideo.setOnAdLoadedCallback(EmptyAdLoadedListener.instance);

        rewardedVideo.setOnAdOpenedCallback(EmptyAdOpenedListener.instance);

        rewardedVideo.setOnAdClickedCallback(EmptyAdClickedListener.instance);

        // Only the close callback receives the Media, so any playback after the ad depends on this
        // listener.
        rewardedVideo.setOnAdClosedCallback(new AdClosedListener(this, media));

        rewardedVideo.setOnAdErrorCallback(new AdErrorToastListener(this));

        rewardedVideo.setOnVideoEndedCallback(NoOpStreamingVideoCallback.INSTANCE);


    }


    /**
     * Sets up a Facebook interstitial whose dismissal starts playMedia for the given stream. Load
     * and display errors are ignored, so a failure leaves the stream unplayed.
     */
    public final void showInterstitialAd(Media media) {


        final InterstitialAd interstitialAd = new InterstitialAd(this, appSettings.getSettings().getFacebookInterstitialId());


        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Playback waits for the user to close the ad.
                playMedia(media);

            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                AdTracker.trackLoaded();


            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };


        // The listener is attached through the load-config builder; the built config carries the
        // listener.
        interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        AdTracker.track();


    }

    /**
     * Requires startAppAd, which onCreate creates only when a StartApp id is configured. The video
     * listener receives the Media, and the event listener reports loads.
     */
    public final void showStartAppRewardedAd(Media media) {

        startAppAd.setVideoListener(new CallbackAdapter(StreamingetailsActivity.this, media, 4));

        StartAppAd.AdMode mode = StartAppAd.AdMode.REWARDED_VIDEO;


        AdEventListener adEventListener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

                AdTracker.trackLoaded();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

            }
        };

        AdTracker.track();


    }



    /**
     * Routes a stream that has already passed the access checks. In source mode 1, it either
     * offers a quality list or takes the first source. Otherwise it uses the single stream URL.
     * Either way the URL goes to the embed player, a connected cast device, a chooser sheet, or
     * the in-app player.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playMedia(Media media) {
        // Fixed at 0: without the quality dialog, the first source is always the one played.
        int position = 0;
        if (appSettings.getSettings().getSourceMode() == 1) {
            if (media.getSources() != null && !media.getSources().isEmpty()) {
                // With quality selection on, the dialog replaces automatic routing; the chosen
                // index is handled by SourceOptionClickListener.
                if (appSettings.getSettings().getQualitySelectionMode() == 1) {
                    String[] qualities = new String[media.getSources().size()];
                    for (int i = 0; i < media.getSources().size(); i++) {
                        // Each entry reads label then quality: a source labelled Server 1 with
                        // quality 720p shows as "Server 1 - 720p". Entry order matches the source
                        // list.
                        qualities[i] = media.getSources().get(i).getLabel() + " - " + media.getSources().get(i).getQuality();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(StreamingetailsActivity.this, R.style.MyAlertDialogTheme);
                    builder.setTitle(getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    SourceOptionClickListener listener = new SourceOptionClickListener(StreamingetailsActivity.this, media, 1);
                    builder.setItems(qualities, listener);
                    builder.show();

                } else {

                    // The first source's token and app name go into AppConstants statics when
                    // non-empty, so they remain set after this activity ends.
                    if (media.getSources().get(position).getAccessToken() != null && !media.getSources().get(position).getAccessToken().isEmpty()) {
                        AppConstants.accessToken = media.getSources().get(0).getAccessToken();
                    }
                    if (media.getSources().get(position).getAppName() != null && !media.getSources().get(0).getAppName().isEmpty()) {
                        AppConstants.appName=media.getSources().get(0).getAppName();
                    }


                    // Kind 1 means the embed player, checked before casting, so such sources are
                    // never cast.
                    if (media.getSources().get(position).getKind() ==1) {
                        openEmbedPlayer(media.getSources().get(0).getUrl());
                    } else {

                        // A connected cast session takes priority over any local player.
                        if (castSession != null && castSession.isConnected()) {
                            castMedia(media, media.getSources().get(position).getUrl());

                        } else {

                            // Chooser mode 1 opens the bottom sheet; any other value goes straight
                            // to the in-app player with the first source's options.
                            if (appSettings.getSettings().getPlayerChooserMode() == 1) {
                                showPlayerChooser(media, media.getSources().get(position).getUrl(), media.getSources().get(0));

                            } else {
                                playLocally(media, media.getSources().get(position).getUrl(), media.getSources().get(0));
                            }


                        }
                    }
                }



            } else {
                DialogHelper.showNoStreamDialog(StreamingetailsActivity.this);
            }
        } else {
            if (media.getStreamUrl() != null && !media.getStreamUrl().isEmpty()) {
                // In this mode, player type 1 selects the embed player, matching the role of kind
                // 1 for sources.
                if (media.getPlayerType() == 1) {
                    openEmbedPlayer(media.getStreamUrl());
                } else {

                    if (castSession != null && castSession.isConnected()) {
                        castMedia(media, media.getStreamUrl());

                    } else {
                        // This inline chooser differs from showPlayerChooser: it has no
                        // MediaSource2, and its EasyPlex option gets the stream's index instead.
                        if (appSettings.getSettings().getPlayerChooserMode() == 1) {
                            String url = media.getStreamUrl();
                            int index = media.getIndex();

                            Dialog openDialog = new Dialog(StreamingetailsActivity.this);
                            openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            openDialog.setContentView(R.layout.dialog_bottom_stream);
                            openDialog.setCancelable(false);

                            WindowManager.LayoutParams wlp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0, openDialog.getWindow());
                            DialogHelpers.copyWindowAttributes(openDialog, wlp);

                            wlp.gravity = Gravity.BOTTOM;
                            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                            LinearLayout vlc_player = openDialog.findViewById(R.id.vlc);
                            LinearLayout mx_player = openDialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplex_player = openDialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webcastPlayer = openDialog.findViewById(R.id.webCast);

                            vlc_player.setOnClickListener(new com.paypal.pyplcheckout.utils.SheetButtonClickListener(StreamingetailsActivity.this, url, openDialog, 5));
                            mx_player.setOnClickListener(new AdPlayClickListener(StreamingetailsActivity.this, url, openDialog, 5));
                            webcastPlayer.setOnClickListener(new DialogConfirmClickListener(StreamingetailsActivity.this, url, openDialog, 2));
                            easyplex_player.setOnClickListener(new ActionClickListener(StreamingetailsActivity.this, media, url, index, openDialog, 11));
                            openDialog.show();
                            openDialog.getWindow().setAttributes(wlp);

                            androidx.compose.ui.platform.AppodealInitUtils.showWithCloseButton(openDialog, 17, openDialog.findViewById(R.id.bt_close), wlp);
                        } else {
                            // Without the chooser, the stream's own index goes into the player
                            // item where a source's start time would otherwise go.
                            openEasyPlexPlayer(media, media.getStreamUrl(), media.getIndex());
                        }
                    }
                }

            } else {
                // Reached only for a null or empty stream URL.
                DialogHelper.showNoStreamDialog(StreamingetailsActivity.this);
            }

        }
    }


    /**
     * Bottom dialog offering two ways forward: the go-pro text and the watch-ads-to-play view.
     * Only the second listener receives the Media, so that path can still reach this stream. The
     * dialog cannot be cancelled by back or outside taps.
     */
    public final void showSubscribeDialog(Media media) {

        Dialog openDialog = new Dialog(this);
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        openDialog.setContentView(R.layout.dialog_subscribe);
        openDialog.setCancelable(false);

        Window window = openDialog.getWindow();
        WindowManager.LayoutParams wlp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0, window);
        DialogHelpers.copyWindowAttributes(openDialog, wlp);

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;


        View transactionDetailsTitle = openDialog.findViewById(R.id.text_view_go_pro);
        View transactionDetailsLayout = openDialog.findViewById(R.id.view_watch_ads_to_play);

        transactionDetailsTitle.setOnClickListener(new ClickDispatcher(StreamingetailsActivity.this, openDialog, 18));
        transactionDetailsLayout.setOnClickListener(new ActionClickListener2(StreamingetailsActivity.this,media,openDialog, 4));

        // The close button and the adjusted params go to DialogAnimator, which is also asked to
        // show the dialog; show is not called here.
        DialogAnimator.showWithCloseButton(openDialog, 15, openDialog.findViewById(R.id.bt_close), wlp);

    }


    /**
     * Plays a Vungle ad for the configured placement and starts the stream when it ends. The load
     * callback built above has empty handlers, and the ad error callback is empty, so a failure
     * leaves the stream unplayed.
     */
    public final void showVungleAd(Media media) {
        final String placementId = appSettings.getSettings().getVunglePlacementId();

        final LoadAdCallback loadAdCallback = new LoadAdCallback() {
            @Override
            public void onAdLoad(String placement) {

            }

            @Override
            public void onError(String id, VungleException cause) {

            }


        };
        AdTracker.track();

        // The placement id is read again from the settings rather than from the local copy; both
        // hold the same value.
        Vungle.playAd(appSettings.getSettings().getVunglePlacementId(),new AdConfig(),new PlayAdCallback() {

                @Override
                public void creativeId(String s) {

                }

                @Override
                public void onAdEnd(String placementId, boolean completed, boolean isCtaClicked) {

                    // Playback starts on any ad end, whether or not completed is true.
                    playMedia(media);


                }

                @Override
                public void onAdEnd(String s) {

                }

                @Override
                public void onAdStart(String s) {

                }

                @Override
                public void onAdViewed(String s) {

                }

                @Override
                public void onAdClick(String s) {

                }

                @Override
                public void onAdRewarded(String s) {

                }

                @Override
                public void onAdLeftApplication(String s) {

                }

                @Override
                public void onError(String s, VungleException e) {

                }

        });

    }


    /**
     * Removes any current overlay first, so at most one remains. Then it schedules work only while
     * the route button is visible.
     */
    public final void updateCastButton() {
        if (castOverlay != null) {

            castOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {

            // A zero delay still queues the runnable behind the current main-thread work, so it
            // runs after the menu has been laid out.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(this, 9), 0);
        }
    }



    /**
     * Keeps the castSession field in step with the cast framework. Each change invalidates the
     * menu so onPrepareOptionsMenu updates item visibility.
     */
    public class CastSessionCallback implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Cleared only if the ended session is the one held, so a late end event for an older
            // session cannot wipe a newer one.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }


        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {

        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        /**
         * The only failure shown to the user; resume failures and suspensions are ignored.
         */
        @Override
        public void onSessionStartFailed(CastSession session, int error) {

            Toast.makeText(StreamingetailsActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();

        }


    }



    /**
     * Builds live-stream cast info, then asks via a popup how to queue it instead of playing
     * directly. The device's current session is re-read, and the method returns with a log entry
     * when it is missing, disconnected or has no media client.
     */
    public final void castMedia(Media media, String url) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        // The subtitle field is added as-is, so a null field gives null subtitle metadata.
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        movieMetadata.addImage(new WebImage(Uri.parse(media.getPoster())));
        final MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(movieMetadata)
                .build();
        // This local shadows the castSession field; the device's session is re-read here rather
        // than relying on the callback's copy.
        CastSession castSession = CastContext.getSharedInstance(StreamingetailsActivity.this)
                .getSessionManager().getCurrentCastSession();
        if (castSession == null || !castSession.isConnected()) {
            Timber.tag("MovieDetailsActivity").e("showQueuePopup(): not connected to a cast device");
            return;
        }
        final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Timber.tag("MovieDetailsActivity").e("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        final CastSessionState castSessionState = CastSessionState.getInstance(this);
        final PopupMenu popup = new PopupMenu(this, binding.primaryImage);
        int queueMenuId;
        // Attached means a non-detached state with a queue: not detached with a queue size of 3
        // uses the normal queue menu; detached, or a queue size of 0, uses the detached menu.
        boolean attached = !castSessionState.detached
                && castSessionState.getQueueSize() != 0;

        queueMenuId = R.menu.popup_add_to_queue;

        if (!attached) {
            queueMenuId = R.menu.detached_popup_add_to_queue;
        }
        popup.getMenuInflater().inflate(queueMenuId, popup.getMenu());
        // The listener gets the built media info and the client, so the chosen menu action decides
        // how the item is queued.
        popup.setOnMenuItemClickListener(new CastQueueMenuVideoListener(StreamingetailsActivity.this, mediaInfo, remoteMediaClient,  6));
        popup.show();
    }



    /**
     * Starts the in-app player for one source, applying that source's request options. A non-empty
     * token and app name are written into the settings object first, so they persist on the shared
     * settings.
     */
    public final void playLocally(Media media, String url, MediaSource2 source) {


        if (source.getAccessToken() != null && !source.getAccessToken().isEmpty()) {
            appSettings.getSettings().setAccessToken(source.getAccessToken());
        }
        if (source.getAppName() != null && !source.getAppName().isEmpty()) {
            appSettings.getSettings().setAppName(source.getAppName());
        }
        String image = media.getPoster();
        String name = media.getSlug();
        String mediaId = media.getId();


        Intent intent = new Intent(StreamingetailsActivity.this, EasyPlexMainPlayer.class);

        // Unlike openEasyPlexPlayer, this fills the index slot with the source's start time and
        // adds its header name, user agent and channel count.
        MediaItem2 model = MediaItem2.create(mediaId, null, null, "streaming", name, url, image, null, null, null, null, null, null, null, null, null, null, source.getStartTime(), null, null, null, 0, 0, null, null, 0.0F, source.getHeaderName(), source.getUserAgent(), source.getChannelCount());
        intent.putExtra("easyplex_media_key", model);
        intent.putExtra("movie", media);


        startActivity(intent);
    }

    // The play and ad actions under the names the page's helpers call them by.
    public final void startStreaming(Media media) {
        playMedia(media);
    }

    /**
     * This overload shows rather than loads: it goes straight to showRewardedAd, which only toasts
     * when no ad is ready.
     */
    public final void loadRewardedAd(Media media) {
        showRewardedAd(media);
    }

    public final void playStream(Media media, String url, int index) {
        openEasyPlexPlayer(media, url, index);
    }

    public final void playStream(Media media, String url, MediaSource2 source) {
        playLocally(media, url, source);
    }

    public final void openEmbed(String url) {
        openEmbedPlayer(url);
    }

    public final void showStreamPlayerChooser(Media media, String url, MediaSource2 source) {
        showPlayerChooser(media, url, source);
    }

    public final void showVungleRewarded(Media media) {
        showVungleAd(media);
    }

    public final void showAppNextRewarded(Media media) {
        showRewardedVideo(media);
    }

    public final void showStartAppRewarded(Media media) {
        showStartAppRewardedAd(media);
    }

    public final void showAdmobRewarded(Media media) {
        showRewardedAd(media);
    }

    /**
     * Despite the name, this shows the Facebook interstitial, whose dismissal starts playback.
     */
    public final void showFacebookRewarded(Media media) {
        showInterstitialAd(media);
    }

    /** Plays url on the connected cast device, titled with the stream's name. */
    public final void castStream(Media media, String url) {
        // Returns silently when there is no connected session or no media client; unlike
        // castMedia, nothing is logged and no popup is offered.
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            return;
        }
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, media.getTitle());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(metadata)
                .build();
        // Loads with autoplay on and only a title in the metadata, replacing whatever the receiver
        // is playing.
        session.getRemoteMediaClient().load(new com.google.android.gms.cast.MediaLoadRequestData.Builder()
                .setMediaInfo(info).setAutoplay(true).build());
    }

    /** Releases the native ad that the page loaded. */
    public final class AdLoader {
        /**
         * Both releases check for null and clear the field afterwards, so a second call finds
         * nothing and does nothing.
         */
        public void release() {
            if (nativeAdLoader != null && loadedMaxAd != null) {
                nativeAdLoader.destroy(loadedMaxAd);
                loadedMaxAd = null;
            }
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        }
    }
}
