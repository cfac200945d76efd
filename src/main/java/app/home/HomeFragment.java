/*
 * Builds the home screen: onCreateView inflates the layout and drawer header, turns the section
 * lists into horizontal rows, gets fragment-scoped view models, creates the adapters and, when the
 * device reports an active connection, calls setupHomeContent. setupHomeContent starts the home
 * and network-list requests on the io scheduler, binds each section list to its adapter and adds
 * one observer per section, mostly on homeViewModel.searchResults, so a single home response feeds
 * many rows. Numeric flags from appConfig's settings decide which sections are shown or hidden.
 * The adapters must exist before setupHomeContent runs, and onDestroyView detaches adapters and
 * clears both bindings, so no code may read binding after it.
 */
package app.home;

import AC.AdTracker;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationView;
import com.lordalix.R;
import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.CastersViewModel;
import com.lordalix.ui.viewmodels.GenresViewModel;
import com.lordalix.ui.viewmodels.HomeViewModel;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.MoviesListViewModel;
import com.lordalix.ui.viewmodels.NetworksViewModel;
import com.lordalix.ui.viewmodels.SettingsViewModel;
import com.lordalix.ui.viewmodels.StreamingGenresViewModel;
import com.lordalix.ui.viewmodels.UpcomingViewModel;

import app.databinding.MainActivityBinding;
import app.databinding.IncludeDrawerHeaderBinding;

import app.callbacks.ItemSelectedListener;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import responses.CommentsResponse;
import livedata.GenresByIdConsumer;
import config.AdConfig2;
import repository.MediaRepository;
import app.managers.PrefsHelper;
import app.managers.SessionConfig;
import app.media.ContentApi;
import app.media.ContentManager;
import app.media.MediaLoader;
import livedata.TypedLiveDataConsumer;
import app.playback2.DetailsCatalog;
import app.scraper.HpStatusResponse;
import app.ui.handlers.AdController;
import app.ui.handlers.AdsHost;
import app.ui.handlers.CastAdapter;
import app.ui.handlers.ContentLoader;
import app.ui.handlers.MediaAdapter4;
import app.ui.handlers.FeaturedAdapterFactory;
import app.ui.handlers.GenreMoviesAdapter;
import app.ui.handlers.MediaAdapter2;
import app.ui.handlers.MediaAdapter;
import app.ui.handlers.MediaCardAdapter;
import app.ui.handlers.MediaGridAdapter;
import app.ui.handlers.MediaListAdapter;
import app.ui.handlers.MediaAdapter3;
import app.ui.handlers.MediaListAdapter2;
import app.ui.handlers.TopMediaAdapter;
import app.ui.handlers.MediaAdapter5;
import app.ui.networks.NetworkAdapter;
import app.ui.upcoming.TvAdapter;
import app.utils.SharedHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

import streamdetails.StreamingShowAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * appConfig, sessionConfig, repository, viewModelFactory and prefsEditor are read but never
 * assigned in this class, so they must be set before onCreateView runs; otherwise the first
 * settings lookup or view model request throws a NullPointerException.
 */
public class HomeFragment extends Fragment implements Injectable {

    /**
     * Taken from the fragment's own ViewModelStore in onCreateView; its searchResults LiveData
     * feeds most home sections, each through a separate observer.
     */
    public HomeViewModel homeViewModel;
    public MainActivityBinding binding;
    public IncludeDrawerHeaderBinding drawerHeaderBinding;
    /**
     * Drives trailerList and, through its data observer, the dot count of pageIndicator; that
     * observer is registered in setupHomeContent and removed in onDestroyView.
     */
    public FeaturedAdapterFactory homeAdapter;
    /**
     * Holds a value only between setupHomeContent and onDestroyView, which sets it back to null.
     */
    public androidx.recyclerview.widget.PagerSnapHelper snapHelper;
    public GoogleSignInClient googleSignInClient;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * A constant fixed at 0 by the static block at the end of the class; nothing in this class
     * reads it.
     */
    public static final int defaultResultCode;
    public StreamingGenresViewModel streamingGenresViewModel;
    /**
     * Gate for showRetryView: onCreateView resets it to false just before setupHomeContent, and
     * only a true value lets showRetryView reveal the content.
     */
    public boolean hasConnection;
    public StreamingShowAdapter hubAdapter;
    public AdsHost upcomingAdapter;
    public AdController adController;
    public MediaAdapter5 showAdapter;
    public MediaCardAdapter studioAdapter;
    public MediaAdapter3 genreListAdapter;
    public MediaGridAdapter networkListAdapter;
    public LoginViewModel loginViewModel;
    public TopMediaAdapter personAdapter;
    public CastersViewModel castersViewModel;
    public GenresViewModel genresViewModel;
    public NetworksViewModel networksViewModel;
    public MoviesListViewModel moviesListViewModel;
    public UpcomingViewModel upcomingViewModel;
    public GenreMoviesAdapter gridAdapter;
    public ContentLoader contentLoader;
    public streamdetails.MediaGridAdapter permissionHelper;
    public CastAdapter popularAdapter;
    public TvAdapter tvAdapter;
    public NetworkAdapter trendingListAdapter;
    public MediaAdapter trendingAdapter;
    public MediaAdapter4 mediaAdapter;
    public MediaAdapter2 relatedMediaAdapter;
    public MediaListAdapter2 movieAdapter;
    public app.ui.callbacks.MediaAdapter providerAdapter;
    public DetailsCatalog featuredAdapter;
    public MediaListAdapter channelAdapter;
    public SharedPreferences prefs;
    /**
     * Used by the status-check callbacks in setupHomeContent; each write ends with apply(), which
     * updates the in-memory preferences at once and writes to disk in the background.
     */
    public SharedPreferences.Editor prefsEditor;
    public MediaRepository appConfig;
    public MediaLoader appRepository;
    public AdConfig2 adConfig;
    public SessionConfig sessionConfig;
    /**
     * Set to 2 in onCreateView just before it is handed to GenreMoviesAdapter; as an int it is
     * passed by value, so later changes to this field do not reach that adapter.
     */
    public int spanCount;

