/*
 * Shows a series detail page and starts episode playback from it. onCreate copies the service
 * fields into alias fields and starts the ad SDKs unless SharedHelpers.extractCount returns 1. It
 * then asks SerieDetailViewModel for the media, keyed by the deep-link path segment or the
 * intent's "movie" extra, and swaps the loader for the content each time the media LiveData emits.
 * Playback goes through resolvePlayback: it fetches the episode on an io thread and then, on the
 * main thread, shows a quality dialog or picks the embed page, the host resolver, the cast popup
 * or the in-app player from the first video's flags. sessionListener keeps castSession current
 * between onResume and onPause, and castSession decides which menu items show.
 */
package com.lordalix.ui.seriedetails;

import AC.AdTracker;

import app.misc.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes.EpisodeUtils;

import app.utils.SharedHelpers;

import app.media.ContentApi;

import app.media.ContentManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdView;
import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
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
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.player.cast.queue.ui.QueueListViewActivity;
import com.lordalix.ui.player.cast.settings.CastPreference;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;
import com.vungle.warren.VungleBanner;

import app.databinding.ContentMainBinding;

import app.comment.CommentAdapter;

import responses.CommentsResponse;

import timber.log.Timber;

import app.data.MediaItem2;

import app.cast.CastSessionState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observer;

import dialogs.AlertDialogHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import app.ui.handlers.CastQueueMenuListener2;

import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;

import org.jetbrains.annotations.NotNull;

import app.ads2.SerieAdLoadCallback;
import app.ads2.ClickDispatcher;
import app.ads2.LibraryCatalog;

import app.files.ConfigProvider;

import app.common.GridSpacingItemDecoration;
import app.common.AppUtils;

import ui.downloads.LinkRecords;

public class SerieDetailsActivity extends AppCompatActivity {


    /**
     * Set in onCreateOptionsMenu; showIntroOverlay anchors its overlay to this item and does
     * nothing while it is null or hidden.
     */
    public MenuItem mediaRouteItem;
    /**
     * Captured when the menu is built; onResume can only update its visibility after the menu
     * exists, hence its null check.
     */
    public MenuItem queueItem;
    public IntroductoryOverlay introOverlay;
    /**
     * Rebuilds the options menu on every cast state change, so onPrepareOptionsMenu re-evaluates
     * the queue and settings items.
     */
    public CastStateListener castStateListener;
    /**
     * The current cast session, or null; written by sessionListener and by onResume, and cleared
     * in onSessionEnded only when the ending session is this one.
     */
    public CastSession castSession;
    /**
     * Stays null when Play services are missing, so every use is guarded by a null check.
     */
    public CastContext castContext;
    public MediaRepository mediaRepository;
    public ContentApi contentApi;
    public ContentManager contentManager;
    public String sourceUrl;
    public Series series;
    public Media media;
    public boolean hasVpn = false;
    /**
     * With vpnMode 1, true makes onCreate and onResume click the poster and show the VPN toast,
     * and onResume also finishes the task.
     */
    public boolean isVpnRequired;

    /**
     * isLoaded and isRefreshed together gate notifyIfReady and the episode list refresh in
     * onResume; isRefreshed turns true only on a media emission.
     */
    public boolean isLoaded;
    public boolean isRefreshed;
    public ContentMainBinding binding;
    /**
     * When non-null, onResume shows the sniffer toast and finishes every activity of the task.
     */
    public ApplicationInfo snifferInfo;
    /**
     * Checked in onResume only while the config's root check mode is 1; a non-null value then
     * finishes the task.
     */
    public ApplicationInfo rootInfo;
    public boolean isPremium = false;
    public LinkRecords linkRecords;
    public AlertDialogHelper alertHelper;
    /**
     * Forwarded unchanged into every MediaItem2 that launchPlayer and launchPlayerWithUrl build.
     */
    public String playerKey;
    public boolean isSyncing;
    public AdView facebookAdView;
    /**
     * Written by the load callbacks in loadRewardedAd; loadRewardedAd does nothing while it holds
     * an ad.
     */
    public RewardedAd adMobRewarded;
    public BannerView bannerView;
    /**
     * onDestroy releases this through maxNativeLoader, so the loader must be set whenever this is.
     */
    public MaxAd maxAd;
    public MaxNativeAdLoader maxNativeLoader;
    public MaxAdView maxAdView;
    public NativeAd nativeAd;
    public LoginViewModel loginViewModel;
    public IronSourceBannerLayout ironSourceBanner;
    public VungleBanner vungleBanner;
    public MaxRewardedAd maxRewardedAd;

