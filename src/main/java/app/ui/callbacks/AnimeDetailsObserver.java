/*
 * Binds an anime details screen to LiveData updates, with one class serving two roles chosen by
 * the mode value. Mode 0 receives a Media item and fills the header views. It filters the season
 * list and starts the comments, cast-credit and favorite-status requests on the IO scheduler. It
 * also wires the click and scroll listeners, and for non-premium users it sets up whichever ad
 * networks the settings enable. Any other mode treats the value as a CommentsResponse and passes
 * its comments to the activity's adapter. All screen state lives on the activity; this class only
 * holds the mode and that activity.
 */
package app.ui.callbacks;

import AC.AdTracker;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.lordalix.R;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.viewmodels.AnimeViewModel;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import app.callbacks.ClickDispatcher;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.events.EventDispatcher;
import app.model3.Season;
import responses.CommentsResponse;
import handlers.ErrorHandler;
import livedata.GenreLiveDataConsumer;
import livedata.ReportLiveDataConsumer;
import livedata.SourceReportConsumer;
import ui.downloads.LinkRecords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The raw Object type lets one observer class be registered against LiveData of different element
 * types, with the cast made per mode inside onChanged.
 */
public final class AnimeDetailsObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged: 0 expects a Media value, and every other value expects a
     * CommentsResponse, so a mismatched mode fails with a ClassCastException.
     */
    public final int mode;
    /**
     * Owner of every view, manager and view model touched here; this observer writes its fields
     * such as anime, currentGenre, localCast and the ad views.
     */
    public final AnimeDetailsActivity activity;

    public AnimeDetailsObserver(AnimeDetailsActivity detailsActivity, int mode) {
        this.mode = mode;
        this.activity = detailsActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Media media = (Media) value;
                // The media id is passed for both of the first two constructor arguments, giving
                // the local Animes record the same value in each.
                activity.anime = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                String posterPath = media.getPosterPath();
                AppUtils.loadImage(activity, activity.binding.imageBackdrop, posterPath);
                String name = media.getName();
                activity.binding.textTitle.setText(name);
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    // The count is shown before the loop below removes entries, so it reflects the
                    // list as received.
                    activity.binding.textSeasonsCount.setText("Temporadas: " + media.getSeasons().size());
                    // Removal goes through the iterator because removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException; this also mutates
                    // the Media's own season list.
                    Iterator<Season> seasonIterator = media.getSeasons().iterator();
                    while (seasonIterator.hasNext()) {
                        if (seasonIterator.next().getSeasonName().equals("Speciais")) {
                            seasonIterator.remove();
                        }
                    }
                    // Selection is reset to the first remaining season, and the listener gets the
                    // same Media so it can resolve the chosen season.
                    activity.binding.spinnerSeasons.setItem(media.getSeasons());
                    activity.binding.spinnerSeasons.setSelection(0);
                    activity.binding.spinnerSeasons.setOnItemSelectedListener(new MediaSpinnerSelectListener(activity, media));
                }

                String releaseDate = media.getReleaseDate();
                TextView releaseYearView = activity.binding.textReleaseYear;
                // A null or blank date clears the year text instead of attempting a parse.
                if (releaseDate != null && !releaseDate.trim().isEmpty()) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                    try {
                        // Parses the full date and reformats only the year, e.g. "2019-04-12"
                        // becomes "2019". A string not matching yyyy-MM-dd throws ParseException,
                        // which is only logged, leaving the view's previous text in place.
                        releaseYearView.setText(yearFormat.format(dateFormat.parse(releaseDate)));
                    } catch (ParseException exception) {
                        timber.log.Timber.i("%s", Arrays.toString(exception.getStackTrace()));
                    }
                } else {
                    releaseYearView.setText("");
                }

                String overview = media.getOverview();
                activity.binding.textOverview.setText(overview);
                float voteAverage = media.getVoteAverage();
                activity.binding.textRating.setText(String.valueOf(voteAverage));
                // The score is halved for the rating bar, e.g. 8.4 is shown as 8.4 in text and 4.2
                // on the bar.
                activity.binding.ratingBar.setRating(voteAverage / 2.0F);
                // Each pass overwrites the same text view and field, so both end holding the last
                // genre's name; an empty list leaves them unchanged.
                for (Genre genre : media.getGenres()) {
                    activity.binding.textGenre.setText(genre.getName());
                    activity.currentGenre = genre.getName();
                }

                activity.binding.buttonBack.setOnClickListener(new com.stripe.android.paymentsheet.AnimeBackClickListener(activity, 1));
                String views = media.getViews();
                // Integer.parseInt throws NumberFormatException for a null or non-numeric views
                // string, and nothing here catches it, so the remaining setup would not run.
                activity.binding.textViews.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));

                // The numeric id is parsed separately here and again later for the bookmark and
                // history lookups, so every one of those paths needs an integer-formatted media
                // id.
                int animeId = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel = activity.animeViewModel;
                CompositeDisposable compositeDisposable = animeViewModel.compositeDisposable;
                // The token is read once, at this point, and sent with the comments request.
                String accessToken = animeViewModel.tokenManager.getToken().accessToken;
                // This IO scheduler is reused for the credits and favorite requests below, so all
                // three run off the main thread and deliver results on it.
                Scheduler ioScheduler = Schedulers.io();
                // cache() replays the single result to later subscribers, so the request is made
                // once even if more observers attach.
                Observable commentsObservable = animeViewModel.contentManager.apiService.getAnimeComments(animeId, accessToken)
                        .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                Action emptyAction = Functions.EMPTY_ACTION;
                Consumer emptyConsumer = Functions.emptyConsumer();
                // Success goes to the consumer wrapping commentsLiveData and errors go to the view
                // model's handler. Completion and subscription use empty callbacks.
                LambdaObserver commentsObserver = new LambdaObserver<>(new ReportLiveDataConsumer(animeViewModel.commentsLiveData, 0),
                        new ErrorHandler(animeViewModel, 10), emptyAction, emptyConsumer);
                commentsObservable.subscribe(commentsObserver);
                // Adding the observer to the view model's composite ties its lifetime to that
                // composite, so disposing or clearing it cancels the request.
                compositeDisposable.add(commentsObserver);
                // Observing with the activity as lifecycle owner means updates reach the screen
                // only while it is started and are dropped when it is destroyed.
                activity.animeViewModel.commentsLiveData.observe(activity, new com.stripe.android.ScreenDataObserver(activity, 7));

                // The cast is either fetched from the API or taken from the media itself
                if (activity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    // With the remote cast source selected but no TMDB id, no cast is loaded and
                    // linksAdapter is left as it was.
                    if (media.getTmdbId() != null) {
                        activity.localCast = false;
                        activity.linksAdapter = new LinkRecords(activity.settingsManager, activity, false);
                        AnimeViewModel creditsViewModel = activity.animeViewModel;
                        // parseInt throws on a non-numeric TMDB id; a null id is already excluded
                        // by the check above.
                        int tmdbId = Integer.parseInt(media.getTmdbId());
                        CompositeDisposable creditsDisposable = creditsViewModel.compositeDisposable;
                        // The credits call takes its API key from the loader's account session
                        // settings rather than from the activity's settings manager.
                        Observable creditsObservable = creditsViewModel.mediaLoader.secondaryStore
                                .getTvCredits(tmdbId, creditsViewModel.mediaLoader.accountSession.getSettings().getTmdbApiKey())
                                .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                        LambdaObserver creditsObserver = new LambdaObserver<>(new GenreLiveDataConsumer(creditsViewModel.creditsLiveData, 0),
                                new com.google.android.exoplayer2.analytics.ViewModelCallbackDispatcher(creditsViewModel, 10), emptyAction, emptyConsumer);
                        creditsObservable.subscribe(creditsObserver);
                        creditsDisposable.add(creditsObserver);
                        activity.animeViewModel.creditsLiveData.observe(activity, new com.stripe.android.paymentsheet.DetailsSectionObserver(activity, 4));
                    }
                } else {
                    // The local path fills the adapter directly from the Media's cast list, so no
                    // request or LiveData is involved.
                    activity.localCast = true;
                    LinkRecords adapter = new LinkRecords(activity.settingsManager, activity, true);
                    activity.linksAdapter = adapter;
                    adapter.items = media.getCast();
                    adapter.notifyDataSetChanged();
                    activity.binding.recyclerCast.setAdapter(activity.linksAdapter);
                    activity.binding.recyclerCast.setHasFixedSize(true);
                    activity.binding.recyclerCast.setNestedScrollingEnabled(false);
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, giving a single
                    // sideways-scrolling row.
                    activity.binding.recyclerCast.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    // Each run of this branch adds another decoration to the same RecyclerView;
                    // the spacing is 0 dp here.
                    activity.binding.recyclerCast.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
                }

                activity.binding.buttonPlay.setOnClickListener(new ActionClickListener3(activity, media, 0));
                // finishAffinity only requests that this activity and those below it in its task
                // affinity finish, and the rest of this method still executes.
                if (!activity.appChecked) {
                    activity.finishAffinity();
                }

                // Any premium value other than 1 takes the ad path; exactly 1 hides the ad
                // containers instead.
                if (activity.authManager.getUserInfo().getPremium().intValue() != 1) {
                    // The custom banner needs both a URL and the enabled flag set to 1.
                    if (activity.settingsManager.getSettings().getCustomBannerUrl() != null
                            && activity.settingsManager.getSettings().getCustomBannerEnabled() == 1) {
                        AppUtils.loadBannerImage(activity, activity.binding.customBannerImage, activity.settingsManager.getSettings().getCustomBannerUrl());
                    }

                    activity.prepareAds();
                    if (activity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        AdTracker.blockShow();
                    }

                    AppUtils.setupBannerAd(activity, activity.settingsManager.getSettings().getBannerAdSetting());
                    if (activity.settingsManager.getSettings().getBannerLayoutEnabled() == 1) {
                        // 0 is View.VISIBLE and 8 is View.GONE, so a disabled layout also takes up
                        // no space.
                        activity.binding.bannerLayout.setVisibility(0);
                    } else {
                        activity.binding.bannerLayout.setVisibility(8);
                    }

                    if (activity.settingsManager.getSettings().getAppodealInterstitial() == 1) {
                        AdTracker.blockShow();
                    }

                    AppUtils.setupUnityAds(activity, activity.settingsManager.getSettings().getUnityGameId(),
                            activity.settingsManager.getSettings().getUnityAdsStatus(), activity.settingsManager);
                    if (activity.settingsManager.getSettings().getUnityBannerEnabled() == 1) {
                        // 320 by 50 is the standard banner size; the view is added to its
                        // container before load() so the loaded ad has a place to render.
                        activity.unityBannerView = new BannerView(activity, activity.settingsManager.getSettings().getUnityBannerPlacementId(),
                                new UnityBannerSize(320, 50));
                        activity.unityBannerView.setListener(new BannerAdListener(activity));
                        activity.binding.unityBannerContainer.addView(activity.unityBannerView);
                        activity.unityBannerView.load();
                    }

                    if (activity.settingsManager.getSettings().getAdmobNativeEnabled() == 1) {
                        // The native ad loader is built with default video options and the
                        // activity's ad listener, then one request is issued immediately.
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new com.google.android.exoplayer2.offline.SharedCallbackDispatcher(activity, 2));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                        AdLoader nativeAdLoader = builder.withAdListener(new AnimeAdListener(activity)).build();
                        nativeAdLoader.loadAd(new AdRequest.Builder().build());
                        AdTracker.blockLoad();
                    }

                    if (activity.settingsManager.getSettings().getIronsourceBannerEnabled() == 1) {
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the banner fills the
                        // container's width at its own height; index 0 places it first among the
                        // container's children.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        activity.binding.ironSourceBannerContainer.addView(activity.ironSourceBanner, 0, layoutParams);
                        activity.ironSourceBanner.setBannerListener(new AnimeBannerListener(activity));
                        activity.settingsManager.getSettings().getIronsourceBannerPlacement();
                        AdTracker.blockLoad();
                    }

                    // This only registers a listener for IronSource interstitial events; no
                    // interstitial is loaded or shown at this point.
                    if (activity.settingsManager.getSettings().getIronsourceInterstitialEnabled() == 1) {
                        AdTracker.blockLoad();
                        IronSource.setInterstitialListener(new AnimeInterstitialListener(activity));
                    }

                    if (activity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        BaseBannerView appnextBanner = new com.appnext.banners.BannerView(activity);
                        appnextBanner.setPlacementId(activity.settingsManager.getSettings().getAppnextPlacementId());
                        appnextBanner.setBannerSize(BannerSize.BANNER);
                        new BannerAdRequest();
                        AdTracker.blockLoad();
                    }

                    AppUtils.setupStartAppAds(activity.settingsManager.getSettings().getStartAppBanner(),
                            activity.settingsManager.getSettings().getStartAppId(), activity.settingsManager, activity);
                    BannerAdConfig bannerAdConfig = new BannerAdConfig();
                    bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                    // A Vungle banner view is created and added only when the placement can
                    // already play an ad of banner size; otherwise its container stays empty.
                    if (Banners.canPlayAd(activity.settingsManager.getSettings().getVunglePlacementBanner(), bannerAdConfig.getAdSize())) {
                        VungleBanner vungleBanner = Banners.getBanner(activity.settingsManager.getSettings().getVunglePlacementBanner(),
                                bannerAdConfig, new VungleAnimeAdCallback(activity));
                        activity.binding.vungleBannerContainer.addView(vungleBanner);
                    }

                    AppUtils.setupVungleAds(activity.settingsManager.getSettings().getVungleAppId(),
                            activity.settingsManager.getSettings().getVungleStatus(), activity.settingsManager);
                    // Showing is attempted only when an AppLovin interstitial unit id is set and
                    // non-empty and the activity already holds an interstitial instance; its ready
                    // state is passed along with the show settings.
                    if (activity.settingsManager.getSettings().getApplovinInterstitialUnitId() != null
                            && !activity.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()
                            && activity.maxInterstitialAd != null) {
                        AppUtils.showMaxInterstitial(activity.settingsManager.getSettings().getApplovinInterstitialShow(),
                                activity.settingsManager.getSettings().getApplovinInterstitialType(),
                                activity.maxInterstitialAd.isReady(), activity.maxInterstitialAd);
                    }

                    if (activity.settingsManager.getSettings().getApplovinBannerEnabled() == 1) {
                        // The new view is stored on the activity and kept in a local so it can be
                        // added to the container before its listeners are set.
                        MaxAdView maxAdView = activity.maxAdView = new MaxAdView(activity.settingsManager.getSettings().getApplovinBannerUnitId(), activity);
                        activity.binding.maxBannerContainer.addView(maxAdView);
                        AdTracker.blockLoad();
                        activity.maxAdView.setListener(new AnimeDetailsAdListener(activity));
                        activity.maxAdView.setRevenueListener(com.criteo.publisher.StatelessListeners.ANIME_BANNER_REVENUE);
                    }

                    // The native loader is created only when enabled with a unit id; this block
                    // does not request an ad itself.
                    if (activity.settingsManager.getSettings().getApplovinNativeEnabled() == 1
                            && activity.settingsManager.getSettings().getApplovinNativeUnitId() != null) {
                        activity.maxNativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getApplovinNativeUnitId(), activity);
                        activity.maxNativeAdLoader.setNativeAdListener(new NativeAdLoadListener(activity));
                        AdTracker.blockLoad();
                    }
                } else {
                    // Premium users get every ad container hidden, so none of the ad setup above
                    // runs for them.
                    activity.binding.adsContainer.setVisibility(8);
                    activity.binding.customBannerImage.setVisibility(8);
                    activity.binding.adsBanner.setVisibility(8);
                    activity.binding.adsNative.setVisibility(8);
                }

                activity.binding.buttonShare.setOnClickListener(new ClickDispatcher(activity, media, 1));
                // Online favorites need both the setting and a non-null access token; without
                // either, the local bookmark store decides which icon is shown.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = media.getId();
                    CompositeDisposable loginDisposable = loginViewModel.compositeDisposable;
                    // The favorite check uses the raw string id, unlike the local bookmark path,
                    // which parses it to an int.
                    Observable favoriteObservable = loginViewModel.authRepository.primaryStore.isAnimeMovieFavorite(id)
                            .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                    // Results go to favoriteLiveData through the consumer, and errors go to the
                    // login view model's dispatcher.
                    LambdaObserver favoriteObserver = new LambdaObserver<>(new SourceReportConsumer(loginViewModel.favoriteLiveData, 0),
                            new EventDispatcher(loginViewModel, 16), emptyAction, emptyConsumer);
                    favoriteObservable.subscribe(favoriteObserver);
                    loginDisposable.add(favoriteObserver);
                    activity.loginViewModel.favoriteLiveData.observe(activity, new com.stripe.android.view.AnimeFavoriteStatusObserver(activity, 1));
                } else if (activity.contentManager.isBookmarked(Integer.parseInt(media.getId()))) {
                    // A local bookmark shows the in-favorite icon, and otherwise the add icon is
                    // shown.
                    activity.binding.imageFavorite.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.imageFavorite.setImageResource(R.drawable.add_from_queue);
                }

                int historyId = Integer.parseInt(media.getId());
                // Episode history is keyed by the numeric id and the type "anime", and it is
                // observed for the life of the activity.
                activity.contentManager.episodeDao.observeEpisodes(historyId, "anime").observe(activity, new ObserverCallback(activity, media, 0));
                // The scroll listener is attached to the view tree observer, so each Media
                // emission adds another listener.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new AnimeScrollListener(activity, media));
                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar);
                activity.binding.buttonReport.setOnClickListener(new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher(activity, media, 2));
                activity.binding.buttonComments.setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener(activity, media, 1));
                activity.binding.imageFavorite.setOnClickListener(new com.stripe.android.view.DetailsActionClickListener(activity, media, 1));
                return;
            }
            default: {
                // Every non-zero mode lands here, and the cast fails if the value is not a
                // CommentsResponse.
                CommentsResponse commentsResponse = (CommentsResponse) value;
                // Passes the auth and content managers along with the comments, so the adapter can
                // use them when binding each comment.
                activity.commentsAdapter.setData(commentsResponse.getComments(), activity, activity.authManager, activity.contentManager);
                return;
            }
        }
    }
}