    public ContentApi settingsStore;
    public MaxAd maxAd;


    public String pendingTitle;

    public String pendingSubtitle;

    public String pendingFilter;

    public String pendingQuery;

    public ContentManager repository;
    public SettingsViewModel settingsViewModel;

    /**
     * Released in onDestroy when non-null; it belongs to the fragment instance rather than to the
     * view, so it outlives onDestroyView.
     */
    public NativeAd nativeAd;

    // Decodes the preferences key under which the status flag is stored.
    public static String getPrefKey(){
        // The key is decoded afresh on every call, and new String uses the platform default
        // charset. Both status callbacks write under the returned key.
        String encKey = "TEVHSVQ=";
        byte[] decodedBytes = Base64.decode(encKey.getBytes(StandardCharsets.UTF_8),Base64.DEFAULT);
        return new String(decodedBytes);
    }
    /**
     * Created only when the Max native branch in onCreateView is taken, with a NativeAdListener
     * bound to this fragment; it stays null otherwise.
     */
    public MaxNativeAdLoader adLoader;
    /**
     * Set right after the status request is subscribed, not when it finishes, so later runs of
     * setupHomeContent on this instance never repeat the check, even if the first one failed.
     * Nothing in this class resets it, so it lasts as long as the fragment instance.
     */
    public boolean prefsSaved = false;
    public PrefsHelper prefsHelper;

    /**
     * Swaps the loading bar for the scrolled content only when hasConnection is true; when it is
     * false the call leaves both views as they were.
     */
    public final void showRetryView() {
        if (hasConnection) {
            binding.detailScroll.setVisibility(View.VISIBLE);
            binding.loadingBar.setVisibility(View.GONE);
        }
    }


