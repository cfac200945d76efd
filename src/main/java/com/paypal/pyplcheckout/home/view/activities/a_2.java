/*
 * Routes LiveData updates to many screens through one observer type. The constructor stores a kind
 * index and a target object. onChanged switches on that index, casts the target and the emitted
 * value to the types that branch expects, and updates that screen. Some branches only forward to a
 * static helper on the target's class. Others rebuild adapters, toggle views, or start RxJava
 * requests whose results go into view-model LiveData, which the screen then observes with further
 * observer objects. The pairing of index, target type and value type is a contract with whoever
 * builds the instance: a mismatch shows up only as a ClassCastException when a value arrives.
 */
package com.paypal.pyplcheckout.home.view.activities;

import app.data.AccountResponse;

import app.ads2.FacebookAdListener;
import app.ads2.ScrollToolbarListener;
import app.ads2.SeasonSpinnerListener;
import app.ads2.SerieBannerAdListener;
import app.ads2.SerieBannerListener;
import app.ads2.SerieNativeAdListener;
import app.ads2.SeriesAdListener;
import app.ads2.UnityBannerListener;
import app.ads2.VunglePlayCallback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.Resource;

import app.model.AuthTokens;
import app.model.UserProfile;

import app.callbacks.ClickDispatchListener;
import app.callbacks.ClickDispatcher;
import handlers.ErrorHandler;
import app.callbacks.MainClickListener;
import app.callbacks.ScreenActionClickListener;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.criteo.publisher.StatelessListeners;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.RequestErrorConsumer;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.DetailsActionClickListener;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.payment.Payment;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;

import app.common.AppUtils;
import app.common.DialogHelper;
import app.common.GridSpacingItemDecoration;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import downloads.AddDownloadDialog;

import app.events.CallbackDispatcher;

import favourites.FavouriteAnimeAdapter;
import favourites.FavouriteAnimesFragment;

import io.reactivex.rxjava3.internal.functions.Functions;

import streamdetails.GenreSpinnerListener;
import app.genres.GenresFragment;
import app.genres.SectionSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ui.downloads.LinkRecords;

import livedata.TypedLiveDataConsumer;
import livedata.MediaSourceConsumer;

import timber.log.Timber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.media.ContentManager;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import androidx.paging.PagedList;

import player.ads.PlayerHost;
import player.ads.QualityAdapter;

import repository.MediaRepository;

import responses.CommentsResponse;

import app.ui.callbacks.ObserverRouter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.playback.SearchFragment;

import social.CreditsSocialIds;

import sources.MediaSource2;

import AC.AdTracker;

import app.transfer.Attachment;

/**
 * LiveData observer that routes each update to the handler selected by the kind index.
 */
public final class a_2 implements Observer {
    /**
     * Chooses the branch in onChanged. Values 0 to 12 each pick a specific handler, and any other
     * value falls through to the default branch, which handles the settings screen.
     */
    public final int a;
    /**
     * The object the chosen branch works on. Its runtime type must match the type that branch
     * casts to, or the first update throws ClassCastException.
     */
    public final Object b;