    public CommentAdapter commentAdapter;

    public SerieDetailViewModel viewModel;

    public LibraryCatalog libraryCatalog;


    public String prefDefault;
    public String prefKey;
    public SharedPreferences prefs;
    public MaxInterstitialAd maxInterstitialAd;
    public AdConfig2 adConfig;
    public SessionConfig sessionConfig;


    /**
     * Passed as the mode argument to the ClickDispatcher behind the quality dialog.
     */
    public static final int DEFAULT_MODE = 0;


    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /** Read by the merged callbacks before they reach this activity; no flag rides on them. */
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;

    // The injected values under the names the page's helpers read (set in onCreate).
    public MediaRepository config;
    /**
     * These aliases are copied once in onCreate; if the source field is reassigned later, the
     * alias keeps the old reference.
     */
    public MediaRepository settingsManager;
    public MediaRepository settings;
    public AdConfig2 userSession;
    public SessionConfig authManager;
    public SessionConfig profileSource;
    public SessionConfig session;
    public SessionConfig commentType;
    public AdConfig2 tokenManager;
    public SharedPreferences sharedPreferences;
    public ContentManager resolver;
    public ContentManager currentUserId;
    public SerieDetailViewModel commentsViewModel;
    public com.lordalix.ui.viewmodels.AnimeViewModel animeViewModel;
    public CommentAdapter commentsAdapter;

    // The page's state, filled by the page binder (a_2 kind 12) and the season spinner.
    public String slug;
    public String genre;
    public String mediaGenre;
    public String deviceManager;
    public boolean useLinksAdapter;
    public LinkRecords linksAdapter;
    public LibraryCatalog episodeAdapter;
    public boolean seasonSelected;
    /**
     * Starts true; onCreate sets it false only when a VPN is required and the config's vpnMode is
     * 1.
     */
    public boolean validated = true;
    public AlertDialogHelper alertDialogHelper;
    public BannerView unityBanner;
    public MaxAdView maxBanner;
    public MaxInterstitialAd interstitial;
    public RewardedAd rewardedAd;
    public RewardedAd fullScreenAd;
    public MaxNativeAdLoader nativeAdLoader;