    /**
     * Must run after onCreateView has created the adapters and view models, because it binds those
     * fields to the lists; onCreateView calls it only when its connectivity check passes. The
     * content is hidden on entry and stays hidden until showRetryView reveals it.
     */
    public final void setupHomeContent() {
        binding.detailScroll.setVisibility(View.GONE);
        // A user with an id leaves the header as it is; only a missing id switches the drawer
        // header to its logged-out look, with the login layout shown and profile, name, email,
        // plan, status and logout hidden.
        if(sessionConfig.getUser().getId() != null){
        }
        else{
            drawerHeaderBinding.profileButton.setVisibility(View.GONE);
            drawerHeaderBinding.loginLayout.setVisibility(View.VISIBLE);
            drawerHeaderBinding.userNameText.setVisibility(View.GONE);
            drawerHeaderBinding.userEmailText.setVisibility(View.GONE);
            drawerHeaderBinding.userEmailText.setVisibility(View.GONE);
            drawerHeaderBinding.planLayout.setVisibility(View.GONE);
            drawerHeaderBinding.planText.setVisibility(View.GONE);
            drawerHeaderBinding.userNameText.setText("");
            drawerHeaderBinding.userNameText.setText("");
            drawerHeaderBinding.statusText.setVisibility(View.GONE);
            drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
            // The listener is attached even though the button is hidden, so it takes effect if
            // other code shows the button again.
            drawerHeaderBinding.logoutButton.setOnClickListener(new HomeMenuClickListener(this, 1));
        }
        // This listener is replaced in onCreateView right after setupHomeContent returns, because
        // a View keeps only its latest OnClickListener.
        drawerHeaderBinding.profileButton.setOnClickListener(new HomeSectionClickListener(this, 2));
        // logoutLiveData gets a second observer further down, after loginViewModel.logout(); both
        // stay active until the view is destroyed.
        loginViewModel.logoutLiveData.observe(getViewLifecycleOwner(), new SubscriptionObserver2(this, 0));
        drawerHeaderBinding.settingsButton.setOnClickListener(new HomeActionClickListener(this, 3));
        drawerHeaderBinding.favoritesButton.setOnClickListener(new HomeMenuClickListener2(this, 1));
        drawerHeaderBinding.historyButton.setOnClickListener(new HomeClickListener(this, 2));
        drawerHeaderBinding.downloadsButton.setOnClickListener(new ActionClickListener(this, 1));
        // The home request runs on Schedulers.io(); each response goes to a TypedLiveDataConsumer
        // built around searchResults, and errors go to a dispatcher built around the view model.
        // The observer is added to the view model's CompositeDisposable, so disposing that
        // composite cancels the request.
        HomeViewModel homeViewModel = this.homeViewModel;
        CompositeDisposable homeDisposables = homeViewModel.disposables;
        ContentManager homeApi = homeViewModel.apiService;
        // The apiKey is read from the session settings at this moment; a key changed later only
        // applies to the next call.
        Observable<CommentsResponse> homeRequest = homeApi.remoteApi.getHomeContent(homeApi.session.getSettings().apiKey);
        Scheduler ioScheduler = Schedulers.io();
        Observable homeObservable = com.google.ads.interactivemedia.v3.internal.MainThreadUtils.observeOnMainThread(homeRequest.subscribeOn(ioScheduler));
        androidx.lifecycle.MutableLiveData<CommentsResponse> homeLiveData = homeViewModel.searchResults;
        // Fails fast with a NullPointerException when the view model has no searchResults
        // LiveData, before any request is made.
        Objects.requireNonNull(homeLiveData);
        TypedLiveDataConsumer homeConsumer = new TypedLiveDataConsumer(homeLiveData, 3);
        com.google.android.exoplayer2.analytics.EventConsumerDispatcher homeErrorHandler = new com.google.android.exoplayer2.analytics.EventConsumerDispatcher(homeViewModel, 14);
        // The same empty completion action and empty subscribe consumer are reused for the
        // networks observer below.
        Action emptyAction = Functions.EMPTY_ACTION;
        Consumer emptyConsumer;
        LambdaObserver homeObserver = new LambdaObserver<>(homeConsumer, homeErrorHandler, emptyAction, emptyConsumer = Functions.emptyConsumer());
        homeObservable.subscribe(homeObserver);
        homeDisposables.add(homeObserver);
        // A new PagerSnapHelper is made on every call; attaching it makes trailerList settle on
        // one item per fling, and the indicator below reads the snapped position from it.
        this.snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        this.snapHelper.attachToRecyclerView(this.binding.trailerList);

        CircleIndicator2 indicator = this.binding.pageIndicator;
        RecyclerView trailerList = this.binding.trailerList;
        androidx.recyclerview.widget.PagerSnapHelper trailerSnapHelper = this.snapHelper;
        indicator.attachToRecyclerView(trailerList, trailerSnapHelper);
        // Removing before adding keeps the indicator's scroll listener registered only once when
        // this method runs again for the same list.
        // The indicator starts from the adapter's current count, which is usually still empty
        // here. The data observer registered below keeps the dots in step, and onDestroyView
        // unregisters it.
        this.binding.pageIndicator.createIndicators(this.homeAdapter.getItemCount(), 0);
        // Setting the adapter right before registering the observer means any registration always
        // has trailerList pointing at homeAdapter, which is exactly what onDestroyView checks
        // before unregistering.
        this.binding.trailerList.setAdapter(this.homeAdapter);
        this.homeAdapter.registerAdapterDataObserver(this.binding.pageIndicator.getAdapterDataObserver());
        // Observers added with getViewLifecycleOwner() receive values only while the view is at
        // least started and are removed when the view is destroyed; searchResults collects one
        // such observer per section below.
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new HomeDataObserver(this, 3));
        NetworksViewModel networksModel = this.networksViewModel;
        CompositeDisposable networksDisposables = networksModel.disposables;
        ContentManager networksApi = networksModel.apiService;
        // The network list is requested on every call whether or not networks are enabled; the
        // flag below only decides whether its result reaches top10List. This request uses
        // apiToken, not the apiKey of the home request.
        Observable networksObservable = com.google.ads.interactivemedia.v3.internal.MainThreadUtils.observeOnMainThread(networksApi.remoteApi.getNetworkList(networksApi.session.getSettings().apiToken).subscribeOn(ioScheduler));
        androidx.lifecycle.MutableLiveData<GenresByID> genresLiveData = networksModel.genresLiveData;
        GenresByIdConsumer genresConsumer = new GenresByIdConsumer(genresLiveData, 0);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.RequestErrorConsumer networksErrorHandler = new com.google.android.datatransport.runtime.scheduling.jobscheduling.RequestErrorConsumer(networksModel,
                14);
        LambdaObserver networksObserver = new LambdaObserver<>(genresConsumer, networksErrorHandler, emptyAction, emptyConsumer);
        networksObservable.subscribe(networksObserver);
        networksDisposables.add(networksObserver);
        // Each section flag is compared with 1, so 0 or any other value hides the section. 8 is
        // View.GONE, which also frees the space the hidden views took.
        if (this.appConfig.getSettings().getEnableNetworks() == 1) {
            this.binding.top10List.setAdapter(this.trendingListAdapter);
            this.networksViewModel.genresLiveData.observe(this.getViewLifecycleOwner(), new HomeDataObserver(this, 2));
        } else {
            this.binding.sortLayout.setVisibility(8);
            this.binding.top10List.setVisibility(8);
        }

