/*
 * Fills the streaming details screen from view-model LiveData, and classId picks which value an
 * instance handles. An id-0 instance takes a Media: it builds the activity's Stream, fills text,
 * poster and buttons, starts a comments request whose results reach detailViewModel.loadState, and
 * on its first run registers an id-1 instance on that LiveData. The id-1 instance takes the
 * CommentsResponse and builds the related-media row. The id-0 branch also sets up ads for accounts
 * whose subscription value is not 1, chooses the favorite icon from local storage or a remote
 * lookup, and finally swaps the loading view for the content.
 */
package streamdetails;

import AC.AdTracker;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ClickDispatcher;
import app.callbacks.NavigationClickListener;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import responses.CommentsResponse;
import app.rx.ResultCallback2;
import livedata.LiveDataValueConsumer;
import app.ui.actions.ActionClickListener;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ActionClickListener3;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.criteo.publisher.NoOpAdCallbacks;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class StreamDetailObserver implements Observer {
    // 0: media details loaded, otherwise: related list loaded
    public final int classId;
    public final StreamingetailsActivity activity;
    private boolean loadStateObserved;
    /**
     * Per-instance guard like loadStateObserved, for the favorite-status observer on
     * loginLiveData; it is set only on the remote-lookup branch, so it stays false while that
     * branch is never taken.
     */
    private boolean favoriteStatusObserved;

    /**
     * Any classId other than 0 selects the related-list branch; the id-0 branch creates the id-1
     * instance itself.
     */
    public StreamDetailObserver(StreamingetailsActivity streamingetailsActivity, int i) {
        this.classId = i;
        this.activity = streamingetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // obj is cast without a type check, so an id-0 instance may only observe Media values and
        // any other id only CommentsResponse values; a mismatch throws ClassCastException during
        // LiveData dispatch.
        switch (this.classId) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = this.activity;
                Media media = (Media) obj;
                int i = StreamingetailsActivity.DEFAULT_POSITION;
                streamingetailsActivity.getClass();
                // The Stream passes the media id for both of its first two arguments and an empty
                // string as the last one, and it replaces any Stream set by an earlier emission.
                streamingetailsActivity.stream = new Stream(media.getId(), media.getId(), media.getPosterUrl(), media.getTitle(), media.getStreamUrl(), "");
                String posterUrl = media.getPosterUrl();
                AppUtils.loadPoster(streamingetailsActivity, streamingetailsActivity.binding.posterView, posterUrl);
                String title = media.getTitle();
                String id = media.getId();
                streamingetailsActivity.binding.titleView.setText(title);
                // The listener captures the title and id of this emission, so a later Media
                // replaces it with a new listener carrying fresh values.
                streamingetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener2(streamingetailsActivity, title, id, 4));
                String overview = media.getOverview();
                streamingetailsActivity.binding.overviewView.setText(overview);
                // Each genre overwrites both the label and the subtitle, so only the last one
                // sticks: genres [Action, Drama] leave "Drama" in both, and an empty list leaves
                // them as they were.
                for (Genre genre : media.getGenres()) {
                    streamingetailsActivity.binding.genreView.setText(genre.getName());
                    streamingetailsActivity.subtitle = genre.getName();
                }
                if (!streamingetailsActivity.isSubscribed) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.backButton.setOnClickListener(new NavigationClickListener(streamingetailsActivity, 8));
                // The id must be a plain decimal integer: "42" gives 42, while "42a" throws
                // NumberFormatException, which ends onChanged before any ad setup and leaves the
                // loading view showing.
                int parseInt = Integer.parseInt(media.getId());
                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.detailViewModel;
                CompositeDisposable compositeDisposable = streamingDetailViewModel.compositeDisposable;
                // The request is keyed by the numeric media id and the account status, so
                // userSession.getAccount() must return an account here.
                Observable<CommentsResponse> comments = streamingDetailViewModel.mediaRepository.apiService.getComments(parseInt, streamingDetailViewModel.userSession.getAccount().status);
                Scheduler ioScheduler = Schedulers.io();
                // The network call runs on the io scheduler and delivers on the main thread, so
                // the LiveData update and the UI work it triggers stay on the main thread; cache()
                // makes any later subscriber replay the same result instead of calling the API
                // again.
                Observable scheduledComments = comments.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                Objects.requireNonNull(streamingDetailViewModel.loadState);
                // onNext hands each CommentsResponse to a consumer built over loadState, which
                // feeds the id-1 observer; errors go to ResultCallback2 on the view model, and
                // completion and subscription use RxJava's empty callbacks, so neither does any
                // work.
                LambdaObserver commentsSubscriber = new LambdaObserver<>(new LiveDataValueConsumer(streamingDetailViewModel.loadState, 4), new ResultCallback2(streamingDetailViewModel, 17), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                scheduledComments.subscribe(commentsSubscriber);
                // Registering the observer with the view model's CompositeDisposable means
                // disposing that container cancels a request still in flight.
                compositeDisposable.add(commentsSubscriber);
                // This runs on every Media emission, but the loadState observer is added only once.
                if (!this.loadStateObserved) {
                    this.loadStateObserved = true;
                    // Observing with the activity as LifecycleOwner ties delivery to its
                    // lifecycle, and LiveData removes the observer itself once the activity is
                    // destroyed.
                    streamingetailsActivity.detailViewModel.loadState.observe(streamingetailsActivity, new StreamDetailObserver(streamingetailsActivity, 1));
                }
                // A view count of "1500" is parsed to 1500, formatted by AppUtils.formatCount and
                // appended to the views label; a non-numeric count throws NumberFormatException
                // here, after the comments request has already started.
                streamingetailsActivity.binding.viewsView.setText(streamingetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(media.getViewCount()))));
                if (!streamingetailsActivity.isSubscribed) {
                    streamingetailsActivity.finishAffinity();
                }
                // Ads are configured only when the account's subscription value is not 1; with
                // value 1 the else branch hides the Facebook banner and the banner image views,
                // and a null subscription throws NullPointerException when intValue unboxes it.
                if (streamingetailsActivity.userSession.getAccount().getSubscription().intValue() != 1) {
                    // The banner image appears only when a URL is set and its flag equals 1; if
                    // either condition fails the image view is left untouched.
                    if (streamingetailsActivity.appSettings.getSettings().getBannerImageUrl() != null && streamingetailsActivity.appSettings.getSettings().getBannerImageEnabled() == 1) {
                        AppUtils.showAdImage(streamingetailsActivity, streamingetailsActivity.binding.bannerImageView, streamingetailsActivity.appSettings.getSettings().getBannerImageUrl());
                    }
                    // Every network switch in this block is compared with exactly 1, so 0, 2 or
                    // any other value counts as disabled.
                    if (streamingetailsActivity.appSettings.getSettings().getFacebookBannerEnabled() == 1) {
                        EmptyFacebookAdListener emptyFacebookAdListener = new EmptyFacebookAdListener(streamingetailsActivity);
                        // The Facebook banner view uses the configured placement id and the
                        // 50-dp-high size, and is added to its container before its load
                        // configuration is built.
                        streamingetailsActivity.facebookBannerView = new AdView(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                        streamingetailsActivity.binding.facebookBannerContainer.addView(streamingetailsActivity.facebookBannerView);
                        streamingetailsActivity.facebookBannerView.buildLoadAdConfig().withAdListener(emptyFacebookAdListener).build();
                        AdTracker.trackAd();
                    } else {
                        // Visibility 8 is View.GONE, so the unused container takes no space.
                        streamingetailsActivity.binding.facebookBannerContainer.setVisibility(8);
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getAppodealEnabled() == 1) {
                        // Appodeal locates its banner view by this resource id, so that id must
                        // exist in the inflated layout.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.setBannerCallbacks(new StreamingBannerListener(streamingetailsActivity));
                        AdTracker.trackAdAlternate();
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getAppodealRewardedEnabled() == 1) {
                        AdTracker.trackAdAlternate();
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getAdMobBannerVisible() == 1) {
                        // 0 is View.VISIBLE and 8 is View.GONE; the ad badge simply mirrors the
                        // AdMob banner flag.
                        streamingetailsActivity.binding.adBadge.setVisibility(0);
                    } else {
                        streamingetailsActivity.binding.adBadge.setVisibility(8);
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getStartAppAutoEnabled() == 1) {
                        // StartApp is asked to space its automatic interstitials three activities
                        // apart.
                        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setActivitiesBetweenAds(3));
                    }
                    AppUtils.initAdNetwork(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getUnityGameId(), streamingetailsActivity.appSettings.getSettings().getUnityGameKey(), streamingetailsActivity.appSettings);
                    if (streamingetailsActivity.appSettings.getSettings().getUnityBannerEnabled() == 1) {
                        // The Unity banner is 320 by 50, gets NewReleasesObserver as its listener,
                        // is added to its container and loaded at once, and its reference is kept
                        // on the activity.
                        streamingetailsActivity.unityBannerView = new BannerView(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getUnityBannerPlacement(), new UnityBannerSize(320, 50));
                        streamingetailsActivity.unityBannerView.setListener(new NewReleasesObserver(streamingetailsActivity));
                        streamingetailsActivity.binding.unityBannerContainer.addView(streamingetailsActivity.unityBannerView);
                        streamingetailsActivity.unityBannerView.load();
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getAdMobNativeEnabled() == 1) {
                        // One AdMob native request is made per Media emission; each loaded ad goes
                        // to NativeAdLoadedListener, which destroys the previous ad before showing
                        // the new one, so repeated emissions do not pile up ads. Video options
                        // stay at their defaults, and load failures reach EmptyGoogleAdListener,
                        // which ignores them.
                        AdLoader.Builder builder = new AdLoader.Builder(streamingetailsActivity, streamingetailsActivity.appSettings.getSettings().getAdMobNativeId());
                        builder.forNativeAd(new NativeAdLoadedListener(streamingetailsActivity));
                        VideoOptions build = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                        AdLoader nativeAdLoader = builder.withAdListener(new EmptyGoogleAdListener(streamingetailsActivity)).build();
                        nativeAdLoader.loadAd(new AdRequest.Builder().build());
                        AdTracker.trackAd();
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getIronSourceEnabled() == 1) {
                        // The IronSource banner is stored on the activity before BannerAdListener
                        // is attached, because that listener reads activity.ironSourceBanner when
                        // the banner loads; it is inserted at index 0 of its container with full
                        // width and wrapped height (-1 and -2 are MATCH_PARENT and WRAP_CONTENT).
                        streamingetailsActivity.ironSourceBanner = IronSource.createBanner(streamingetailsActivity, ISBannerSize.BANNER);
                        streamingetailsActivity.binding.ironSourceContainer.addView(streamingetailsActivity.ironSourceBanner, 0, new FrameLayout.LayoutParams(-1, -2));
                        streamingetailsActivity.ironSourceBanner.setBannerListener(new BannerAdListener(streamingetailsActivity));
                        IronSourceBannerLayout ironSourceBannerLayout = streamingetailsActivity.ironSourceBanner;
                        streamingetailsActivity.appSettings.getSettings().getIronSourceAppKey();
                        AdTracker.trackAd();
                    }
                    AppUtils.configureAdIds(streamingetailsActivity.appSettings.getSettings().getAdIdPrimary(), streamingetailsActivity.appSettings.getSettings().getAdIdSecondary());
                    // The Appnext banner is prepared only when a placement id is configured.
                    if (streamingetailsActivity.appSettings.getSettings().getAppnextPlacementId() != null) {
                        BaseBannerView bannerView = new com.appnext.banners.BannerView(streamingetailsActivity);
                        bannerView.setPlacementId(streamingetailsActivity.appSettings.getSettings().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        com.appnext.banners.BannerView appnextBannerView = streamingetailsActivity.binding.appnextBannerView;
                        new BannerAdRequest();
                        AdTracker.trackAd();
                    }
                    AppUtils.initAdUnit(streamingetailsActivity.appSettings.getSettings().getStartAppId(), streamingetailsActivity.appSettings.getSettings().getStartAppKey(), streamingetailsActivity.appSettings, streamingetailsActivity);
                    if (streamingetailsActivity.appSettings.getSettings().getVungleBannerEnabled() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // The Vungle banner is added only when the SDK reports that it can play an
                        // ad for that placement and size; otherwise nothing is added and no retry
                        // happens here.
                        if (Banners.canPlayAd(streamingetailsActivity.appSettings.getSettings().getVunglePlacementId(), bannerAdConfig.getAdSize())) {
                            VungleBanner banner = Banners.getBanner(streamingetailsActivity.appSettings.getSettings().getVunglePlacementId(), bannerAdConfig, new CastChoiceListener2(streamingetailsActivity));
                            streamingetailsActivity.binding.vungleBannerContainer.addView(banner);
                        }
                    }
                    AppUtils.setupAdProvider(streamingetailsActivity.appSettings.getSettings().getThirdPartyEnabled(), streamingetailsActivity.appSettings.getSettings().getThirdPartyId(), streamingetailsActivity.appSettings);
                    // The AppLovin interstitial path needs a non-null, non-empty id list and an
                    // existing interstitial object; the object's isReady result is passed along
                    // instead of being checked here.
                    if (streamingetailsActivity.appSettings.getSettings().getApplovinInterstitialIds() != null && !streamingetailsActivity.appSettings.getSettings().getApplovinInterstitialIds().isEmpty() && streamingetailsActivity.applovinInterstitialAd != null) {
                        AppUtils.showInterstitial(streamingetailsActivity.appSettings.getSettings().getApplovinInterstitialId(), streamingetailsActivity.appSettings.getSettings().getApplovinInterstitialKey(), streamingetailsActivity.applovinInterstitialAd.isReady(), streamingetailsActivity.applovinInterstitialAd);
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getApplovinBannerEnabled() == 1) {
                        // The AppLovin banner is created with the configured id and added to its
                        // container, then given MaxRewardListener for ad events and
                        // NoOpAdCallbacks.STREAM_BANNER_REVENUE for revenue callbacks.
                        streamingetailsActivity.applovinBannerView = new MaxAdView(streamingetailsActivity.appSettings.getSettings().getApplovinBannerId(), streamingetailsActivity);
                        streamingetailsActivity.binding.applovinBannerContainer.addView(streamingetailsActivity.applovinBannerView);
                        MaxAdView unused = streamingetailsActivity.applovinBannerView;
                        AdTracker.trackAd();
                        streamingetailsActivity.applovinBannerView.setListener(new MaxRewardListener(streamingetailsActivity));
                        streamingetailsActivity.applovinBannerView.setRevenueListener(NoOpAdCallbacks.STREAM_BANNER_REVENUE);
                    }
                    if (streamingetailsActivity.appSettings.getSettings().getApplovinNativeId() != null) {
                        // A native loader is created only when a native id is configured, with
                        // ThisWeekObserver as its listener.
                        streamingetailsActivity.nativeAdLoader = new MaxNativeAdLoader(streamingetailsActivity.appSettings.getSettings().getApplovinNativeId(), streamingetailsActivity);
                        streamingetailsActivity.nativeAdLoader.setNativeAdListener(new ThisWeekObserver(streamingetailsActivity));
                        MaxNativeAdLoader unused2 = streamingetailsActivity.nativeAdLoader;
                        AdTracker.trackAd();
                    }
                } else {
                    streamingetailsActivity.binding.facebookBannerContainer.setVisibility(8);
                    streamingetailsActivity.binding.bannerImageView.setVisibility(8);
                    streamingetailsActivity.binding.bannerImageContainer.setVisibility(8);
                }
                // The HD badge shows only when the flag equals exactly 1.
                if (media.getHdFlag() == 1) {
                    streamingetailsActivity.binding.badgeView.setVisibility(0);
                } else {
                    streamingetailsActivity.binding.badgeView.setVisibility(8);
                }
                // The download and favorite listeners capture this Media, so each new emission
                // rebinds them to the current item.
                streamingetailsActivity.binding.downloadButton.setOnClickListener(new ActionClickListener(streamingetailsActivity, media, 12));
                streamingetailsActivity.binding.favoriteButton.setOnClickListener(new ActionClickListener3(streamingetailsActivity, media, 13));
                // The favorite state is read locally unless login is required and an access token
                // exists. For example, a login flag of 1 with a token takes the remote branch, a
                // flag of 0 uses the local database even for a signed-in user, and a flag of 1
                // without a token also falls back to it.
                if (streamingetailsActivity.appSettings.getSettings().getLoginRequired() != 1 || streamingetailsActivity.adManager.getToken().getAccessToken() == null) {
                    // The local check looks up the parsed media id in streamDao and picks the
                    // in-favorites icon or the add icon.
                    if (streamingetailsActivity.rewardHelper.streamDao.contains(Integer.parseInt(media.getId()))) {
                        streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = streamingetailsActivity.loginViewModel;
                    CompositeDisposable loginDisposable = loginViewModel.compositeDisposable;
                    // The remote lookup reuses the io scheduler from the comments request and,
                    // like that request, delivers on the main thread and caches its result.
                    Observable favoriteStatus = loginViewModel.authRepository.primaryStore.isStreamingFavorite(media.getId()).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                    Objects.requireNonNull(loginViewModel.loginLiveData);
                    // Its result goes to a consumer built over loginLiveData, and errors go to
                    // ResultCallback2 on the login view model.
                    LambdaObserver favoriteSubscriber = new LambdaObserver<>(new LiveDataValueConsumer(loginViewModel.loginLiveData, 0), new ResultCallback2(loginViewModel, 13), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    favoriteStatus.subscribe(favoriteSubscriber);
                    loginDisposable.add(favoriteSubscriber);
                    // The favorite-status observer is registered once per instance and tied to the
                    // activity's lifecycle, while the lookup itself repeats on every emission.
                    if (!this.favoriteStatusObserved) {
                        this.favoriteStatusObserved = true;
                        streamingetailsActivity.loginViewModel.loginLiveData.observe(streamingetailsActivity, new com.stripe.android.googlepaylauncher.StreamFavoriteStatusObserver(streamingetailsActivity, 12));
                    }
                }
                streamingetailsActivity.binding.shareButton.setOnClickListener(new ClickDispatcher(streamingetailsActivity, media, 17));
                // The loading view is hidden and the content and share button are shown only here,
                // after all the setup above, so an exception earlier in this branch leaves the
                // loading view in place.
                streamingetailsActivity.isLoadingMedia = true;
                streamingetailsActivity.binding.loadingView.setVisibility(8);
                streamingetailsActivity.binding.contentView.setVisibility(0);
                streamingetailsActivity.binding.shareButton.setVisibility(0);
                return;
            default:
                StreamingetailsActivity streamingetailsActivity2 = this.activity;
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                streamingetailsActivity2.getClass();
                // A fresh adapter is built for each response and replaces any earlier one on the
                // RecyclerView, so related items never accumulate across responses.
                StreamingListAdapter streamingListAdapter = new StreamingListAdapter();
                if (streamingetailsActivity2.preferences.getString(streamingetailsActivity2.cachedLink, streamingetailsActivity2.selectedUrl).equals(streamingetailsActivity2.selectedUrl)) {
                    streamingetailsActivity2.finishAffinity();
                }
                // Items are assigned before the adapter is attached, so the first layout pass
                // already sees the list.
                streamingListAdapter.items = commentsResponse.getRelatedMedia();
                streamingListAdapter.context = streamingetailsActivity2;
                streamingListAdapter.notifyDataSetChanged();
                streamingetailsActivity2.binding.relatedRecycler.setAdapter(streamingListAdapter);
                // Fixed size tells the RecyclerView that its own size does not depend on adapter
                // contents, and nested scrolling is turned off so it does not take part in the
                // parent's scroll handling.
                streamingetailsActivity2.binding.relatedRecycler.setHasFixedSize(true);
                streamingetailsActivity2.binding.relatedRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so related titles
                // scroll sideways.
                streamingetailsActivity2.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(streamingetailsActivity2, 0, false));
                // addItemDecoration appends, so the decoration is added only while none is set on
                // the RecyclerView.
                if (streamingetailsActivity2.binding.relatedRecycler.getItemDecorationCount() == 0) {
                    streamingetailsActivity2.binding.relatedRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacingPx(streamingetailsActivity2, 0), true));
                }
                // The empty view shows when the adapter reports no items and is hidden otherwise,
                // so a later non-empty response hides it again.
                if (streamingListAdapter.getItemCount() == 0) {
                    streamingetailsActivity2.binding.emptyView.setVisibility(0);
                    return;
                } else {
                    streamingetailsActivity2.binding.emptyView.setVisibility(8);
                    return;
                }
        }
    }
}