    /**
     * The cast context gets the volume key first; the default dispatch runs only when there is no
     * cast context or the cast context does not consume the key.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the config provider is ready before any restored fragment
        // or view model is created.
        ConfigProvider.init(this);
        super.onCreate(savedInstanceState);
        // Each alias takes the current value of its source field, so any later change to the
        // source field does not reach the alias.
        config = mediaRepository;
        settingsManager = mediaRepository;
        settings = mediaRepository;
        userSession = adConfig;
        authManager = sessionConfig;
        profileSource = sessionConfig;
        session = sessionConfig;
        commentType = sessionConfig;
        tokenManager = adConfig;
        sharedPreferences = prefs;
        resolver = contentManager;
        currentUserId = contentManager;
        // For example, isVpnRequired true with vpnMode 1 gives validated false; any other
        // combination leaves it true.
        validated = !(isVpnRequired && mediaRepository.getConfig().getVpnMode() == 1);
        // Read before the layout is set; a non-null URI decides below that the media id comes from
        // the link's last path segment.
        Uri deepLinkUri = getIntent().getData();
        binding = DataBindingUtil.setContentView(this, com.lordalix.R.layout.serie_details);
        // Every ad SDK and ad object below is created only when the session count from
        // SharedHelpers is not 1.
        if (SharedHelpers.extractCount(sessionConfig) != 1) {
            Appnext.init(this);
            Appodeal.initialize(this, mediaRepository.getConfig().getAppodealKey(), 135);
            IronSource.init(this, mediaRepository.getConfig().getIronSourceKey(), IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
            // The interstitial needs both a configured id and a non-empty list check on the
            // repository.
            if (mediaRepository.getConfig().getInterstitialId() != null && !ViewUtils.isListEmpty(mediaRepository)) {
                maxInterstitialAd = new MaxInterstitialAd(mediaRepository.getConfig().getInterstitialId(), this);
                AdTracker.track();
            }
            String mediation = mediaRepository.getConfig().getAdProvider();
            // The rewarded instance is created only when the configured ad provider equals the
            // applovin string resource.
            if (getString(com.lordalix.R.string.applovin).equals(mediation)) {
                maxRewardedAd = MaxRewardedAd.getInstance(mediaRepository.getConfig().getRewardedId(), this);
                AdTracker.track();
            }

            if (mediaRepository.getConfig().getNativeId() != null) {
                mediaRepository.getConfig().loadNativeAd();
                new SerieAdLoadCallback(this);
                AdTracker.track();

            }

        }
        // Without a deep link, this extra must be present, because its id is read below.
        media = getIntent().getParcelableExtra("movie");

        // Runs once at creation; onResume repeats this check on every return to the page.
        if (mediaRepository.getConfig().getVpnMode() == 1) {
            if (isVpnRequired) {
                binding.posterImage.performClick();
                AppUtils.showToast(getApplicationContext(), getString(com.lordalix.R.string.vpn_message));
            }
        }

        // Registered and removed together with sessionListener in onResume and onPause.
        castStateListener = newState -> invalidateOptionsMenu();


        // Without Play services there is no cast context; dispatchKeyEvent, onResume and onPause check for it.
        if (app.threading.Utils.isPlayServicesAvailable(this)) castContext = CastContext.getSharedInstance(this);
        // The loader stays visible and the scroll view stays hidden until the first media emission
        // flips them.
        isLoaded = false;
        binding.loader.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        // All three view models come from the same injected factory, scoped to this activity.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);

        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        commentsViewModel = viewModel;
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(com.lordalix.ui.viewmodels.AnimeViewModel.class);
        commentsAdapter = commentAdapter;

        // A deep link wins over the intent extra; the extra is used only when there is no link and
        // its id is non-null.
        if (deepLinkUri != null) {
            viewModel.loadMedia(deepLinkUri.getLastPathSegment());
        } else if (media.getId() != null) {
            viewModel.loadMedia(media.getId());
        }
        // This runs on every emission and fills the page again (a_2 kind 12), then swaps the
        // loader for the content.
        viewModel.media.observe(this, binder -> {
            // The page binder runs first, and genre is copied into mediaGenre only afterwards, so
            // mediaGenre carries whatever genre holds after binding.
            new com.paypal.pyplcheckout.home.view.activities.a_2(this, 12).onChanged(binder);
            mediaGenre = genre;
            // Keeps the backdrop path of the latest emission.
            deviceManager = binder.getBackdropPath();
            binding.loader.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            // Setting isRefreshed here lets notifyIfReady pass its check, because isLoaded is
            // already true by the time LiveData delivers, which is no earlier than onStart.
            isRefreshed = true;
            notifyIfReady();
        });
        // isLoaded turns true at once, but isRefreshed waits for the first media emission.
        // The episode list exists only after a season is picked, which is why onResume checks it
        // before using it.
        isLoaded = true;
        // At this point isRefreshed is still false, since the observer registered in onCreate is
        // not called before onStart, so this call posts nothing.
        notifyIfReady();


        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The list scrolls horizontally; the decoration below uses one span and 0 dp spacing with
        // edge spacing turned on.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(SerieDetailsActivity.this, 0), true));

        Window w = getWindow();
        // Needed for setStatusBarColor to take effect, so the transparent status bar lets the
        // content show behind it.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);

        new LinkRecords(mediaRepository, SerieDetailsActivity.this,
                isPremium);

        // The floating button stays visible only when the config's fab mode is 1.
        if (mediaRepository.getConfig().getFabMode() != 1) {
            binding.fab.setVisibility(View.GONE);
        }


    }


    /**
     * Builds the cast button and the queue item, then tries the intro overlay; the overlay only
     * shows if the cast button came out visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(com.lordalix.R.menu.menu, menu);
        mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(this, menu,
                R.id.media_route_menu_item);
        queueItem = menu.findItem(R.id.action_show_queue);
        showIntroOverlay();
        return true;
    }

    /**
     * Releases every ad object that is still held, clears the Appodeal banner container and frees
     * Glide's memory cache, then nulls the binding before super.onDestroy.
     */
    @Override
    public void onDestroy() {


        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        // maxNativeLoader must be non-null whenever maxAd is set, or this release throws.
        if (maxAd != null) {
            maxNativeLoader.destroy(maxAd);
            maxAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        binding.appodealBanner.removeAllViews();
        binding.appodealBanner.removeAllViewsInLayout();
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        if (adMobRewarded != null) {
            adMobRewarded = null;
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
            facebookAdView = null;
        }
        if (vungleBanner != null) {
            vungleBanner.destroyAd();
            vungleBanner = null;
        }
        // Releases Appodeal's ad types by the numeric codes passed in.
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
        com.bumptech.glide.Glide.get(this).clearMemory();
        // Anything that touches binding after this point, such as a delayed callback, would find
        // it null.
        binding = null;

        super.onDestroy();
    }

    /**
     * Returns true for every item, including ones it does not handle, so no item falls through to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(SerieDetailsActivity.this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(SerieDetailsActivity.this, QueueListViewActivity.class));
        }
        return true;
    }

    /**
     * Undoes the registrations from onResume so the listeners do not outlive the visible page.
     */
    @Override
    public void onPause() {
        if (castContext != null) {
        castContext.removeCastStateListener(castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * The queue and cast settings items are visible only while a cast session exists and is
     * connected; invalidateOptionsMenu from the listeners calls this again.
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
     * Re-applies the configured setting, re-registers the cast listeners, runs the VPN, sniffer
     * and root checks, and refreshes the episode list when the page is ready.
     */
    @Override
    public void onResume() {
        AppUtils.applySetting(mediaRepository.getConfig().getSettingKey(), this);

        if (castContext != null) {
        castContext.addCastStateListener(castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // On a first resume, or after a session ended, this picks up a session that is already
        // running so the menu matches it.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager()
                    .getCurrentCastSession();
        }
        }
        if (queueItem != null) {
            queueItem.setVisible(castSession != null && castSession.isConnected());
        }

        // This first VPN check only clicks the poster and shows a toast; the second check below
        // also finishes the task.
        if (mediaRepository.getConfig().getVpnMode() == 1) {
            if (isVpnRequired) {
                binding.posterImage.performClick();
                AppUtils.showToast(getApplicationContext(), getString(com.lordalix.R.string.vpn_message));
            }
        }

        if (snifferInfo != null) {
            AppUtils.showToast(getApplicationContext(), getString(com.lordalix.R.string.sniffer_message));
            finishAffinity();
        }

        // The root warning applies only when the config's root check mode is 1 and rootInfo was
        // set.
        if (mediaRepository.getConfig().getRootCheckMode() == 1)
            if (rootInfo != null) {
                AppUtils.showToast(getApplicationContext(), getString(com.lordalix.R.string.root_warning));
                finishAffinity();
            }

        // finishAffinity is called before the toast is shown, so the toast uses the application
        // context rather than the closing activity.
        if (mediaRepository.getConfig().getVpnMode() == 1) {
            if (isVpnRequired) {
                finishAffinity();
                AppUtils.showToast(getApplicationContext(), getString(com.lordalix.R.string.vpn_message));
            }
        }

        // The episode list exists only after a season is picked.
        if (isLoaded) {
            // Requires both flags; with episodeAdapter still null, that is before a season is
            // picked, no refresh happens.
            if (isRefreshed) {
                if (episodeAdapter != null) episodeAdapter.notifyDataSetChanged();
            }
        }
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fullscreen is re-applied on every focus gain, for example after a dialog or the cast
        // popup closes.
        if (hasFocus) {
            AppUtils.setFullscreen(this, true, 0);
        }
    }

    /**
     * Posts a main-looper task 300 ms later only when both isLoaded and isRefreshed are true; in
     * onCreate that first happens from the media observer.
     */
    public final void notifyIfReady() {
        if (isLoaded && isRefreshed) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
            }, 300);
        }
    }

    /**
     * Does nothing while adMobRewarded already holds an ad; the callbacks below store the loaded
     * ad or reset the field to null on a failure.
     */
    public final void loadRewardedAd() {
        if (adMobRewarded == null) {
            androidx.appcompat.widget.AdRequestUtils.newAdRequest();
            mediaRepository.getConfig().preloadRewardedAd();
            new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    adMobRewarded = rewardedAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    adMobRewarded = null;
                }
            };

            AdTracker.track();

        }
    }


    /**
     * Shows only the year of a yyyy-MM-dd date, for example "2019-04-12" gives "2019"; a null or
     * blank input clears the text.
     */
    @SuppressLint("SetTextI18n")
    public final void showYear(String str) throws ParseException {
        if (str == null || str.trim().isEmpty()) {
            binding.yearText.setText("");
        } else {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat desFormat = new SimpleDateFormat("yyyy");
            // When the stored preference under prefKey still equals prefDefault, the whole task is
            // finished before the date is parsed.
            if (prefs.getString(prefKey, prefDefault).equals(prefDefault)) {
                finishAffinity();
            }
            // A string that does not start with the yyyy-MM-dd pattern throws ParseException,
            // which is passed on to the caller.
            Date date = sourceFormat.parse(str);
            binding.yearText.setText(desFormat.format(date));
        }
    }


    /**
     * Fetches the episode for the history entry on an io thread and handles the result on the main
     * thread; the observer below decides how it is played.
     */
    public final void resolvePlayback(History history, Media media) {
        MainThreadUtils.observeOnMainThread(contentManager.fetchSearchResults(history.getId(), mediaRepository.getConfig().apiKey)
                .subscribeOn(Schedulers.io())).subscribe(new EpisodeStreamObserver(this, history, media) {
            @Override
            public void onNext(@NotNull CommentsResponse commentsResponse) {

                // Every get(0) below assumes the response has at least one episode and that its
                // first episode has at least one video, or it throws IndexOutOfBoundsException.
                if (mediaRepository.getConfig().getQualityDialog() == 1) {
                    // With quality dialog mode 1, the dialog lists the server name of each of the
                    // first episode's videos, in list order, and the click handler receives the
                    // chosen index.
                    String[] videos = new String[commentsResponse.getEpisodes().get(0).getVideos().size()];
                    for (int j = 0; j < commentsResponse.getEpisodes().get(0).getVideos().size(); j++) {
                        videos[j] = (String.valueOf(commentsResponse.getEpisodes().get(0).getVideos().get(j).getServer()));
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(SerieDetailsActivity.this, R.style.MyAlertDialogTheme);
                    builder.setTitle(R.string.source_quality);
                    builder.setCancelable(true);
                    ClickDispatcher clickListener = new ClickDispatcher(this, commentsResponse, history, media, DEFAULT_MODE);
                    builder.setItems(videos, clickListener);
                    builder.show();

                } else {

                    // Without the dialog, the first video's flags pick the route in this order:
                    // embed page, then host resolver dialog, then the cast popup when connected,
                    // else the in-app player.
                    if (commentsResponse.getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                        Intent intent = new Intent(SerieDetailsActivity.this, EmbedActivity.class);
                        intent.putExtra("link", commentsResponse.getEpisodes().get(0).getVideos().get(0).getLink());
                        SerieDetailsActivity.this.startActivity(intent);
                        return;
                    } else if (commentsResponse.getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                        // Each supported-host response creates a fresh helper that replaces
                        // alertHelper, and its listener gets the response to play once the link is
                        // resolved.
                        alertHelper = new AlertDialogHelper(SerieDetailsActivity.this);
                        alertHelper.listener = new PlaybackDialogListener(this, commentsResponse);
                        alertHelper.show(commentsResponse.getEpisodes().get(0).getVideos().get(0).getLink());
                    } else if (castSession != null && castSession.isConnected()) {
                        showQueuePopup(commentsResponse, commentsResponse.getEpisodes().get(0).getVideos().get(0).getLink());
                    } else {
                        launchPlayer(SerieDetailsActivity.this, history, commentsResponse, media);

                    }

                }
            }


            // Builds a buffered movie MediaInfo whose title and subtitle are both the episode name
            // and whose image is the stream link itself, then offers queue actions in a popup.
            private void showQueuePopup(@NotNull CommentsResponse commentsResponse, String link) {

                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, commentsResponse.getEpisodes().get(0).getName());
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, commentsResponse.getEpisodes().get(0).getName());
                movieMetadata.addImage(new WebImage(Uri.parse(link)));
                MediaInfo mSelectedMedia = new MediaInfo.Builder(link)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setMetadata(movieMetadata)
                        .build();
                // The session is read fresh from the shared cast context rather than from
                // castSession, so a session that connected after resolvePlayback began is still
                // found.
                CastSession session = CastContext.getSharedInstance(SerieDetailsActivity.this).
                        getSessionManager().getCurrentCastSession();
                if (session != null && session.isConnected()) {
                    RemoteMediaClient client = session.getRemoteMediaClient();
                    if (client == null) {
                        Timber.tag("SerieDetailsActivity").w("showQueuePopup(): null RemoteMediaClient");
                        return;
                    }
                    CastSessionState mSessionState = CastSessionState.get(SerieDetailsActivity.this);

                    PopupMenu popup = new PopupMenu(SerieDetailsActivity.this, binding.footerLayout);
                    MenuInflater inflater = popup.getMenuInflater();
                    // A detached state or an empty queue gives the detached menu; otherwise the
                    // full add-to-queue menu is inflated.
                    inflater.inflate(mSessionState.detached || mSessionState.getQueueSize() == 0 ?
                            R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
                    // The listener gets the media, the remote client and the number 2 as passed;
                    // the popup is anchored to the footer layout.
                    popup.setOnMenuItemClickListener(new CastQueueMenuListener2(this, mSelectedMedia,
                            client, 2));
                    popup.show();
                } else {
                    Timber.tag("SerieDetailsActivity").w("showQueuePopup(): not connected to a cast device");
                }
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Shows the exception message, or the exception's toString when the message is
                // null, so the toast is never empty.
                AppUtils.showToast(SerieDetailsActivity.this.getApplicationContext(),
                        e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Removes any overlay that is showing, then builds a new one after 1 second, but only while
     * the cast button item exists and is visible.
     */
    public final void showIntroOverlay() {
        if (introOverlay != null) {
            introOverlay.remove();
        }
        if ((mediaRouteItem != null) && mediaRouteItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Marked single time so the cast framework shows it once, and the dismiss listener
                // clears introOverlay so the next call does not remove a stale overlay.
                introOverlay = new IntroductoryOverlay.Builder(
                        SerieDetailsActivity.this, mediaRouteItem)
                        .setTitleText(getString(R.string.introduction_text))
                        .setSingleTime()
                        .setOnOverlayDismissedListener(
                                new IntroductoryOverlay.OnOverlayDismissedListener() {
                                    @Override
                                    public void onOverlayDismissed() {
                                        introOverlay = null;
                                    }
                                })
                        .build();
                introOverlay.show();
            }, 1000);
        }
    }

    /**
     * Created with the activity instance, so the same listener object is added in onResume and
     * removed in onPause.
     */
    public final SessionManagerListener<CastSession> sessionListener
            = new CastSessionListener();

    /**
     * Only start, resume and end update castSession; the other callbacks leave it as it is.
     */
    public class CastSessionListener implements SessionManagerListener {
        @Override
        public void onSessionStarting(Session session) {
        }

        @Override
        public void onSessionResumeFailed(@NotNull Session session, int i) {

        }

        @Override
        public void onSessionStartFailed(@NotNull Session session, int i) {

        }

        @Override
        public void onSessionSuspended(@NotNull Session session, int i) {

        }

        @Override
        public void onSessionResuming(@NotNull Session session, @NotNull String s) {

        }

        @Override
        public void onSessionEnding(@NotNull Session session) {

        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {
            // Started and resumed sessions both replace castSession and rebuild the menu so the
            // cast items show.
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionEnded(Session session, int error) {
            // Clears the field only for the session it holds, so an ended session that is not the
            // current one leaves castSession unchanged; the menu is rebuilt either way.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

    }


    /**
     * This builds the player item from the first episode's first video. The vote average must be null
     * (played as 0) or a numeric string such as "7.5", or parseFloat throws. The episode id is used both as episodeId
     * and as done.
     */
    public static void launchPlayer(SerieDetailsActivity serieDetailsActivity, History history, CommentsResponse data, Media m) {


        // A vote average of null gives 0f; for example, "7.5" gives 7.5f.
        float voteAverage = data.getEpisodes().get(0).getVoteAverage() == null ? 0f : Float.parseFloat(data.getEpisodes().get(0).getVoteAverage());
        String title = history.getTitle();
        String name = history.name;
        Integer episodeNumber = EpisodeUtils.parseIntValue(data.getEpisodes().get(0));
        String episodeName = data.getEpisodes().get(0).getName();
        // done and episodeId are both the episode's id as a string, for example id 42 gives "42"
        // for both.
        String done = String.valueOf(data.getEpisodes().get(0).getId());
        String image = history.sourceId;
        String source = history.origin;
        String episodeId = String.valueOf(data.getEpisodes().get(0).getId());
        String poster = data.getEpisodes().get(0).getStillPath();
        // The first video gives the initial quality label, the stream link, the HLS flag and the
        // DRM fields.
        String quality = data.getEpisodes().get(0).getVideos().get(0).getServer();
        String url = data.getEpisodes().get(0).getVideos().get(0).getLink();

        int hls = data.getEpisodes().get(0).getVideos().get(0).getHls();
        int isDrm = data.getEpisodes().get(0).getVideos().get(0).getDrm();
        String drmUuid = data.getEpisodes().get(0).getVideos().get(0).getDrmUuid();
        String drm_License_uri = data.getEpisodes().get(0).getVideos().get(0).getDrmLicenceUri();


        MediaItem2 item2 = MediaItem2.create(

                history.key,
                null,
                quality,  // Initial quality
                "1",
                title,
                url,
                poster,
                null,
                episodeNumber,
                image,
                episodeId,
                name,
                episodeName,
                source,
                history.position,
                done,
                history.getLength(),
                hls,
                null,
                history.getSubtitle(),
                m.getPosterPath(), // Pass poster path
                data.getEpisodes().get(0).getHasRecap(),
                data.getEpisodes().get(0).getSkipRecapStartIn(),
                serieDetailsActivity.playerKey,
                m.getTitle(),
                voteAverage,
                drmUuid,
                drm_License_uri,
                isDrm
        );
        // The player receives both the built item and the original Media under "movie".
        Intent intent = new Intent(serieDetailsActivity, EasyPlexMainPlayer.class);

        intent.putExtra("easyplex_media_key", item2);
        intent.putExtra("movie", m);
        serieDetailsActivity.startActivity(intent);

    }

    /**
     * Same build as launchPlayer, except the stream URL comes from str and episodeId and done use
     * the episode's TMDB id instead of its id.
     */
    public static void launchPlayerWithUrl(SerieDetailsActivity serieDetailsActivity, String str, History history, CommentsResponse data, Media data2) {

        String title = history.getTitle();
        String name = history.name;
        Integer episodeNumber = EpisodeUtils.parseIntValue(data.getEpisodes().get(0));
        String episodeName = data.getEpisodes().get(0).getName();
        String done = String.valueOf(data.getEpisodes().get(0).getTmdbId());
        String image = history.sourceId;
        String source = history.origin;
        String episodeId = String.valueOf(data.getEpisodes().get(0).getTmdbId());
        String poster = data.getEpisodes().get(0).getStillPath();
        // Same rule as in launchPlayer: null gives 0f, and any other value must be a numeric
        // string.
        float voteAverage = data.getEpisodes().get(0).getVoteAverage() == null ? 0f : Float.parseFloat(data.getEpisodes().get(0).getVoteAverage());
        String quality = data.getEpisodes().get(0).getVideos().get(0).getServer();
        // The caller's resolved URL replaces the first video's link; the quality label still comes
        // from the first video.
        String url = str;
        int hls = data.getEpisodes().get(0).getVideos().get(0).getHls();
        int isDrm = data.getEpisodes().get(0).getVideos().get(0).getDrm();
        String drmUuid = data.getEpisodes().get(0).getVideos().get(0).getDrmUuid();
        String drm_License_uri = data.getEpisodes().get(0).getVideos().get(0).getDrmLicenceUri();

        MediaItem2 item2 = MediaItem2.create(

                history.key,
                null,
                quality,  // Initial quality
                "1",
                title,
                url,
                poster,
                null,
                episodeNumber,
                image,
                episodeId,
                name,
                episodeName,
                source,
                history.position,
                done,
                history.getLength(),
                hls,
                null,
                history.getSubtitle(),
                data2.getPosterPath(), // Pass poster path
                data.getEpisodes().get(0).getHasRecap(),
                data.getEpisodes().get(0).getSkipRecapStartIn(),
                serieDetailsActivity.playerKey,
                data2.getTitle(),
                voteAverage,
                drmUuid,
                drm_License_uri,
                isDrm
        );
        Intent intent = new Intent(serieDetailsActivity, EasyPlexMainPlayer.class);

        intent.putExtra("easyplex_media_key", item2);
        intent.putExtra("movie", data2);
        serieDetailsActivity.startActivity(intent);

    }

    /** Hides the loader once the series is loaded and a season is picked. */
    public final void refreshLoadingState() {
        // Both conditions must hold, so a media emission alone or a season pick alone leaves the
        // loader visible.
        if (isRefreshed && seasonSelected) {
            binding.loader.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the year of an ISO release date ("2019-04-12" shows "2019"). */
    public final void parseReleaseDate(String releaseDate) throws ParseException {
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            // Unlike showYear, this version does not check the preference; an unparseable date
            // throws ParseException.
            binding.yearText.setText(new SimpleDateFormat("yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(releaseDate)));
        } else {
            binding.yearText.setText("");
        }
    }

    /** The interstitial was closed: the next one is loaded. */
    public final void onFullScreenAdDismissed() {
        // Clearing the field first, then calling loadRewardedAd, which acts only when
        // adMobRewarded is null.
        fullScreenAd = null;
        loadRewardedAd();
    }

    // resolvePlayback under the names the ad and history callbacks call it by.
    public final void playFromHistory(History history, Media media) {
        // Every one of these instance methods forwards unchanged, so each path fetches and routes
        // the episode exactly as resolvePlayback does.
        resolvePlayback(history, media);
    }

    public final void resumeFromHistory(History history, Media media) {
        resolvePlayback(history, media);
    }

    public final void resumePlayback(History history, Media media) {
        resolvePlayback(history, media);
    }

    public final void resumeAfterAd(History history, Media media) {
        resolvePlayback(history, media);
    }

    public final void playAfterReward(History history, Media media) {
        resolvePlayback(history, media);
    }

    public final void continueWatching(History history, Media media) {
        resolvePlayback(history, media);
    }

    public final void loadEpisode(History history, Media media) {
        resolvePlayback(history, media);
    }

    /** launchPlayer under the name the in-app row of the history's player chooser calls. */
    public static void playFromHistory(SerieDetailsActivity activity, History history, CommentsResponse data, Media media) {
        launchPlayer(activity, history, data, media);
    }

    /** launchPlayerWithUrl under the names the quality choice dialogs call. */
    public static void playStreamLink(SerieDetailsActivity activity, String url, History history, CommentsResponse data, Media media) {
        launchPlayerWithUrl(activity, url, history, data, media);
    }

    /**
     * Same forward as playStreamLink; the overload below without a URL plays the first video's own
     * link through launchPlayer.
     */
    public static void playStream(SerieDetailsActivity activity, String url, History history, CommentsResponse data, Media media) {
        launchPlayerWithUrl(activity, url, history, data, media);
    }

    /** launchPlayerWithUrl under the name the quality choosers call. */
    public static void playStream(SerieDetailsActivity activity, History history, CommentsResponse data, Media media) {
        launchPlayer(activity, history, data, media);
    }

    /** The page, as the helpers that the episode observers hand on reach it. */
    public static class EpisodeCastHolder {
        /**
         * outer, activity and host all point at the same activity; each name serves the helpers
         * that read it.
         */
        public final SerieDetailsActivity outer;
        public final SerieDetailsActivity activity;
        public final SerieDetailsActivity host;

        public EpisodeCastHolder(SerieDetailsActivity activity) {
            this.outer = activity;
            this.activity = activity;
            this.host = activity;
        }
    }

    /**
     * The page, as the player chooser's rows read it off a quality callback's parent (this$0, host).
     * A class of its own: an observer the page makes inline can't carry a field named this$0.
     */
    public static class PageHolder {
        /**
         * Both fields hold the same activity.
         */
        public final SerieDetailsActivity this$0;
        public final SerieDetailsActivity host;

        public PageHolder(SerieDetailsActivity activity) {
            this.this$0 = activity;
            this.host = activity;
        }
    }

    /**
     * Each class in this chain only passes the activity up to EpisodeCastHolder, so
     * EpisodeStreamObserver inherits outer, activity and host.
     */
    public static class StreamLinksObserver extends EpisodeCastHolder {
        public StreamLinksObserver(SerieDetailsActivity activity) {
            super(activity);
        }
    }

    public static class DownloadCallback extends StreamLinksObserver {
        public DownloadCallback(SerieDetailsActivity activity) {
            super(activity);
        }
    }

    public static class HistoryLoader extends DownloadCallback {
        public HistoryLoader(SerieDetailsActivity activity) {
            super(activity);
        }
    }

    /**
     * Receives the episode that a history entry names (resolvePlayback) and plays it; the
     * quality dialog, the resolver and the cast popup hand it on as the owner of their choice.
     */
    public abstract static class EpisodeStreamObserver extends HistoryLoader implements Observer<CommentsResponse> {
        /**
         * The history entry and media that resolvePlayback received, kept for the player launch
         * and the choice handlers.
         */
        public final History history;
        public final Media media;

        public EpisodeStreamObserver(SerieDetailsActivity activity, History history, Media media) {
            super(activity);
            this.history = history;
            this.media = media;
        }

        /** Plays link on the connected cast device, titled with the episode's name. */
        public void startCasting(CommentsResponse response, String link) {
            // Returns silently when there is no session, when it is not connected, or when it has
            // no remote client.
            CastSession session = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
            if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, response.getEpisodes().get(0).getName());
            MediaInfo info = new MediaInfo.Builder(link)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
            // The load request starts playback at once because autoplay is set; unlike
            // showQueuePopup, no popup or queue choice is offered.
            session.getRemoteMediaClient().load(new com.google.android.gms.cast.MediaLoadRequestData.Builder()
                    .setMediaInfo(info).setAutoplay(true).build());
        }
    }
}