    /**
     * Stores both values as given and checks neither, so a wrong pairing is only detected on the
     * first onChanged call.
     */
    public a_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    /**
     * LiveData calls this with each new value, on the main thread for observers registered through
     * observe. Each branch casts the value to its own type, so the value must fit the kind.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.a;
        // Scratch index used only by the attachment branch. Starting at 0 lets that branch's
        // search begin at the first item.
        int position = 0;
        switch (kind) {
            // Kinds 0 to 3 pass the target and the value, as a Boolean or a String, to a static
            // helper on the target's class and do nothing else here.
            case 0:
                PYPLHomeActivity.n((PYPLHomeActivity) this.b, (Boolean) obj);
                return;
            case 1:
                PaymentOptionsActivity.w((PrimaryButton) this.b, (Boolean) obj);
                return;
            case 2:
                BaseSheetActivity.p((BaseSheetActivity) this.b, (Boolean) obj);
                return;
            case 3:
                ChallengeFragment.m((ChallengeFragment) this.b, (String) obj);
                return;
            case 4:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) this.b;
                List<Attachment> list = (List) obj;
                // The URL already in the dialog's request decides which entry of the new list ends
                // up selected in the mode spinner.
                String currentUrl = addDownloadDialog.state.request.url;
                if (currentUrl != null) {
                    // Linear search for the first attachment whose url equals the current one.
                    // Because equals is called on currentUrl, a null attachment url does not
                    // throw. Example: with urls [a, b, c] and current url b, the loop stops with
                    // position 1; with current url d it runs past the end and sets -1.
                    while (true) {
                        if (position >= list.size()) {
                            position = -1;
                            break;
                        } else if (currentUrl.equals(list.get(position).url)) {
                            break;
                        } else {
                            position++;
                        }
                    }
                } else {
                    // With no current URL there is nothing to match, so position is -1 and no
                    // entry is appended below.
                    position = -1;
                }
                // A current URL that is not in the list is appended as a cached Attachment so the
                // spinner can still show it. The list passed in is modified in place. Example:
                // three items and an unmatched URL give a fourth item, and position becomes 3.
                if (position < 0 && currentUrl != null) {
                    Attachment attachment = new Attachment(currentUrl);
                    attachment.cached = true;
                    list.add(attachment);
                    position = list.size() - 1;
                }
                // The dialog's items are replaced before the selection is set, so position refers
                // to the new contents. When currentUrl is null, position is still -1 at this
                // point.
                addDownloadDialog.items.clear();
                addDownloadDialog.items.addAll(list);
                addDownloadDialog.binding.modeSpinner.setSelection(position);
                return;
            case 5:
                GenreSpinnerListener genreSpinnerListener = (GenreSpinnerListener) this.b;
                PagedList genreList = (PagedList) obj;
                // Throws NullPointerException right away on a null target, before any fragment
                // field is read.
                Objects.requireNonNull(genreSpinnerListener);
                // A null page list is ignored and leaves the grid as it was.
                if (genreList != null) {
                    streamdetails.StreamingFragment genresFragment = genreSpinnerListener.fragment;
                    // The decoration's span count of 3 matches the grid's three columns. Its
                    // spacing is 0 dp, which dpToPx turns into 0 pixels at any density.
                    genresFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(genresFragment.requireActivity(), 3));
                    streamdetails.StreamingFragment genresFragment2 = genreSpinnerListener.fragment;
                    genresFragment2.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(genresFragment2.requireActivity(), 0), true));
                    // The page list is submitted before the adapter is attached, so the
                    // RecyclerView binds the new data from its first layout.
                    genreSpinnerListener.fragment.adapter.submitList(genreList);
                    streamdetails.StreamingFragment genresFragment3 = genreSpinnerListener.fragment;
                    genresFragment3.binding.recyclerView.setAdapter(genresFragment3.adapter);
                    return;
                }
                return;
            case 6:
                SectionSelectedListener sectionSelectedListener = (SectionSelectedListener) this.b;
                PagedList sectionGenres = (PagedList) obj;
                // Hands the page list straight to the genres adapter with no null check here.
                sectionSelectedListener.fragment.adapter.setGenres(sectionGenres);
                return;
            case 7:
                LoginActivity loginActivity = (LoginActivity) this.b;
                Resource loginResource = (Resource) obj;
                // Clears earlier field errors and swaps the form for the loader before the status
                // is checked. Here 8 is View.GONE and 0 is View.VISIBLE.
                loginActivity.clearErrors();
                loginActivity.formContainer.setVisibility(8);
                loginActivity.loader.setVisibility(0);
                // On success the returned tokens are saved in the session before BaseActivity
                // starts. finish then removes the login screen, so back does not return to it.
                if (loginResource.status == Resource.Status2.SUCCESS) {
                    loginActivity.session.saveTokens((AuthTokens) loginResource.data);
                    loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                    loginActivity.finish();
                    return;
                }
                // Any other status restores the form, hides the loader and shows the login error
                // dialog, so the user can try again.
                loginActivity.formContainer.setVisibility(0);
                loginActivity.loader.setVisibility(8);
                DialogHelper.showLoginErrorDialog(loginActivity);
                return;
            case 8:
                FavouriteAnimesFragment favouriteAnimesFragment = (FavouriteAnimesFragment) this.b;
                UserProfile favouritesProfile = (UserProfile) obj;
                FavouriteAnimeAdapter favouriteAnimeAdapter = favouriteAnimesFragment.animesAdapter;
                // The adapter's media list and context are replaced by direct field writes.
                // notifyDataSetChanged then makes every row rebind from the new list.
                List<Media> favoritesAnimes = favouritesProfile.getFavoritesAnimes();
                FragmentActivity favouritesActivity = favouriteAnimesFragment.requireActivity();
                favouriteAnimeAdapter.medias = favoritesAnimes;
                favouriteAnimeAdapter.context = favouritesActivity;
                favouriteAnimeAdapter.notifyDataSetChanged();
                favouriteAnimesFragment.binding.recyclerView.setAdapter(favouriteAnimesFragment.animesAdapter);
                favouriteAnimesFragment.binding.recyclerView.setEmptyView(favouriteAnimesFragment.binding.emptyLayout);
                return;
            case 9:
                Payment payment = (Payment) this.b;
                Resource paymentResource = (Resource) obj;
                Objects.requireNonNull(payment);
                // On success the form and the loader are both hidden, and a success dialog that
                // cannot be cancelled takes over the screen.
                if (paymentResource.status == Resource.Status2.SUCCESS) {
                    payment.formContainer.setVisibility(8);
                    payment.loader.setVisibility(8);
                    Dialog dialog = new Dialog(payment);
                    // Value 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                    // setContentView, or the platform throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    // ColorDrawable(0) is fully transparent, so only what the success layout draws
                    // itself is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Copies the window's current attributes, then overrides gravity to bottom (80
                    // is Gravity.BOTTOM) and sets width and height to MATCH_PARENT (-1).
                    WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
                    dialogParams.copyFrom(dialog.getWindow().getAttributes());
                    dialogParams.gravity = 80;
                    dialogParams.width = -1;
                    dialogParams.height = -1;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new MainClickListener(payment, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(dialogParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickDispatchListener(payment, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(dialogParams);
                    return;
                }
                // Any other status puts the form back, hides the loader and shows the payment
                // error dialog.
                payment.formContainer.setVisibility(0);
                payment.loader.setVisibility(8);
                DialogHelper.showPaymentErrorDialog(payment);
                return;
            case 10:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.b;
                MediaSource2 mediaSource2 = (MediaSource2) obj;
                Objects.requireNonNull(easyPlexMainPlayer);
                // Only the list of quality sources carried by the emitted value is used.
                List<MediaSource2> sources = mediaSource2.getSources();
                easyPlexMainPlayer.binding.recyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.recyclerView.setHasFixedSize(true);
                // A new QualityAdapter is built for each update and stored on the player first, so
                // the player's field and the RecyclerView share one instance.
                QualityAdapter qualityAdapter = new QualityAdapter();
                easyPlexMainPlayer.qualityAdapter = qualityAdapter;
                PlayerHost adHost = easyPlexMainPlayer.adHost;
                MediaRepository mediaRepository = easyPlexMainPlayer.repository;
                // Items, context, repository and ad host are set by direct field writes. All of
                // them, host included, are in place before setAdapter attaches the adapter and any
                // row is bound.
                qualityAdapter.items = sources;
                qualityAdapter.context = easyPlexMainPlayer;
                qualityAdapter.config = mediaRepository;
                qualityAdapter.notifyDataSetChanged();
                qualityAdapter.host = adHost;
                easyPlexMainPlayer.binding.recyclerView.setAdapter(easyPlexMainPlayer.qualityAdapter);
                return;
            case 11:
                SearchFragment searchFragment = (SearchFragment) this.b;
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                // Passes the response's results to the results adapter along with the fragment's
                // context, config, settings, content manager, prefs and media loader.
                searchFragment.resultsAdapter.setItems(commentsResponse.getResults(), searchFragment.requireActivity(), searchFragment.config, searchFragment.settings, searchFragment.contentManager, searchFragment.prefs, searchFragment.mediaLoader);
                return;
            case 12:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.b;
                Media media = (Media) obj;
                Objects.requireNonNull(serieDetailsActivity);
                // The activity's series, media and slug are filled from the emitted media before
                // any view is touched. The media id is passed as both of the first two Series
                // arguments.
                serieDetailsActivity.series = new Series(media.getId(), media.getId(), media.getPoster(), media.getGenre());
                serieDetailsActivity.media = media;
                serieDetailsActivity.slug = media.getSlug();
                String poster = media.getPoster();
                AppUtils.loadImage(serieDetailsActivity, serieDetailsActivity.binding.gridPoster, poster);
                String genre = media.getGenre();
                serieDetailsActivity.binding.genreText.setText(genre);
                // Seasons appear only when the list is non-null and non-empty. The first season is
                // preselected, and a SeasonSpinnerListener handles later choices. Example: four
                // seasons give "Temporadas: 4".
                if (!(media.getSeasons() == null || media.getSeasons().isEmpty())) {
                    serieDetailsActivity.binding.durationText.setText("Temporadas: " + media.getSeasons().size());
                    serieDetailsActivity.binding.planetsSpinner.setItem(media.getSeasons());
                    serieDetailsActivity.binding.planetsSpinner.setSelection(0);
                    serieDetailsActivity.binding.planetsSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(serieDetailsActivity, media));
                }
                // A release date that fails to parse is only printed, so the rest of the screen
                // still fills in.
                try {
                    serieDetailsActivity.parseReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                serieDetailsActivity.binding.overviewText.setText(overview);
                // Both loops run over the whole genre list, so afterwards titleText and genre hold
                // the last genre's name. An empty list leaves both as they were.
                List<Genre> genres = media.getGenres();
                for (Genre genreItem : genres) {
                    serieDetailsActivity.binding.titleText.setText(genreItem.getName());
                }
                for (Genre genreItem : genres) {
                    serieDetailsActivity.genre = genreItem.getName();
                }
                serieDetailsActivity.binding.posterImage.setOnClickListener(new com.stripe.android.stripe3ds2.views.CloseOrBackClickListener(serieDetailsActivity, 9));
                // The footer shows the raw rating and the bar shows half of it. Example: a rating
                // of 8.0 displays "8.0" and sets the bar to 4.0.
                float rating = media.getRating();
                serieDetailsActivity.binding.footerText.setText(String.valueOf(rating));
                serieDetailsActivity.binding.ratingBar.setRating(rating / 2.0f);
                String views = media.getViews();
                // The view count arrives as a string and is parsed to an int before formatting. A
                // null or non-numeric value throws NumberFormatException here, and the rest of
                // this branch does not run.
                serieDetailsActivity.binding.footerSubtext.setText(serieDetailsActivity.getString(R.string.views) + AppUtils.formatNumber(Integer.valueOf(Integer.parseInt(views))));
                // The media id is also a numeric string, parsed here for the related-series
                // request.
                int mediaId = Integer.parseInt(media.getId());
                SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                CompositeDisposable compositeDisposable = serieDetailViewModel.disposables;
                ContentManager contentManager = serieDetailViewModel.apiService;
                String accessToken = serieDetailViewModel.userSession.getTokens().accessToken;
                // Related series are requested with the session's access token. Work runs on the
                // io scheduler and results arrive on the main thread. cache shares one upstream
                // run among all subscribers.
                Observable<CommentsResponse> detailsSingle = contentManager.remoteApi.getSeriesRelated(mediaId, accessToken);
                Scheduler scheduler = Schedulers.io();
                Observable detailsCache = detailsSingle.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                MutableLiveData<CommentsResponse> loadState = serieDetailViewModel.loadState;
                Objects.requireNonNull(loadState);
                // Results go into loadState through the typed consumer, and errors go to the view
                // model's error consumer. The observer is added to the view model's disposables,
                // so disposing those also ends this request.
                LambdaObserver detailsObserver = new LambdaObserver<>(new TypedLiveDataConsumer(loadState, 4), new RequestErrorConsumer(serieDetailViewModel, 16), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                detailsCache.subscribe(detailsObserver);
                compositeDisposable.add(detailsObserver);
                // The activity observes loadState to receive the related-series results requested
                // above.
                serieDetailsActivity.viewModel.loadState.observe(serieDetailsActivity, new com.stripe.android.paymentsheet.ListContentObserver(serieDetailsActivity, 10));
                // The configured data source decides how the cast list is filled. For the source
                // checked here, credits are loaded remotely if the media has a remote id. Any
                // other source uses the cast already on the media.
                if (serieDetailsActivity.config.getConfig().getDataSource().equals("IMDB")) {
                    if (media.getRemoteId() != null) {
                        // On this path the links adapter is created with false and filled later
                        // from the credits response. With no remote id, nothing is requested, and
                        // useLinksAdapter and linksAdapter keep their earlier values.
                        serieDetailsActivity.useLinksAdapter = false;
                        serieDetailsActivity.linksAdapter = new LinkRecords(serieDetailsActivity.config, serieDetailsActivity, false);
                        SerieDetailViewModel imdbViewModel = serieDetailsActivity.viewModel;
                        int remoteId = Integer.parseInt(media.getRemoteId());
                        CompositeDisposable imdbDisposables = imdbViewModel.disposables;
                        ContentManager imdbContentManager = imdbViewModel.apiService;
                        // Credits are requested by remote id in the session's language, using the
                        // same io-to-main scheduling and cache as the related-series request.
                        Observable metaCache = imdbContentManager.localApi.getTvCredits(remoteId, imdbContentManager.session.getTokens().getLanguage()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                        MutableLiveData<CreditsSocialIds> seriesState = imdbViewModel.seriesState;
                        Objects.requireNonNull(seriesState);
                        MediaSourceConsumer mediaSourceConsumer = new MediaSourceConsumer(seriesState, 2);
                        ErrorHandler errorHandler = new ErrorHandler(imdbViewModel, 19);
                        LambdaObserver metaObserver = new LambdaObserver<>(mediaSourceConsumer, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        metaCache.subscribe(metaObserver);
                        imdbDisposables.add(metaObserver);
                        // The activity observes seriesState to receive the credits once they
                        // arrive.
                        serieDetailsActivity.viewModel.seriesState.observe(serieDetailsActivity, new com.stripe.android.payments.paymentlauncher.DetailsContentObserver(serieDetailsActivity, 8));
                    }
                } else {
                    // The cast from the media itself is shown at once, with no request, and the
                    // adapter is attached right away.
                    serieDetailsActivity.useLinksAdapter = true;
                    LinkRecords linkRecords = new LinkRecords(serieDetailsActivity.config, serieDetailsActivity, true);
                    serieDetailsActivity.linksAdapter = linkRecords;
                    linkRecords.links = media.getCast();
                    linkRecords.notifyDataSetChanged();
                    serieDetailsActivity.binding.linksList.setAdapter(serieDetailsActivity.linksAdapter);
                }
                serieDetailsActivity.binding.fab.setOnClickListener(new ClickDispatcher(serieDetailsActivity, media, 15));
                // Ad setup runs only for profiles whose premium value is not 1. Primary ads also
                // need ad type 1 and a non-null secret.
                if (serieDetailsActivity.profileSource.getProfile().getPremium().intValue() != 1 && serieDetailsActivity.config.getConfig().getPrimaryAdType() == 1 && serieDetailsActivity.config.getConfig().getPrimaryAdSecret() != null) {
                    AppUtils.setupPrimaryAds(serieDetailsActivity, serieDetailsActivity.config.getConfig().getPrimaryAdType(), serieDetailsActivity.config.getConfig().getPrimaryAdKey(), serieDetailsActivity.config.getConfig().getPrimaryAdSecret());
                }
                if (serieDetailsActivity.profileSource.getProfile().getPremium().intValue() != 1) {
                    AppUtils.setupSecondaryAds(serieDetailsActivity, serieDetailsActivity.config.getConfig().getAdMobAppId(), serieDetailsActivity.config.getConfig().getAdMobBannerId(), serieDetailsActivity.config.getConfig().getAdMobInterstitialId());
                }
                // Each ad network below is turned on by its own config flag being 1 or its id
                // being non-null. Premium profiles skip the whole block, and the else branch hides
                // the ad containers instead.
                if (serieDetailsActivity.profileSource.getProfile().getPremium().intValue() != 1) {
                    if (serieDetailsActivity.config.getConfig().getDetailBannerId() != null && serieDetailsActivity.config.getConfig().getDetailBannerFlag() == 1) {
                        AppUtils.setupDetailBanner(serieDetailsActivity, serieDetailsActivity.binding.rightFrame, serieDetailsActivity.config.getConfig().getDetailBannerId());
                    }
                    if (serieDetailsActivity.config.getConfig().getFacebookBannerFlag() == 1) {
                        FacebookAdListener facebookAdListener = new FacebookAdListener(serieDetailsActivity);
                        // The Facebook banner view is added to infoLayout and its load config is
                        // built with the listener. When the flag is off, infoLayout is hidden
                        // instead.
                        serieDetailsActivity.facebookAdView = new AdView(serieDetailsActivity, serieDetailsActivity.config.getConfig().getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
                        serieDetailsActivity.binding.infoLayout.addView(serieDetailsActivity.facebookAdView);
                        serieDetailsActivity.facebookAdView.buildLoadAdConfig().withAdListener(facebookAdListener).build();
                        AdTracker.track();
                    } else {
                        serieDetailsActivity.binding.infoLayout.setVisibility(8);
                    }
                    if (serieDetailsActivity.config.getConfig().getAppodealBannerFlag() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        AdTracker.trackAlt();
                    }
                    if (serieDetailsActivity.config.getConfig().getVungleFlag() == 1) {
                        AdTracker.trackAlt();
                    }
                    // The container's visibility follows the flag directly: visible for 1, gone
                    // for anything else.
                    if (serieDetailsActivity.config.getConfig().getStartAppBannerFlag() == 1) {
                        serieDetailsActivity.binding.startAppBanner.setVisibility(0);
                    } else {
                        serieDetailsActivity.binding.startAppBanner.setVisibility(8);
                    }
                    if (serieDetailsActivity.config.getConfig().getInterstitialFlag() == 1) {
                        AdTracker.trackAlt();
                    }
                    AppUtils.setupBannerSlot(serieDetailsActivity, serieDetailsActivity.config.getConfig().getAdSlotA(), serieDetailsActivity.config.getConfig().getAdSlotB(), serieDetailsActivity.config);
                    if (serieDetailsActivity.config.getConfig().getUnityBannerFlag() == 1) {
                        // A 320 by 50 Unity banner is created, given its listener, added to
                        // overlayLayout and then loaded.
                        serieDetailsActivity.unityBanner = new BannerView(serieDetailsActivity, serieDetailsActivity.config.getConfig().getUnityBannerId(), new UnityBannerSize(320, 50));
                        serieDetailsActivity.unityBanner.setListener(new UnityBannerListener(serieDetailsActivity));
                        serieDetailsActivity.binding.overlayLayout.addView(serieDetailsActivity.unityBanner);
                        serieDetailsActivity.unityBanner.load();
                    }
                    if (serieDetailsActivity.config.getConfig().getAdMobNativeFlag() == 1) {
                        // Native ads go to a CallbackDispatcher and load events go to
                        // SeriesAdListener. Video options are the builder defaults.
                        AdLoader.Builder builder = new AdLoader.Builder(serieDetailsActivity, serieDetailsActivity.config.getConfig().getAdMobNativeId());
                        builder.forNativeAd(new CallbackDispatcher(serieDetailsActivity, 12));
                        VideoOptions build = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                        AdLoader nativeAdLoader = builder.withAdListener(new SeriesAdListener(serieDetailsActivity)).build();
                        nativeAdLoader.loadAd(new AdRequest.Builder().build());
                        AdTracker.track();
                    }
                    if (serieDetailsActivity.config.getConfig().getIronSourceFlag() == 1) {
                        // The ironSource banner is inserted at index 0 of adContainer, full width
                        // and wrap-content height (-1 and -2).
                        serieDetailsActivity.ironSourceBanner = IronSource.createBanner(serieDetailsActivity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        serieDetailsActivity.binding.adContainer.addView(serieDetailsActivity.ironSourceBanner, 0, layoutParams);
                        serieDetailsActivity.ironSourceBanner.setBannerListener(new SerieBannerListener(serieDetailsActivity));
                        IronSourceBannerLayout ironSourceBannerLayout = serieDetailsActivity.ironSourceBanner;
                        serieDetailsActivity.config.getConfig().getIronSourceExtra();
                        AdTracker.track();
                    }
                    // Runs for every non-premium profile, whatever the ironSource flag above says.
                    AppUtils.setupIronSource(serieDetailsActivity.config.getConfig().getIronSourceKey(), serieDetailsActivity.config.getConfig().getIronSourceSecret());
                    if (serieDetailsActivity.config.getConfig().getAppnextPlacementId() != null) {
                        BaseBannerView bannerView = new com.appnext.banners.BannerView(serieDetailsActivity);
                        bannerView.setPlacementId(serieDetailsActivity.config.getConfig().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        com.appnext.banners.BannerView bannerView2 = serieDetailsActivity.binding.appnextBanner;
                        new BannerAdRequest();
                        AdTracker.track();
                    }
                    AppUtils.setupAdSlot(serieDetailsActivity.config.getConfig().getAdSlotC(), serieDetailsActivity.config.getConfig().getAdSlotD(), serieDetailsActivity.config, serieDetailsActivity);
                    if (serieDetailsActivity.config.getConfig().getVungleBannerFlag() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // A Vungle banner is fetched and added to leftFrame only when canPlayAd
                        // reports an ad for the configured id and banner size.
                        if (Banners.canPlayAd(serieDetailsActivity.config.getConfig().getVungleBannerId(), bannerAdConfig.getAdSize())) {
                            serieDetailsActivity.vungleBanner = Banners.getBanner(serieDetailsActivity.config.getConfig().getVungleBannerId(), bannerAdConfig, new VunglePlayCallback(serieDetailsActivity));
                            serieDetailsActivity.binding.leftFrame.addView(serieDetailsActivity.vungleBanner);
                        }
                    }
                    AppUtils.setupInterstitialAds(serieDetailsActivity.config.getConfig().getInterstitialAdA(), serieDetailsActivity.config.getConfig().getInterstitialAdB(), serieDetailsActivity.config);
                    // Reward ads need a non-null, non-empty reward id list and an existing
                    // interstitial. The interstitial's current isReady result is passed along.
                    if (!(serieDetailsActivity.config.getConfig().getRewardIds() == null || serieDetailsActivity.config.getConfig().getRewardIds().isEmpty() || serieDetailsActivity.interstitial == null)) {
                        AppUtils.setupRewardAds(serieDetailsActivity.config.getConfig().getMaxSlotA(), serieDetailsActivity.config.getConfig().getMaxSlotB(), serieDetailsActivity.interstitial.isReady(), serieDetailsActivity.interstitial);
                    }
                    if (serieDetailsActivity.config.getConfig().getMaxBannerFlag() == 1) {
                        // The MAX banner is added to ratingFrame and given both a load listener
                        // and a revenue listener.
                        serieDetailsActivity.maxBanner = new MaxAdView(serieDetailsActivity.config.getConfig().getMaxBannerId(), serieDetailsActivity);
                        serieDetailsActivity.binding.ratingFrame.addView(serieDetailsActivity.maxBanner);
                        MaxAdView maxAdView = serieDetailsActivity.maxBanner;
                        AdTracker.track();
                        serieDetailsActivity.maxBanner.setListener(new SerieBannerAdListener(serieDetailsActivity));
                        serieDetailsActivity.maxBanner.setRevenueListener(StatelessListeners.SERIES_BANNER_REVENUE);
                    }
                    // A MAX native loader is created only when the flag is 1 and a native id is
                    // set.
                    if (serieDetailsActivity.config.getConfig().getMaxNativeFlag() == 1 && serieDetailsActivity.config.getConfig().getMaxNativeId() != null) {
                        serieDetailsActivity.maxNativeLoader = new MaxNativeAdLoader(serieDetailsActivity.config.getConfig().getMaxNativeId(), serieDetailsActivity);
                        serieDetailsActivity.maxNativeLoader.setNativeAdListener(new SerieNativeAdListener(serieDetailsActivity));
                        MaxNativeAdLoader maxNativeAdLoader = serieDetailsActivity.maxNativeLoader;
                        AdTracker.track();
                    }
                } else {
                    // For premium profiles, all four ad containers are hidden.
                    serieDetailsActivity.binding.infoLayout.setVisibility(8);
                    serieDetailsActivity.binding.rightFrame.setVisibility(8);
                    serieDetailsActivity.binding.appodealBanner.setVisibility(8);
                    serieDetailsActivity.binding.bottomFrame.setVisibility(8);
                }
                // The toolbar scroll listener, the toolbar and the click targets below are set up
                // for every media value, premium or not.
                serieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(serieDetailsActivity, media));
                AppUtils.setupToolbar(serieDetailsActivity, serieDetailsActivity.binding.toolbar, serieDetailsActivity.binding.appBar);
                serieDetailsActivity.binding.seasonImage.setOnClickListener(new ScreenActionClickListener(serieDetailsActivity, media, 10));
                serieDetailsActivity.binding.thumbnailImage.setOnClickListener(new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher(serieDetailsActivity, media, 13));
                // Favourite state comes from local history, unless remote favourites are on (flag
                // 1) and the user has an access token, in which case the server is asked.
                if (serieDetailsActivity.config.getConfig().getRemoteFavoritesFlag() != 1 || serieDetailsActivity.userSession.getTokens().getAccessToken() == null) {
                    // The local check picks one of two icons for thumbnailImage, depending on
                    // whether the parsed media id is in history.
                    if (serieDetailsActivity.contentManager.isInHistory(Integer.parseInt(media.getId()))) {
                        serieDetailsActivity.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        serieDetailsActivity.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = serieDetailsActivity.loginViewModel;
                    String id = media.getId();
                    CompositeDisposable loginDisposables = loginViewModel.disposables;
                    // The remote check follows the same pattern as the requests above: io
                    // scheduler, main-thread delivery, cache, results into registerLiveData, and
                    // the observer kept in the view model's disposables.
                    Observable favoriteCache = loginViewModel.authRepository.primaryStore.isSeriesFavorite(id).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).cache();
                    MutableLiveData<AccountResponse> registerLiveData = loginViewModel.registerLiveData;
                    Objects.requireNonNull(registerLiveData);
                    LambdaObserver favoriteObserver = new LambdaObserver<>(new MediaSourceConsumer(registerLiveData, 0), new ErrorHandler(loginViewModel, 16), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    favoriteCache.subscribe(favoriteObserver);
                    loginDisposables.add(favoriteObserver);
                    // The activity observes registerLiveData to receive the server's answer for
                    // this series.
                    serieDetailsActivity.loginViewModel.registerLiveData.observe(serieDetailsActivity, new com.stripe.android.paymentsheet.DetailsSectionObserver(serieDetailsActivity, 11));
                }
                ContentManager historyManager = serieDetailsActivity.contentManager;
                // Episodes for this media id are observed for the activity's lifetime. The
                // ObserverRouter also receives the media, so it can act on this series.
                historyManager.episodeDao.observeEpisodes(Integer.parseInt(media.getId()), "1").observe(serieDetailsActivity, new ObserverRouter(serieDetailsActivity, media, 4));
                serieDetailsActivity.binding.actionButton.setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener(serieDetailsActivity, media, 13));
                serieDetailsActivity.binding.infoIcon.setOnClickListener(new DetailsActionClickListener(serieDetailsActivity, media, 14));
                return;
            default:
                // Any kind not listed above lands here, so the target must be a SettingsActivity
                // and the value a UserProfile or null.
                SettingsActivity settingsActivity = (SettingsActivity) this.b;
                UserProfile userProfile = (UserProfile) obj;
                Objects.requireNonNull(settingsActivity);
                // A null profile is shown as a guest: name and email are hidden and the guest view
                // is shown.
                if (userProfile != null) {
                    // showExpiry runs only for premium value 1. A ParseException is printed, and
                    // the rest of the profile still appears.
                    if (userProfile.getPremium().intValue() == 1) {
                        try {
                            settingsActivity.showExpiry(userProfile);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    settingsActivity.binding.nameText.setVisibility(0);
                    settingsActivity.binding.emailText.setVisibility(0);
                    settingsActivity.binding.nameText.setText(userProfile.getName());
                    settingsActivity.binding.emailText.setText(userProfile.getEmail());
                    settingsActivity.binding.guestView.setVisibility(8);
                    if (userProfile.getPremium().intValue() == 1) {
                        settingsActivity.binding.premiumText.setVisibility(0);
                        // The premium state is saved in prefs under the key "premuim": 1 here and
                        // 0 in the non-premium branch. Anything reading it must use that same key.
                        settingsActivity.prefs.putInt("premuim", 1).apply();
                        settingsActivity.binding.premiumText.setVisibility(0);
                        settingsActivity.binding.premiumText.setText(userProfile.getPackName());
                        settingsActivity.binding.expiryText.setVisibility(0);
                        // A null or blank expiry clears the text. Otherwise parse reads the
                        // leading date and format writes it back as yyyy-MM-dd, so any text after
                        // the date is dropped. A value that fails to parse is logged, and the
                        // earlier text stays.
                        if (userProfile.getExpiredIn() == null || userProfile.getExpiredIn().trim().isEmpty()) {
                            settingsActivity.binding.expiryText.setText("");
                        } else {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                settingsActivity.binding.expiryText.setText("Data de validade: " + simpleDateFormat.format(simpleDateFormat.parse(userProfile.getExpiredIn())));
                            } catch (ParseException e) {
                                Timber.e("%s", Arrays.toString(e.getStackTrace()));
                            }
                        }
                        // Premium users have the upgrade layout hidden but the upgrade button
                        // shown, with a ClickDispatcher that holds the profile.
                        settingsActivity.binding.upgradeLayout.setVisibility(8);
                        settingsActivity.binding.upgradeButton.setVisibility(0);
                        settingsActivity.binding.upgradeButton.setOnClickListener(new ClickDispatcher(settingsActivity, userProfile, 16));
                    } else {
                        // Non-premium users have the premium text hidden and both the premium and
                        // upgrade layouts shown.
                        settingsActivity.binding.premiumText.setVisibility(8);
                        settingsActivity.prefs.putInt("premuim", 0).apply();
                        settingsActivity.binding.premiumLayout.setVisibility(0);
                        settingsActivity.binding.upgradeLayout.setVisibility(0);
                    }
                } else {
                    settingsActivity.binding.nameText.setVisibility(8);
                    settingsActivity.binding.emailText.setVisibility(8);
                    settingsActivity.binding.guestView.setVisibility(0);
                }
                return;
        }
    }
}