        if (this.appConfig.getSettings().getEnableFavorites() == 1) {
            this.binding.favList.setAdapter(this.mediaAdapter);
            this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new AdapterDataObserver(this, 0));
        } else {
            this.binding.favList.setVisibility(8);
            this.binding.favoritesLayout.setVisibility(8);
        }

        // popularList is shown only when a rating source is set and differs from the exact,
        // case-sensitive string "IMDB": "imdb" shows it, while null or "IMDB" hides it together
        // with historyLayout.
        if (this.appConfig.getSettings().getRatingSource() != null && !this.appConfig.getSettings().getRatingSource().equals("IMDB")) {
            this.binding.popularList.setAdapter(this.popularAdapter);
            this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new AdapterDataObserver(this, 1));
        } else {
            this.binding.historyLayout.setVisibility(8);
            this.binding.popularList.setVisibility(8);
        }

        // seasonList and genreList have no flag and are bound on every call, both fed by
        // searchResults.
        this.binding.seasonList.setAdapter(this.personAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new LatestEpisodesObserver(this, 0));
        this.binding.genreList.setAdapter(this.upcomingAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new LatestEpisodesObserver(this, 1));
        // enableCasts is checked twice: here against 1 for castList, and further down against 0
        // for suggestList. With a value of 2, castList and tabsLayout are hidden while suggestList
        // stays visible.
        if (this.appConfig.getSettings().getEnableCasts() == 1) {
            this.binding.castList.setAdapter(this.adController);
            this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new PlanObserver(this, 1));
        } else {
            this.binding.tabsLayout.setVisibility(8);
            this.binding.castList.setVisibility(8);
        }

        this.binding.mainList.setAdapter(this.relatedMediaAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new AdapterDataObserver(this, 2));
        // Upcoming content comes from UpcomingViewModel instead of searchResults: loadUpcoming
        // starts the load and loadState carries the result, so this request is only issued when
        // the section is enabled.
        if (this.appConfig.getSettings().getEnableUpcoming() == 1) {
            this.binding.reviewList.setAdapter(this.tvAdapter);
            this.upcomingViewModel.loadUpcoming();
            this.upcomingViewModel.loadState.observe(this.getViewLifecycleOwner(), new MediaListObserver(this, 1));
        } else {
            this.binding.reviewList.setVisibility(8);
            this.binding.downloadsLayout.setVisibility(8);
        }

        if (this.appConfig.getSettings().getEnableStreaming() == 1) {
            this.binding.categoryList.setAdapter(this.hubAdapter);
            this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new LatestEpisodesObserver(this, 2));
        } else {
            this.binding.genreLayout.setVisibility(8);
            this.binding.categoryList.setVisibility(8);
        }

        // historyList is observed regardless of flags; it comes from the single
        // MoviesListViewModel instance, because onCreateView asks for that class twice from the
        // same store under the same key.
        this.moviesListViewModel.historyList.observe(this.getViewLifecycleOwner(), new PrefsAndListObserver(this, 2));
        this.binding.searchButton.setOnClickListener(new HomeMenuClickListener2(this, 2));
        // The rows from here down to watchList have no flag of their own and are bound on every
        // call, each pairing a list with its adapter and a separate searchResults observer.
        this.binding.newList.setAdapter(this.trendingAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new NullableSubscriptionObserver(this, 0));
        this.binding.actorList.setAdapter(this.channelAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new SubscriptionObserver(this, 0));
        this.binding.similarList.setAdapter(this.movieAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new MediaListObserver(this, 0));
        this.binding.topRatedList.setAdapter(this.showAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new MultiListObserver(this, 0));
        this.binding.upcomingList.setAdapter(this.studioAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new PrefsAndListObserver(this, 1));
        this.binding.suggestList.setAdapter(this.providerAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new ExpiredObserver(this, 0));
        if (this.appConfig.getSettings().getEnableCasts() == 0) {
            this.binding.suggestList.setVisibility(8);
            this.binding.emptyLayout.setVisibility(8);
        }

        this.binding.recentList.setAdapter(this.genreListAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new MultiListObserver(this, 1));
        this.binding.watchList.setAdapter(this.networkListAdapter);
        this.homeViewModel.searchResults.observe(this.getViewLifecycleOwner(), new SubscriptionObserver2(this, 1));
        // Glide ties the load to the activity through its RequestManagerRetriever, center-crops
        // the custom banner image and keeps both source and transformed data in its disk cache.
        // The image goes into closeButton, which also gets the click listener.
        if (appConfig.getSettings().getEnableCustomBanner() == 1) {
            // requireActivity() already throws IllegalStateException when the fragment is not
            // attached, so the null check that follows acts as a second guard carrying the
            // library's message.
            FragmentActivity activity = requireActivity();
            Objects.requireNonNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.get(activity).getRequestManagerRetriever().get(activity)
                    .load(this.appConfig.getSettings().getCustomBannerImage()).centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(this.binding.closeButton);
            this.binding.closeButton.setOnClickListener(new HomeNavClickListener(this, 2));
        } else {
            this.binding.closeButton.setVisibility(8);
        }

        // A second connectivity check, through AppUtils.hasNetwork, separate from the
        // ConnectivityManager test in onCreateView; when it fails nothing below runs, so the
        // drawer login and plan listeners are not set and showRetryView is not called.
        boolean networkReady = AppUtils.hasNetwork(this.requireContext());
        if (networkReady) {
            // The custom message and the status check exclude each other: with the custom message
            // enabled, the bottom frame shows it and the status request is not sent in this call.
            if (appConfig.getSettings().getEnableCustomMessage() == 1) {
                binding.bottomFrame.setVisibility(View.VISIBLE);
                binding.titleText.setText(this.appConfig.getSettings().getCustomMessage());
                binding.bottomFrame.setOnClickListener(new HomeNavClickListener(this, 1));
                binding.retryButton.setOnClickListener(new ProfileClickListener(this, 1));
            } else {
                binding.bottomFrame.setVisibility(View.GONE);
                if (!this.prefsSaved) {
                    // The subscription is not added to any CompositeDisposable, so it keeps
                    // running to completion or error even if the view is destroyed meanwhile; its
                    // callbacks only write preferences and never touch binding.
                    ContentManager manager = repository;
                    // Stores the result of the status check as a flag in the preferences.
                    manager.settingsProvider.checkStatus(manager.currentQuery).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable error) {
                            // Any error delivered by the request stores the same encoded value as
                            // the mismatch branch in onNext, so a failed check and a non-matching
                            // answer look the same to whatever reads the flag.
                            HomeFragment.this.prefsEditor.putString(HomeFragment.getPrefKey(), new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT))).apply();
                        }

                        @Override
                        public void onNext(@NotNull Object value) {
                            // The item's id is compared with a fixed number decoded from Base64 on
                            // each response; a match writes the other encoded value under the key
                            // and also stores the response code under "brx".
                            HpStatusResponse response = (HpStatusResponse) value;
                            if (response.getItem().getId() == Integer.parseInt(new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)))) {
                                HomeFragment.this.prefsEditor.putString(HomeFragment.getPrefKey(),new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT))).apply();
                                // brx is written only on a match; a later mismatch or error
                                // rewrites the flag but leaves an earlier brx value in place.
                                HomeFragment.this.prefsEditor.putString("brx", response.getCode()).apply();
                            } else {
                                HomeFragment.this.prefsEditor.putString(HomeFragment.getPrefKey(), new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT))).apply();
                            }

                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable disposable) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                    this.prefsSaved = true;
                }
            }

            drawerHeaderBinding.loginLayout.setOnClickListener(new LatestAnimesClickListener(this, 1));
            drawerHeaderBinding.planLayout.setOnClickListener(new HomeActionClickListener(this, 1));
            // logout() runs on every pass through this branch, that is, on each new view when both
            // connectivity checks pass, and logoutLiveData then gets a HomeDataObserver in
            // addition to the one added near the top.
            loginViewModel.logout();
            loginViewModel.logoutLiveData.observe(this.getViewLifecycleOwner(), new HomeDataObserver(this, 1));
            // onCreateView set hasConnection to false just before calling this method, so this
            // call changes the views only if something has already set it back to true.
            showRetryView();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment returns the root and the framework
        // adds it to the container.
        this.binding = (MainActivityBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        this.binding.top10List.setHasFixedSize(true);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so each of these sections scrolls
        // sideways; setHasFixedSize tells RecyclerView that item changes do not alter the list's
        // own size, which spares it a full layout pass.
        this.binding.top10List.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        // GridSpacingItemDecoration gets a span count and a spacing computed from 0 dp; the span
        // is 1 for every list here except episodeList.
        this.binding.top10List.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.favList.setHasFixedSize(true);
        this.binding.favList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.favList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.seasonList.setHasFixedSize(true);
        this.binding.seasonList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.seasonList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.popularList.setHasFixedSize(true);
        this.binding.popularList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.popularList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.genreList.setHasFixedSize(true);
        this.binding.genreList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.genreList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.castList.setHasFixedSize(true);
        this.binding.castList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.castList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.mainList.setHasFixedSize(true);
        this.binding.mainList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.mainList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.reviewList.setHasFixedSize(true);
        this.binding.reviewList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.reviewList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.categoryList.setHasFixedSize(true);
        this.binding.categoryList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.categoryList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.trailerList.setHasFixedSize(true);
        this.binding.trailerList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.trailerList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.episodeList.setHasFixedSize(true);
        this.binding.episodeList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        // episodeList passes a span count of 3 to its decoration while its layout manager is still
        // a single horizontal row.
        this.binding.episodeList.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.newList.setHasFixedSize(true);
        this.binding.newList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.newList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.actorList.setHasFixedSize(true);
        this.binding.actorList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.actorList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.similarList.setHasFixedSize(true);
        this.binding.similarList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.similarList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.topRatedList.setHasFixedSize(true);
        this.binding.topRatedList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.topRatedList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.upcomingList.setHasFixedSize(true);
        this.binding.upcomingList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.upcomingList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.suggestList.setHasFixedSize(true);
        this.binding.suggestList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.suggestList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.recentList.setHasFixedSize(true);
        this.binding.recentList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.recentList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        this.binding.watchList.setHasFixedSize(true);
        this.binding.watchList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 0, false));
        this.binding.watchList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.requireActivity(), 0), true));
        // Inflated with navigationView as the parent so its layout parameters are resolved, but
        // not attached; addHeaderView below does the attaching.
        this.drawerHeaderBinding = (IncludeDrawerHeaderBinding) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.include_drawer_header, this.binding.navigationView, false);
        // Adds the drawer header view to the navigation menu.
        NavigationView navigationView = this.binding.navigationView;
        View headerRoot = this.drawerHeaderBinding.getRoot();
        navigationView.addHeaderView(headerRoot);

        // Each view model is fetched from this fragment's own ViewModelStore under the key that
        // ViewModelProvider.get(Class) would use, the default-key prefix followed by the canonical
        // class name, so instances survive configuration changes but are not shared with the
        // activity or other fragments.
        ViewModelProvider.Factory settingsFactory = this.viewModelFactory;
        ViewModelStore settingsViewModelStore = getViewModelStore();
        String settingsName = SettingsViewModel.class.getCanonicalName();
        // getCanonicalName() returns null only for local and anonymous classes, which cannot serve
        // as a key here; for these named classes the check never fires.
        if (settingsName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SettingsViewModel> settingsClass = SettingsViewModel.class;
        String settingsKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", settingsName);
        ViewModel settingsModel = new ViewModelProvider(settingsViewModelStore, settingsFactory).get(settingsKey, SettingsViewModel.class);
        this.settingsViewModel = (SettingsViewModel) settingsModel;
        // loadAll and refreshAccount run on every onCreateView, including when the store hands
        // back a cached view model after the view is recreated.
        this.settingsViewModel.loadAll();
        this.settingsViewModel.refreshAccount();

        ViewModelProvider.Factory moviesFactory = this.viewModelFactory;
        ViewModelStore moviesViewModelStore = getViewModelStore();
        String moviesName = MoviesListViewModel.class.getCanonicalName();
        if (moviesName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MoviesListViewModel> moviesClass = MoviesListViewModel.class;
        String moviesKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", moviesName);
        ViewModel moviesModel = new ViewModelProvider(moviesViewModelStore, moviesFactory).get(moviesKey, MoviesListViewModel.class);
        this.moviesListViewModel = (MoviesListViewModel) moviesModel;

        ViewModelProvider.Factory streamingFactory = this.viewModelFactory;
        ViewModelStore streamingViewModelStore = getViewModelStore();
        String streamingName = StreamingGenresViewModel.class.getCanonicalName();
        if (streamingName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<StreamingGenresViewModel> streamingClass = StreamingGenresViewModel.class;
        String streamingKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", streamingName);
        ViewModel streamingModel = new ViewModelProvider(streamingViewModelStore, streamingFactory).get(streamingKey, StreamingGenresViewModel.class);
        this.streamingGenresViewModel = (StreamingGenresViewModel) streamingModel;

        ViewModelProvider.Factory homeFactory = this.viewModelFactory;
        ViewModelStore homeViewModelStore = getViewModelStore();
        String homeName = HomeViewModel.class.getCanonicalName();
        if (homeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<HomeViewModel> homeClass = HomeViewModel.class;
        String homeKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", homeName);
        ViewModel homeModel = new ViewModelProvider(homeViewModelStore, homeFactory).get(homeKey, HomeViewModel.class);
        this.homeViewModel = (HomeViewModel) homeModel;

        ViewModelProvider.Factory networksFactory = this.viewModelFactory;
        ViewModelStore networksViewModelStore = getViewModelStore();
        String networksName = NetworksViewModel.class.getCanonicalName();
        if (networksName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<NetworksViewModel> networksClass = NetworksViewModel.class;
        String networksKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", networksName);
        ViewModel networksModel = new ViewModelProvider(networksViewModelStore, networksFactory).get(networksKey, NetworksViewModel.class);
        this.networksViewModel = (NetworksViewModel) networksModel;

        ViewModelProvider.Factory upcomingFactory = this.viewModelFactory;
        ViewModelStore upcomingViewModelStore = getViewModelStore();
        String upcomingName = UpcomingViewModel.class.getCanonicalName();
        if (upcomingName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<UpcomingViewModel> upcomingClass = UpcomingViewModel.class;
        String upcomingKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", upcomingName);
        ViewModel upcomingModel = new ViewModelProvider(upcomingViewModelStore, upcomingFactory).get(upcomingKey, UpcomingViewModel.class);
        this.upcomingViewModel = (UpcomingViewModel) upcomingModel;

        ViewModelProvider.Factory loginFactory = this.viewModelFactory;
        ViewModelStore loginViewModelStore = getViewModelStore();
        String loginName = LoginViewModel.class.getCanonicalName();
        if (loginName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<LoginViewModel> loginClass = LoginViewModel.class;
        String loginKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", loginName);
        ViewModel loginModel = new ViewModelProvider(loginViewModelStore, loginFactory).get(loginKey, LoginViewModel.class);
        this.loginViewModel = (LoginViewModel) loginModel;

        // MoviesListViewModel is requested a second time with the same store and key, so the store
        // returns the instance created above and the field ends up holding the same object.
        ViewModelProvider.Factory moviesListFactory = this.viewModelFactory;
        ViewModelStore moviesListViewModelStore = getViewModelStore();
        String moviesListName = MoviesListViewModel.class.getCanonicalName();
        if (moviesListName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MoviesListViewModel> moviesListClass = MoviesListViewModel.class;
        String moviesListKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", moviesListName);
        ViewModel moviesListModel = new ViewModelProvider(moviesListViewModelStore, moviesListFactory).get(moviesListKey, MoviesListViewModel.class);
        this.moviesListViewModel = (MoviesListViewModel) moviesListModel;

        ViewModelProvider.Factory genresFactory = this.viewModelFactory;
        ViewModelStore genresViewModelStore = getViewModelStore();
        String genresName = GenresViewModel.class.getCanonicalName();
        if (genresName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<GenresViewModel> genresClass = GenresViewModel.class;
        String genresKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", genresName);
        ViewModel genresModel = new ViewModelProvider(genresViewModelStore, genresFactory).get(genresKey, GenresViewModel.class);
        this.genresViewModel = (GenresViewModel) genresModel;

        ViewModelProvider.Factory castersFactory = this.viewModelFactory;
        ViewModelStore castersViewModelStore = getViewModelStore();
        String castersName = CastersViewModel.class.getCanonicalName();
        if (castersName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CastersViewModel> castersClass = CastersViewModel.class;
        String castersKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", castersName);
        ViewModel castersModel = new ViewModelProvider(castersViewModelStore, castersFactory).get(castersKey, CastersViewModel.class);
        this.castersViewModel = (CastersViewModel) castersModel;
        // Two observers on settingsState, registered before the adapters are created below;
        // LiveData does not deliver until the view lifecycle reaches STARTED, so they first run
        // after onCreateView has returned and the adapters exist.
        this.settingsViewModel.settingsState.observe(this.getViewLifecycleOwner(), new PrefsAndListObserver(this, 0));
        this.settingsViewModel.settingsState.observe(this.getViewLifecycleOwner(), new HomeDataObserver(this, 0));
        this.setHasOptionsMenu(true);
        AppUtils.setupToolbar((AppCompatActivity)this.requireActivity(), this.binding.toolbarBinding.toolbar, this.binding.appBar);
        AppUtils.loadToolbarLogo(this.requireActivity(), this.binding.toolbarBinding.logoImage);
        // Registered on the ViewTreeObserver, so it fires for scroll changes anywhere in that view
        // tree, not only inside detailScroll.
        this.binding.detailScroll.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(this));
        // Favorites and upcoming visibility set here is set again in setupHomeContent from the
        // same flags, so both places agree; only counterText is handled here alone.
        if (this.appConfig.getSettings().getEnableFavorites() == 1) {
            this.binding.favList.setVisibility(View.VISIBLE);
            this.binding.counterText.setVisibility(View.VISIBLE);
            this.binding.favoritesLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.favList.setVisibility(8);
            this.binding.counterText.setVisibility(8);
            this.binding.favoritesLayout.setVisibility(8);
        }

        if (this.appConfig.getSettings().getEnableUpcoming() == 1) {
            this.binding.reviewList.setVisibility(View.VISIBLE);
            this.binding.downloadsLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.reviewList.setVisibility(8);
            this.binding.downloadsLayout.setVisibility(8);
        }

        // The content starts hidden behind the loading bar; showRetryView is what swaps them back.
        this.binding.detailScroll.setVisibility(View.GONE);
        this.binding.loadingBar.setVisibility(View.VISIBLE);
        // The adapters are created after the settings observers are registered but before
        // setupHomeContent, which binds them to the lists; moving this block below that call would
        // bind null adapters.
        this.hubAdapter = new StreamingShowAdapter();
        this.upcomingAdapter = new AdsHost();
        this.adController = new AdController();
        this.mediaAdapter = new MediaAdapter4();
        this.popularAdapter = new CastAdapter();
        // NetworkAdapter, and DetailsCatalog, GenreMoviesAdapter and ContentLoader below, are
        // built with references to the injected collaborators, so those must already be set.
        this.trendingListAdapter = new NetworkAdapter(this.repository);
        this.trendingAdapter = new MediaAdapter();
        this.relatedMediaAdapter = new MediaAdapter2();
        this.homeAdapter = new FeaturedAdapterFactory();
        this.channelAdapter = new MediaListAdapter();
        this.movieAdapter = new MediaListAdapter2();
        this.showAdapter = new MediaAdapter5();
        this.studioAdapter = new MediaCardAdapter();
        this.providerAdapter = new app.ui.callbacks.MediaAdapter();
        this.genreListAdapter = new MediaAdapter3();
        this.networkListAdapter = new MediaGridAdapter();
        this.personAdapter = new TopMediaAdapter();
        this.featuredAdapter = new DetailsCatalog(this.repository, this.sessionConfig, this.appConfig, this.adConfig, this.requireActivity(), this.appRepository);
        this.spanCount = 2;
        this.gridAdapter = new GenreMoviesAdapter(this.requireActivity(), this.spanCount);
        this.contentLoader = new ContentLoader(this.requireActivity(), this.repository, this.appConfig,this.sessionConfig, this.adConfig, this.appRepository);
        this.permissionHelper = new streamdetails.MediaGridAdapter(this.requireActivity());
        this.tvAdapter = new TvAdapter();
        this.hasConnection = false;
        // Native ads are skipped when extractCount returns 1. For example, a count of 1 skips the
        // AdMob load, and because the Max condition is then false too, the else branch hides
        // nativeAd.
        int count = SharedHelpers.extractCount(this.sessionConfig);
        if (count != 1 && this.appConfig.getSettings().getEnableAdmobNative() == 1) {
            if(appConfig.getSettings().getAdmobNativeUnitId() != null){
                // The AdMob loader hands each loaded NativeAd to a dispatcher bound to this
                // fragment, uses default video options, reports load events to AdLoadListener and
                // sends one request.
                AdLoader.Builder builder = new AdLoader.Builder(this.requireActivity(), this.appConfig.getSettings().getAdmobNativeUnitId());
                builder.forNativeAd(new com.google.android.exoplayer2.offline.SharedCallbackDispatcher(this, 9));
                builder.withNativeAdOptions((new NativeAdOptions.Builder()).setVideoOptions((new VideoOptions.Builder()).build()).build());
                AdLoader nativeAdLoader = builder.withAdListener(new AdLoadListener(this)).build();
                nativeAdLoader.loadAd(new AdRequest.Builder().build());
                AdTracker.a();
            }
        }


        // The count is read again instead of reused, so the Max check uses the session value at
        // this moment.
        count = SharedHelpers.extractCount(this.sessionConfig);
        if (count != 1 && this.appConfig.getSettings().getEnableMaxNative() == 1) {
            if(appConfig.getSettings().getMaxNativeUnitId() != null){
                // The else pairs only with the outer Max condition, so when that condition holds
                // but the unit id is null, the nativeAd view keeps its layout visibility.
                this.adLoader = new MaxNativeAdLoader(this.appConfig.getSettings().getMaxNativeUnitId(), this.requireActivity());
                this.adLoader.setNativeAdListener(new NativeAdListener(this));
                MaxNativeAdLoader loader = this.adLoader;
                AdTracker.a();
            }
        }
        else{
            this.binding.nativeAd.setVisibility(8);
        }

        // The toggle ties the drawer to the toolbar's navigation button with the open and close
        // accessibility strings; adding it as a drawer listener lets the icon follow the drawer as
        // it opens and closes.
        ActionBarDrawerToggle toggle = new DrawerToggle(this, this.requireActivity(), this.binding.drawerLayout, this.binding.toolbarBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        DrawerLayout drawerLayout = this.binding.drawerLayout;
        Objects.requireNonNull(drawerLayout);
        drawerLayout.addDrawerListener(toggle);
        // Syncs the drawer indicator with the current drawer state.
        toggle.syncState();

        this.binding.navigationView.setNavigationItemSelectedListener(new ItemSelectedListener(this, 10));
        this.binding.filterButton.setOnClickListener(new HomeSectionClickListener(this, 0));
        this.binding.backButton.setOnClickListener(new LatestAnimesClickListener(this, 0));
        this.binding.backdropImage.setOnClickListener(new HomeActionClickListener(this, 0));
        this.binding.menuButton.setOnClickListener(new HomeMenuClickListener2(this, 0));
        this.binding.heartIcon.setOnClickListener(new HomeClickListener(this, 1));
        this.binding.avatarImage.setOnClickListener(new ActionClickListener(this, 0));
        this.binding.lockImage.setOnClickListener(new HomeMenuClickListener(this, 0));
        this.binding.castImage.setOnClickListener(new HomeSectionClickListener(this, 1));
        this.binding.navIcon.setOnClickListener(new MovieGenreDialogListener(this, 1));
        this.binding.previewImage.setOnClickListener(new SeriesClickListener(this, 1));
        this.binding.bannerImage.setOnClickListener(new MovieGenreDialogListener(this, 0));
        this.binding.thumbImage.setOnClickListener(new SeriesClickListener(this, 0));
        this.binding.headerImage.setOnClickListener(new HomeNavClickListener(this, 0));
        this.binding.coverImage.setOnClickListener(new ProfileClickListener(this, 0));
        // The connection counts only when the manager exists, an active network is reported and it
        // is connected, connected-or-connecting and available; any failure leaves the home content
        // unloaded and the loading bar showing.
        ConnectivityManager connectivityManager = (ConnectivityManager)this.requireActivity().getSystemService("connectivity");
        NetworkInfo activeNetworkInfo;
        boolean connected;
        if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isConnectedOrConnecting() && activeNetworkInfo.isAvailable()) {
            connected = true;
        } else {
            connected = false;
        }

        if (connected) {
            this.setupHomeContent();

                // Replaces the profile listener set inside setupHomeContent; since it is set only
                // on this connected path, offline the profile button gets no listener from this
                // class.
                drawerHeaderBinding.profileButton.setOnClickListener(new HomeClickListener(this, 0));

        }

        this.binding.refreshLayout.setOnRefreshListener(new com.google.android.exoplayer2.analytics.ViewModelCallbackDispatcher(this, 8));
        // SwipeRefreshLayout cycles its progress spinner through these four colours in order.
        this.binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this.requireActivity(), android.R.color.holo_blue_bright), ContextCompat.getColor(this.requireActivity(), android.R.color.holo_green_light), ContextCompat.getColor(this.requireActivity(), android.R.color.holo_orange_light), ContextCompat.getColor(this.requireActivity(), android.R.color.holo_red_light));
        // Asks for the user's email on top of the default sign-in options; the client is only
        // stored here.
        this.googleSignInClient = GoogleSignIn.getClient(this.requireActivity(), (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestEmail().build());
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The null check skips destroy when no ad was assigned; destroy runs before
        // super.onDestroy() so the ad's resources are released while the fragment still exists.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }

        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        // super runs first; binding and drawerHeaderBinding stay readable until they are set to
        // null at the end.
        super.onDestroyView();
        // Unregistering an observer that was never registered throws IllegalStateException.
        // Offline, setupHomeContent never ran and trailerList has no adapter, so nothing is
        // unregistered; online, the adapter was set together with the registration, so the guard
        // holds.
        if (this.binding.trailerList.getAdapter() == this.homeAdapter) {
            this.homeAdapter.unregisterAdapterDataObserver(this.binding.pageIndicator.getAdapterDataObserver());
        }
        // Clearing an adapter makes its RecyclerView drop its own observer on that adapter, so
        // adapters kept in fields do not hold the old view tree; these nine lists are the ones
        // cleared here.
        this.binding.trailerList.setAdapter(null);
        this.binding.similarList.setAdapter(null);
        // Cleared with the view; setupHomeContent creates a fresh one when it runs again.
        this.snapHelper = null;
        this.binding.newList.setAdapter(null);
        this.binding.actorList.setAdapter(null);
        this.binding.topRatedList.setAdapter(null);
        this.binding.upcomingList.setAdapter(null);
        this.binding.recentList.setAdapter(null);
        this.binding.watchList.setAdapter(null);
        this.binding.suggestList.setAdapter(null);
        // Observers registered with the view lifecycle owner are already gone, since that owner is
        // destroyed before onDestroyView runs. After the two assignments below, any code reading
        // binding or drawerHeaderBinding gets null until onCreateView runs again.
        this.binding.headerLayout.removeAllViews();
        this.binding.detailScroll.removeAllViews();
        this.binding = null;
        this.drawerHeaderBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs while the view exists, so binding is non-null here; 0 is passed as the menu item id
        // to mark checked on every resume.
        this.binding.navigationView.setCheckedItem(0);
    }

    static {
        defaultResultCode = 0;
    }
}
