/*
 * Wires the app's dependency graph by hand and injects it into its screens. The constructor turns
 * an application module and the Application instance into public Provider fields, and
 * createInjectorMap registers forty-four per-screen providers with a DispatchingAndroidInjector.
 * Nested Injector classes copy values from those shared providers into a screen's fields, and
 * matching InjectorFactory classes cast and null-check the screen before building its Injector.
 * Inside the constructor a field must be assigned before any later factory that takes it, because
 * each factory receives the field's value at that moment, which is null if the field is not yet
 * set. Many field names do not describe their element types, so trace a dependency by the type
 * parameter, not the name.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.lordalix.data.local.EasyPlexDatabase;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.casts.CastDetailsActivity;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.login.PasswordForget;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lordalix.ui.notifications.NotificationManager;
import com.lordalix.ui.payment.Payment;
import com.lordalix.ui.payment.PaymentDetails;
import com.lordalix.ui.payment.PaymentPaypal;
import com.lordalix.ui.payment.PaymentStripe;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.profile.EditProfileActivity;
import com.lordalix.ui.register.RegisterActivity;
import com.lordalix.ui.register.RegistrationSucess;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.splash.SplashActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.lordalix.ui.trailer.TrailerPreviewActivity;
import com.lordalix.ui.upcoming.UpcomingTitlesActivity;
import com.lordalix.ui.viewmodels.AnimeViewModel;
import com.lordalix.ui.viewmodels.AnimeViewModel_Factory;
import com.lordalix.ui.viewmodels.CastersViewModel;
import com.lordalix.ui.viewmodels.CastersViewModel_Factory;
import com.lordalix.ui.viewmodels.GenresViewModel;
import com.lordalix.ui.viewmodels.GenresViewModel_Factory;
import com.lordalix.ui.viewmodels.HomeViewModel;
import com.lordalix.ui.viewmodels.HomeViewModel_Factory;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.LoginViewModel_Factory;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;
import com.lordalix.ui.viewmodels.MovieDetailViewModel_Factory;
import com.lordalix.ui.viewmodels.MoviesListViewModel;
import com.lordalix.ui.viewmodels.MoviesListViewModel_Factory;
import com.lordalix.ui.viewmodels.NetworksViewModel;
import com.lordalix.ui.viewmodels.NetworksViewModel_Factory;
import com.lordalix.ui.viewmodels.PlayerViewModel;
import com.lordalix.ui.viewmodels.PlayerViewModel_Factory;
import com.lordalix.ui.viewmodels.RegisterViewModel;
import com.lordalix.ui.viewmodels.RegisterViewModel_Factory;
import com.lordalix.ui.viewmodels.SearchViewModel;
import com.lordalix.ui.viewmodels.SearchViewModel_Factory;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;
import com.lordalix.ui.viewmodels.SerieDetailViewModel_Factory;
import com.lordalix.ui.viewmodels.SettingsViewModel;
import com.lordalix.ui.viewmodels.SettingsViewModel_Factory;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.lordalix.ui.viewmodels.StreamingGenresViewModel;
import com.lordalix.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.lordalix.ui.viewmodels.UpcomingViewModel;
import com.lordalix.ui.viewmodels.UpcomingViewModel_Factory;

import api.ApiService;
import api.NotificationSeed;
import app.di2.AnimeDetailsHost;
import repository.CastRepository;
import app.clicks.CastSelector;
import app.clicks.CastSheet;
import app.clicks.ClickHandler;
import app.clicks.DeleteDownloadDialog;
import app.context.AppContext;
import AC.AdTracker;
import dao.EpisodeDao;
import dao.ReportDao;
import dao.ResumeDao;
import dao.MediaDao;
import dao.SeriesDao;
import dao.GenreDao;
import dao.StreamDao;
import app.di2.AnimeServiceFactory;
import app.di2.ApiClientProviderFactory;
import app.di2.ApiProviderFactory;
import app.di2.ApiServiceProviderFactory;
import di.*;
import app.di2.AuthProviderFactory;
import app.di2.ComponentProviderFactory;
import app.di2.ConfigProviderFactory;
import app.di2.ConstantProviderFactory;
import app.di2.CuepointProviderFactory;
import app.di2.DaoProviderFactory;
import app.di2.DatabaseDaoFactory;
import app.di2.DatabaseProviderFactory;
import app.di2.EditorProviderFactory;
import app.di2.InstalledAppsFactory;
import app.di2.InterceptorFactory;
import app.di2.MarketProviderFactory;
import app.di2.MiscProviderFactory;
import app.di2.MixedDaoFactory;
import app.di2.PreferencesProviderFactory;
import app.di2.RootAppDetectorFactory;
import app.di2.ServiceAccessorFactory;
import app.di2.SettingsProviderFactory;
import app.di2.UserRepositoryFactory;
import app.dialogs.DialogAnimator;
import app.genres.BrowseFragment;
import app.genres.GenreListFragment;
import app.genres.GenresFragment;
import app.genres.GenresFragment2;
import app.genres.NetworkFilterFragment;
import app.genres.NetworksFragment;
import app.home.HomeFragment;
import logging.ApiLogger;
import com.bumptech.glide.Glide;
import config.AdConfig2;
import app.managers.AppConfig;
import repository.MediaRepository;
import app.managers.PrefsHelper;
import app.managers.SessionConfig;
import app.markers.SharedMarker;
import app.media.ContentApi;
import app.media.ContentApiFactory;
import app.media.ContentManager;
import app.media.ContentManagerFactory;
import app.media.MediaLoader;
import app.media.MediaLoaderFactory;
import app.media.SessionHolder;
import app.media.SessionHolderFactory;
import app.net.MarketApi;
import session.SessionStore;
import app.placeholders.PlayerPlaceholder;
import app.playback.SearchFragment;
import app.player.PlayerHolder;
import app.player3.VideoPlayerController;
import providers.PlainApiServiceHolder;
import providers.DeviceInfoProvider;
import app.seeds.BrowseSeed;
import app.seeds.ChannelSeed;
import app.seeds.EpisodeSeed;
import app.series.SerieSeed;
import app.speed.PlaybackSpeedController;
import analytics.Analytics;
import app.streaming.StreamingSeed;
import app.stubs.GenresStub;
import app.stubs.SplashStub;
import app.stubs.TrailerStub;
import app.text.AppUtils;
import app.ui.callbacks.EpisodesFragment;
import app.upcoming.UpcomingFragment;
import favourites.FavouriteAnimesFragment;
import favourites.FavouriteMoviesFragment;
import favourites.FavouriteMoviesFragment2;
import favourites.FavouriteStreamingFragment;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import app.inject.ScopedProvider;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import streamdetails.StreamingFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * All state lives in the public Provider fields, each assigned once in the constructor. The nested
 * injectors hold a reference to this component and read a field at every inject call, not when the
 * injector is made. Only component is final, so code outside this class can replace a provider
 * after construction, and the change takes effect at the next injection.
 */
public final class AppComponent {

	/**
	 * Final self-reference set during field initialisation, so it is already non-null when the
	 * first constructor statement runs.
	 */
	public final AppComponent component = this;
	/**
	 * Wraps the Application passed to the constructor. It is assigned first because many factories
	 * below take it as input.
	 */
	public Provider<Application> applicationProvider;
	/**
	 * SharedPreferences provider built from the Application. The Settings, Home, Login, detail,
	 * player and base activity injectors read it.
	 */
	public Provider<SharedPreferences> sharedPreferencesProvider;
	/**
	 * This field and the forty-three after it, through favouriteStreamingFragmentFactory, are the
	 * per-screen providers that createInjectorMap keys by screen class. Several names do not match
	 * their key: genreFactory serves ClickHandler and streamingFactory serves EpisodesFragment.
	 * The map in createInjectorMap is the authority on which class gets which provider.
	 */
	public Provider<Object> baseActivityFactory;
	public Provider<Object> genreFactory;
	public Provider<Object> paymentFactory;
	public Provider<Object> paymentPaypalFactory;
	public Provider<Object> paymentStripeFactory;
	public Provider<Object> notificationManagerFactory;
	public Provider<Object> paymentDetailsFactory;
	public Provider<Object> registrationSuccessFactory;
	public Provider<Object> editProfileFactory;
	public Provider<Object> movieDetailsFactory;
	public Provider<Object> serieDetailsFactory;
	public Provider<Object> loginFactory;
	public Provider<Object> registerFactory;
	public Provider<Object> trailerPreviewFactory;
	public Provider<Object> upcomingTitlesFactory;
	public Provider<Object> animeDetailsFactory;
	public Provider<Object> splashFactory;
	public Provider<Object> embedFactory;
	public Provider<Object> playerFactory;
	public Provider<Object> passwordForgetFactory;
	public Provider<Object> castDetailsFactory;
	public Provider<Object> streamingDetailsFactory;
	public Provider<Object> episodeFactory;
	public Provider<Object> movieNotificationFactory;
	public Provider<Object> streamingFactory;
	public Provider<Object> deleteDownloadFactory;
	public Provider<Object> castSelectorFactory;
	public Provider<Object> castSheetFactory;
	public Provider<Object> homeFragmentFactory;
	public Provider<Object> upcomingFragmentFactory;
	public Provider<Object> searchFragmentFactory;
	public Provider<Object> genreListFragmentFactory;
	public Provider<Object> genresFragment2Factory;
	public Provider<Object> browseFragmentFactory;
	public Provider<Object> favouriteMoviesFragmentFactory;
	public Provider<Object> genresFragmentFactory;
	public Provider<Object> streamingFragmentFactory;
	public Provider<Object> settingsActivityFactory;
	public Provider<Object> favouriteBrowseFragmentFactory;
	public Provider<Object> favouriteMoviesFragment2Factory;
	public Provider<Object> favouriteAnimesFragmentFactory;
	public Provider<Object> networkFilterFragmentFactory;
	public Provider<Object> networksFragmentFactory;
	public Provider<Object> favouriteStreamingFragmentFactory;
	/**
	 * Yields repository.MediaRepository, the value most injectors write. This is a different type
	 * from app.di2.MediaRepository, which gsonProvider yields further down.
	 */
	public Provider<MediaRepository> userRepository;
	/**
	 * This field and rootAppInfo both yield ApplicationInfo, from InstalledAppsFactory and
	 * RootAppDetectorFactory respectively. Detail activities, SplashActivity and BaseActivity
	 * receive them together with vpnBlocked.
	 */
	public Provider<ApplicationInfo> snifferAppInfo;
	public Provider<ApplicationInfo> rootAppInfo;
	/**
	 * Boxed Boolean. Injectors unbox it with booleanValue(), so a null from its factory would
	 * throw NullPointerException during injection.
	 */
	public Provider<Boolean> vpnBlocked;
	/**
	 * Seven DAO providers below take this provider as input rather than the Application, so it
	 * must be assigned before any of them.
	 */
	public Provider<EasyPlexDatabase> database;
	/**
	 * These DAO fields are named for something other than what they yield: requestInterceptor
	 * gives MediaDao, responseCache SeriesDao, dataSourceFactory EpisodeDao, sessionStoreProvider
	 * StreamDao, networkCacheProvider ResumeDao, localCacheProvider ReportDao and
	 * secureStorageProvider GenreDao.
	 */
	public Provider<MediaDao> requestInterceptor;
	public Provider<SeriesDao> responseCache;
	/**
	 * Main ApiService provider. ContentManagerFactory receives it twice, and newLoginUseCase and
	 * newSettingsUseCase each call its get() twice per build.
	 */
	public Provider<ApiService> apiServiceProvider;
	public Provider<EpisodeDao> dataSourceFactory;
	public Provider<StreamDao> sessionStoreProvider;
	public Provider<ResumeDao> networkCacheProvider;
	public Provider<ReportDao> localCacheProvider;
	public Provider<GenreDao> secureStorageProvider;
	/**
	 * Yields Analytics despite its name. ContentManagerFactory receives it in two argument
	 * positions, the tenth and the fifteenth.
	 */
	public Provider<Analytics> dbProvider;
	/**
	 * Several ApiService providers follow, each built by a different module factory and told apart
	 * only by field. Swapping two of them still compiles, but it changes which service each
	 * consumer receives.
	 */
	public Provider<ApiService> accountApiService;
	public Provider<ApiService> animeApiService;
	public Provider<ApiService> seriesApiService;
	/**
	 * Both String providers are passed to ContentManagerFactory. Several injectors also read them.
	 */
	public Provider<String> sessionKey;
	public Provider<String> preferenceKey;
	public Provider<ApiService> movieApiService;
	public Provider<ApiService> streamApiService;
	public Provider<MarketApi> marketApiProvider;
	/**
	 * Yields AdConfig2, not ApiService, despite its name. Injectors read it for adConfig,
	 * sessionManager, watchTracker, prefs and similar fields. It must be set before
	 * settingsApiService, whose factory takes it.
	 */
	public Provider<AdConfig2> apiService;
	public Provider<ApiService> settingsApiService;
	/**
	 * Yields ContentManager, built from twenty-one provider arguments. All view model factories
	 * except Login and Register read it, and so do most screen injectors.
	 */
	public Provider<ContentManager> authRepository;
	/**
	 * Boxed Boolean, unboxed by every injector that reads it, with the same null hazard as
	 * vpnBlocked.
	 */
	public Provider<Boolean> subscriptionFlag;
	/**
	 * SessionConfig, PrefsHelper, AppConfig and SharedPreferences.Editor providers are each built
	 * from the Application. Screen injectors read them, and no view model factory does.
	 */
	public Provider<SessionConfig> sessionConfigProvider;
	public Provider<PrefsHelper> prefsHelperProvider;
	public Provider<AppConfig> appConfigProvider;
	public Provider<SharedPreferences.Editor> editorProvider;
	/**
	 * View model factory providers are stored unwrapped, unlike most fields here. These are the
	 * values placed in viewModelProviders.
	 */
	public Provider<HomeViewModel> homeViewModelFactory;
	/**
	 * Another ApiService provider from ServiceAccessorFactory. UpcomingViewModel_Factory and
	 * SessionHolderFactory take it as input.
	 */
	public Provider<ApiService> upcomingFilter;
	public Provider<UpcomingViewModel> upcomingViewModelFactory;
	public Provider<MovieDetailViewModel> movieDetailViewModelFactory;
	public Provider<SerieDetailViewModel> serieDetailViewModelFactory;
	public Provider<SearchViewModel> searchViewModelFactory;
	/**
	 * Holds the ContentApiFactory itself. LoginViewModel_Factory and RegisterViewModel_Factory
	 * both receive this one object.
	 */
	public Provider<ContentApi> loginUseCase;
	public Provider<LoginViewModel> loginViewModelFactory;
	public Provider<RegisterViewModel> registerViewModelFactory;
	public Provider<GenresViewModel> genresViewModelFactory;
	/**
	 * Holds the SessionHolderFactory that SettingsViewModel_Factory receives. Injectors instead
	 * call newSettingsUseCase directly.
	 */
	public Provider<SessionHolder> settingsUseCase;
	public Provider<SettingsViewModel> settingsViewModelFactory;
	public Provider<MoviesListViewModel> moviesListViewModelFactory;
	/**
	 * Yields MediaLoader. AnimeViewModel_Factory and PlayerViewModel_Factory take it, and so do
	 * the Home, Search, FavouriteAnimes and player injectors.
	 */
	public Provider<MediaLoader> searchProvider;
	public Provider<AnimeViewModel> animeViewModelFactory;
	public Provider<StreamingDetailViewModel> streamingDetailViewModelFactory;
	public Provider<StreamingGenresViewModel> streamingGenresViewModelFactory;
	public Provider<PlayerViewModel> playerViewModelFactory;
	public Provider<CastersViewModel> castersViewModelFactory;
	public Provider<NetworksViewModel> networksViewModelFactory;
	/**
	 * Class-keyed map of the sixteen view model factory providers, built near the end of the
	 * constructor.
	 */
	public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
	/**
	 * Yields AppContext, built from the view model map. Injectors store it as viewModelFactory or
	 * appContext, so it is the route by which screens reach view models.
	 */
	public Provider<AppContext> appContextProvider;
	/**
	 * String providers from several module factories. The player, Home, detail and Splash
	 * injectors read them.
	 */
	public Provider<String> apiKey;
	public Provider<String> apiBaseUrl;
	public Provider<String> imageBaseUrl;
	public Provider<String> youtubeKey;
	public Provider<String> splashKey;
	public Provider<String> playerKey;
	/**
	 * Yields AdTracker. Its only reader in this class is the factory behind httpClientBuilder, so
	 * it must be assigned before that field.
	 */
	public Provider<AdTracker> credentialStoreProvider;
	/**
	 * Pair these fields by their type parameter, not by name. httpClientBuilder yields
	 * SessionStore, retrofitProvider Glide, moshiProvider CastRepository, gsonProvider
	 * MediaRepository, cacheProvider DeviceInfoProvider and dispatcherProvider PlainApiServiceHolder.
	 * Further down, prefsProvider yields AnimeDetailsHost, locale ApiLogger, analyticsProvider PlayerHolder,
	 * connectivityProvider PlaybackSpeedController and sessionProvider VideoPlayerController.
	 */
	public Provider<SessionStore> httpClientBuilder;
	public Provider<Glide> retrofitProvider;
	public Provider<CastRepository> moshiProvider;
	public Provider<app.di2.MediaRepository> gsonProvider;
	public Provider<DeviceInfoProvider> cacheProvider;
	public Provider<PlainApiServiceHolder> dispatcherProvider;
	public Provider<AnimeDetailsHost> prefsProvider;
	public Provider<ApiLogger> locale;
	public Provider<PlayerHolder> analyticsProvider;
	public Provider<PlaybackSpeedController> connectivityProvider;
	public Provider<VideoPlayerController> sessionProvider;
	/**
	 * The four String providers from here down are read only by HomeFragmentInjector.
	 */
	public Provider<String> tokenKey;
	public Provider<String> userKey;
	public Provider<String> trailerKey;
	public Provider<String> castKey;

	/**
	 * Builds the providers in dependency order: Application and preferences, per-screen providers,
	 * device checks, database and DAOs, services, ContentManager, view models and their map,
	 * AppContext, then string keys and player-side services. The constructor calls no get(), so
	 * its only work is creating provider objects.
	 */
	public AppComponent(
			app.di2.AppComponent appModule,
			Application application,
			com.explorestack.protobuf.AppComponentMarker marker) {

		// A null Application fails here with NullPointerException and this message, before any
		// provider exists.
		Objects.requireNonNull(application, "instance cannot be null");
		// Sets applicationProvider and keeps a typed local in one expression. Only the next line
		// uses the local; later factories read the field.
		InstanceFactory instanceFactory = (InstanceFactory) (this.applicationProvider = InstanceFactory.create(application));
		// The raw Provider type means the compiler does not check that a factory's result matches
		// the field it is stored in. A mismatch would show up later as ClassCastException at the
		// consumer. The same factory class is built again with 1 and 0 for preferenceKey and
		// prefsHelperProvider.
		Provider sharedPreferencesFactory = new PreferencesProviderFactory(appModule, instanceFactory, 2);
		Object sentinel = ScopedProvider.UNSET;
		// Wraps the factory in ScopedProvider unless it already is one, so no provider is wrapped
		// twice. The same conditional repeats for most fields below.
		this.sharedPreferencesProvider = !(sharedPreferencesFactory instanceof ScopedProvider) ? new ScopedProvider<>(sharedPreferencesFactory) : sharedPreferencesFactory;
		// Each per-screen provider receives this component. A field it reads from its own
		// constructor would still be null here, because the fields below are not yet assigned.
		this.baseActivityFactory = new BaseActivityFactoryProvider(this);
		this.genreFactory = new GenreFactoryProvider(this);
		this.paymentFactory = new PaymentFactoryProvider(this);
		this.paymentPaypalFactory = new PaymentPaypalFactoryProvider(this);
		this.paymentStripeFactory = new PaymentStripeFactoryProvider(this);
		this.notificationManagerFactory = new NotificationManagerFactoryProvider(this);
		this.paymentDetailsFactory = new PaymentDetailsFactoryProvider(this);
		this.registrationSuccessFactory = new RegistrationSuccessFactoryProvider(this);
		this.editProfileFactory = new EditProfileFactoryProvider(this);
		this.movieDetailsFactory = new MovieDetailsFactoryProvider(this);
		this.serieDetailsFactory = new SerieDetailsFactoryProvider(this);
		this.loginFactory = new LoginFactoryProvider(this);
		this.registerFactory = new RegisterFactoryProvider(this);
		this.trailerPreviewFactory = new TrailerPreviewFactoryProvider(this);
		this.upcomingTitlesFactory = new UpcomingTitlesFactoryProvider(this);
		this.animeDetailsFactory = new AnimeDetailsFactoryProvider(this);
		this.splashFactory = new SplashFactoryProvider(this);
		this.embedFactory = new EmbedFactoryProvider(this);
		this.playerFactory = new PlayerFactoryProvider(this);
		this.passwordForgetFactory = new PasswordForgetFactoryProvider(this);
		this.castDetailsFactory = new CastDetailsFactoryProvider(this);
		this.streamingDetailsFactory = new StreamingDetailsFactoryProvider(this);
		this.episodeFactory = new EpisodeFactoryProvider(this);
		this.movieNotificationFactory = new MovieNotificationFactoryProvider(this);
		this.streamingFactory = new StreamingFactoryProvider(this);
		this.deleteDownloadFactory = new DetailsDialogFactoryProvider(this);
		this.castSelectorFactory = new CastFactoryProvider(this);
		this.castSheetFactory = new CastSheetFactoryProvider(this);
		this.homeFragmentFactory = new ViewFactoryProvider(this);
		this.upcomingFragmentFactory = new UpcomingFactoryProvider(this);
		this.searchFragmentFactory = new LogFactoryProvider(this);
		this.genreListFragmentFactory = new PlayerMenuFactoryProvider(this);
		this.genresFragment2Factory = new AnalyticsFactoryProvider(this);
		this.browseFragmentFactory = new PasswordFactoryProvider(this);
		this.favouriteMoviesFragmentFactory = new MoviesListFactoryProvider(this);
		this.genresFragmentFactory = new GenresFactoryProvider(this);
		this.streamingFragmentFactory = new DetailsFactoryProvider(this);
		this.settingsActivityFactory = new SettingsFactoryProvider(this);
		this.favouriteBrowseFragmentFactory = new LoginFormFactoryProvider(this);
		this.favouriteMoviesFragment2Factory = new MovieDetailFactoryProvider(this);
		this.favouriteAnimesFragmentFactory = new ArtworkFactoryProvider(this);
		this.networkFilterFragmentFactory = new SettingsFragmentFactoryProvider(this);
		this.networksFragmentFactory = new PlayerSettingsFactoryProvider(this);
		this.favouriteStreamingFragmentFactory = new TrailerFactoryProvider(this);
		// UserRepositoryFactory takes the module and the Application provider, so it has no
		// dependency on the database or the services.
		Provider userRepositoryFactory = new UserRepositoryFactory(appModule, applicationProvider);
		this.userRepository = !(userRepositoryFactory instanceof ScopedProvider) ? new ScopedProvider<>(userRepositoryFactory) : userRepositoryFactory;
		// InstalledAppsFactory with 0 feeds snifferAppInfo. The same class with 1, further down,
		// feeds appConfigProvider of type AppConfig.
		Provider snifferAppInfoFactory = new InstalledAppsFactory(appModule, applicationProvider, 0);
		this.snifferAppInfo = !(snifferAppInfoFactory instanceof ScopedProvider) ? new ScopedProvider<>(snifferAppInfoFactory) : snifferAppInfoFactory;
		Provider rootAppInfoFactory = new RootAppDetectorFactory(appModule, applicationProvider, 1);
		this.rootAppInfo = !(rootAppInfoFactory instanceof ScopedProvider) ? new ScopedProvider<>(rootAppInfoFactory) : rootAppInfoFactory;
		// SettingsProviderFactory takes only the module. With 0 it feeds the Boolean vpnBlocked,
		// and with 1 it later feeds the String youtubeKey.
		Provider vpnBlockedFactory = new SettingsProviderFactory(appModule, 0);
		this.vpnBlocked = !(vpnBlockedFactory instanceof ScopedProvider) ? new ScopedProvider<>(vpnBlockedFactory) : vpnBlockedFactory;
		// Uses the if-form of the ScopedProvider wrap before assigning. The result is the same as
		// the ternary form used elsewhere.
		Provider databaseFactory = new DatabaseProviderFactory(appModule, applicationProvider, 1);
		if (!(databaseFactory instanceof ScopedProvider)) {
			databaseFactory = new ScopedProvider<>(databaseFactory);
		}
		this.database = databaseFactory;
		// From here the DAO providers take the database provider instead of the Application.
		// RootAppDetectorFactory with database and 0 yields MediaDao, while with the Application
		// and 1 it yielded rootAppInfo.
		Provider requestInterceptorFactory = new RootAppDetectorFactory(appModule, database, 0);
		this.requestInterceptor = !(requestInterceptorFactory instanceof ScopedProvider) ? new ScopedProvider<>(requestInterceptorFactory) : requestInterceptorFactory;
		Provider responseCacheFactory = new DaoProviderFactory(appModule, database, 1);
		this.responseCache = !(responseCacheFactory instanceof ScopedProvider) ? new ScopedProvider<>(responseCacheFactory) : responseCacheFactory;
		// ServiceAccessorFactory takes only the module. It is built with 0 here, with 1 for
		// upcomingFilter and with 2 for tokenKey.
		Provider apiServiceFactory = new ServiceAccessorFactory(appModule, 0);
		this.apiServiceProvider = !(apiServiceFactory instanceof ScopedProvider) ? new ScopedProvider<>(apiServiceFactory) : apiServiceFactory;
		// CuepointProviderFactory appears three times with three different inputs: the database
		// here, the Application for sessionKey, and the AdConfig2 provider for settingsApiService.
		Provider dataSourceFactoryFactory = new CuepointProviderFactory(appModule, database, 1);
		this.dataSourceFactory = !(dataSourceFactoryFactory instanceof ScopedProvider) ? new ScopedProvider<>(dataSourceFactoryFactory) : dataSourceFactoryFactory;
		Provider sessionStoreFactory = new DaoProviderFactory(appModule, database, 2);
		this.sessionStoreProvider = !(sessionStoreFactory instanceof ScopedProvider) ? new ScopedProvider<>(sessionStoreFactory) : sessionStoreFactory;
		Provider networkCacheFactory = new DatabaseProviderFactory(appModule, database, 2);
		this.networkCacheProvider = !(networkCacheFactory instanceof ScopedProvider) ? new ScopedProvider<>(networkCacheFactory) : networkCacheFactory;
		Provider localCacheFactory = new MixedDaoFactory(appModule, database, 1);
		this.localCacheProvider = !(localCacheFactory instanceof ScopedProvider) ? new ScopedProvider<>(localCacheFactory) : localCacheFactory;
		Provider secureStorageFactory = new DatabaseDaoFactory(appModule, database);
		this.secureStorageProvider = !(secureStorageFactory instanceof ScopedProvider) ? new ScopedProvider<>(secureStorageFactory) : secureStorageFactory;
		// AuthProviderFactory with 1 feeds dbProvider, typed Analytics. With 0, later, it feeds
		// locale, typed ApiLogger.
		Provider localStoreFactory = new AuthProviderFactory(appModule, 1);
		this.dbProvider = !(localStoreFactory instanceof ScopedProvider) ? new ScopedProvider<>(localStoreFactory) : localStoreFactory;
		Provider accountApiServiceFactory = new MiscProviderFactory(appModule, 2);
		this.accountApiService = !(accountApiServiceFactory instanceof ScopedProvider) ? new ScopedProvider<>(accountApiServiceFactory) : accountApiServiceFactory;
		Provider animeApiServiceFactory = new AnimeServiceFactory(appModule);
		this.animeApiService = !(animeApiServiceFactory instanceof ScopedProvider) ? new ScopedProvider<>(animeApiServiceFactory) : animeApiServiceFactory;
		Provider seriesApiServiceFactory = new ApiServiceProviderFactory(appModule, 0);
		this.seriesApiService = !(seriesApiServiceFactory instanceof ScopedProvider) ? new ScopedProvider<>(seriesApiServiceFactory) : seriesApiServiceFactory;
		Provider sessionKeyFactory = new CuepointProviderFactory(appModule, applicationProvider, 0);
		this.sessionKey = !(sessionKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(sessionKeyFactory) : sessionKeyFactory;
		Provider preferenceKeyFactory = new PreferencesProviderFactory(appModule, applicationProvider, 1);
		this.preferenceKey = !(preferenceKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(preferenceKeyFactory) : preferenceKeyFactory;
		Provider movieApiServiceFactory = new ApiProviderFactory(appModule, 1);
		this.movieApiService = !(movieApiServiceFactory instanceof ScopedProvider) ? new ScopedProvider<>(movieApiServiceFactory) : movieApiServiceFactory;
		Provider streamApiServiceFactory = new ConfigProviderFactory(appModule, 0);
		this.streamApiService = !(streamApiServiceFactory instanceof ScopedProvider) ? new ScopedProvider<>(streamApiServiceFactory) : streamApiServiceFactory;
		Provider marketApiFactory = new MarketProviderFactory(appModule, 0);
		this.marketApiProvider = !(marketApiFactory instanceof ScopedProvider) ? new ScopedProvider<>(marketApiFactory) : marketApiFactory;
		// ApiClientProviderFactory with the Application and 2 feeds the AdConfig2 field
		// apiService. The same class with 1 and 0 feeds subscriptionFlag and playerKey.
		Provider adConfigFactory = new ApiClientProviderFactory(appModule, applicationProvider, 2);
		if (!(adConfigFactory instanceof ScopedProvider)) {
			adConfigFactory = new ScopedProvider<>(adConfigFactory);
		}
		this.apiService = adConfigFactory;
		// Takes the AdConfig2 provider assigned just above. Placing this line before that
		// assignment would pass null into the factory.
		Provider settingsApiServiceFactory = new CuepointProviderFactory(appModule, apiService, 2);
		this.settingsApiService = !(settingsApiServiceFactory instanceof ScopedProvider) ? new ScopedProvider<>(settingsApiServiceFactory) : settingsApiServiceFactory;
		// All twenty-one inputs must already be assigned. apiServiceProvider fills the third and
		// fourth positions and dbProvider the tenth and fifteenth, so reordering arguments here
		// silently changes which value each position gets.
		Provider contentManagerFactory = new ContentManagerFactory(requestInterceptor, responseCache, apiServiceProvider, apiServiceProvider, dataSourceFactory, sessionStoreProvider, networkCacheProvider, localCacheProvider, secureStorageProvider, dbProvider, accountApiService, animeApiService, userRepository, seriesApiService, dbProvider, sessionKey, preferenceKey, movieApiService, streamApiService, marketApiProvider, settingsApiService);
		this.authRepository = !(contentManagerFactory instanceof ScopedProvider) ? new ScopedProvider<>(contentManagerFactory) : contentManagerFactory;
		// The providers from here to editorProvider depend only on the module and the Application.
		// The screen injectors use them, and no view model does.
		Provider subscriptionFlagFactory = new ApiClientProviderFactory(appModule, applicationProvider, 1);
		this.subscriptionFlag = !(subscriptionFlagFactory instanceof ScopedProvider) ? new ScopedProvider<>(subscriptionFlagFactory) : subscriptionFlagFactory;
		Provider sessionConfigFactory = new DaoProviderFactory(appModule, applicationProvider, 0);
		this.sessionConfigProvider = !(sessionConfigFactory instanceof ScopedProvider) ? new ScopedProvider<>(sessionConfigFactory) : sessionConfigFactory;
		Provider prefsHelperFactory = new PreferencesProviderFactory(appModule, applicationProvider, 0);
		this.prefsHelperProvider = !(prefsHelperFactory instanceof ScopedProvider) ? new ScopedProvider<>(prefsHelperFactory) : prefsHelperFactory;
		Provider appConfigFactory = new InstalledAppsFactory(appModule, applicationProvider, 1);
		this.appConfigProvider = !(appConfigFactory instanceof ScopedProvider) ? new ScopedProvider<>(appConfigFactory) : appConfigFactory;
		Provider editorFactory = new EditorProviderFactory(appModule, applicationProvider);
		this.editorProvider = !(editorFactory instanceof ScopedProvider) ? new ScopedProvider<>(editorFactory) : editorFactory;
		// Every view model factory from here on except LoginViewModel_Factory and
		// RegisterViewModel_Factory takes authRepository, so authRepository must be set first.
		this.homeViewModelFactory = new HomeViewModel_Factory(authRepository, userRepository);
		// Assigned between view model factories because UpcomingViewModel_Factory on the next line
		// needs it.
		Provider upcomingFilterFactory = new ServiceAccessorFactory(appModule, 1);
		this.upcomingFilter = !(upcomingFilterFactory instanceof ScopedProvider) ? new ScopedProvider<>(upcomingFilterFactory) : upcomingFilterFactory;
		// UpcomingViewModel_Factory takes the upcomingFilter provider as its third input, the only
		// view model factory that does.
		this.upcomingViewModelFactory = new UpcomingViewModel_Factory(authRepository, userRepository, upcomingFilter);
		this.movieDetailViewModelFactory = new MovieDetailViewModel_Factory(authRepository, userRepository);
		this.serieDetailViewModelFactory = new SerieDetailViewModel_Factory(authRepository, userRepository);
		this.searchViewModelFactory = new SearchViewModel_Factory(authRepository);
		// The five arguments match, in order, the five provider reads in newLoginUseCase:
		// apiServiceProvider, apiService, apiServiceProvider, settingsApiService, apiService.
		ContentApiFactory contentApiFactory = (ContentApiFactory) (this.loginUseCase = new ContentApiFactory(apiServiceProvider, apiService, apiServiceProvider, settingsApiService, apiService));
		this.loginViewModelFactory = new LoginViewModel_Factory(contentApiFactory);
		// registerViewModelFactory reads the field and loginViewModelFactory the local. Both are
		// the same ContentApiFactory object.
		this.registerViewModelFactory = new RegisterViewModel_Factory(loginUseCase);
		this.genresViewModelFactory = new GenresViewModel_Factory(authRepository, apiServiceProvider, userRepository);
		// The five arguments match, in order, the five provider reads in newSettingsUseCase.
		SessionHolderFactory sessionHolderFactory = (SessionHolderFactory) (this.settingsUseCase = new SessionHolderFactory(apiServiceProvider, apiServiceProvider, userRepository, upcomingFilter, accountApiService));
		this.settingsViewModelFactory = new SettingsViewModel_Factory(sessionHolderFactory, authRepository, userRepository);
		this.moviesListViewModelFactory = new MoviesListViewModel_Factory(authRepository);
		// MediaLoaderFactory takes ApiService, MediaDao, GenreDao, the account ApiService,
		// MediaRepository and AdConfig2. It is wrapped with the if-form before
		// AnimeViewModel_Factory and PlayerViewModel_Factory read it.
		Provider mediaLoaderFactory = new MediaLoaderFactory(apiServiceProvider, requestInterceptor, secureStorageProvider, accountApiService, userRepository, apiService);
		if (!(mediaLoaderFactory instanceof ScopedProvider)) {
			mediaLoaderFactory = new ScopedProvider<>(mediaLoaderFactory);
		}
		this.searchProvider = mediaLoaderFactory;
		this.animeViewModelFactory = new AnimeViewModel_Factory(searchProvider, authRepository, userRepository);
		this.streamingDetailViewModelFactory = new StreamingDetailViewModel_Factory(authRepository, userRepository);
		this.streamingGenresViewModelFactory = new StreamingGenresViewModel_Factory(authRepository);
		this.playerViewModelFactory = new PlayerViewModel_Factory(authRepository, searchProvider);
		this.castersViewModelFactory = new CastersViewModel_Factory(authRepository, apiServiceProvider, userRepository);
		this.networksViewModelFactory = new NetworksViewModel_Factory(authRepository);
		// Capacity 16 equals the sixteen class-to-factory puts that follow. Adding a view model
		// means adding a null check and a put here.
		LinkedHashMap map = AppUtils.newLinkedHashMapWithCapacity(16);
		// Each check throws NullPointerException with the message "provider" if reordering has
		// left a factory field unassigned, rather than storing null in the map.
		Objects.requireNonNull(homeViewModelFactory, "provider");
		map.put(HomeViewModel.class, homeViewModelFactory);
		Objects.requireNonNull(upcomingViewModelFactory, "provider");
		map.put(UpcomingViewModel.class, upcomingViewModelFactory);
		Objects.requireNonNull(movieDetailViewModelFactory, "provider");
		map.put(MovieDetailViewModel.class, movieDetailViewModelFactory);
		Objects.requireNonNull(serieDetailViewModelFactory, "provider");
		map.put(SerieDetailViewModel.class, serieDetailViewModelFactory);
		Objects.requireNonNull(searchViewModelFactory, "provider");
		map.put(SearchViewModel.class, searchViewModelFactory);
		Objects.requireNonNull(loginViewModelFactory, "provider");
		map.put(LoginViewModel.class, loginViewModelFactory);
		Objects.requireNonNull(registerViewModelFactory, "provider");
		map.put(RegisterViewModel.class, registerViewModelFactory);
		Objects.requireNonNull(genresViewModelFactory, "provider");
		map.put(GenresViewModel.class, genresViewModelFactory);
		Objects.requireNonNull(settingsViewModelFactory, "provider");
		map.put(SettingsViewModel.class, settingsViewModelFactory);
		Objects.requireNonNull(moviesListViewModelFactory, "provider");
		map.put(MoviesListViewModel.class, moviesListViewModelFactory);
		Objects.requireNonNull(animeViewModelFactory, "provider");
		map.put(AnimeViewModel.class, animeViewModelFactory);
		Objects.requireNonNull(streamingDetailViewModelFactory, "provider");
		map.put(StreamingDetailViewModel.class, streamingDetailViewModelFactory);
		Objects.requireNonNull(streamingGenresViewModelFactory, "provider");
		map.put(StreamingGenresViewModel.class, streamingGenresViewModelFactory);
		Objects.requireNonNull(playerViewModelFactory, "provider");
		map.put(PlayerViewModel.class, playerViewModelFactory);
		Objects.requireNonNull(castersViewModelFactory, "provider");
		map.put(CastersViewModel.class, castersViewModelFactory);
		Objects.requireNonNull(networksViewModelFactory, "provider");
		map.put(NetworksViewModel.class, networksViewModelFactory);
		// Copies the entries into Dagger's MapProviderFactory builder, sized to 16. LinkedHashMap
		// iterates in insertion order, so the builder sees the entries in the order they were put
		// above.
		MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(map.size());
		map.forEach((key, provider) -> mapBuilder.put(key, (Provider) provider));
		// Sets viewModelProviders and keeps a typed local. Only the next line uses the local.
		MapProviderFactory mapProviderFactory = (MapProviderFactory) (this.viewModelProviders = mapBuilder.build());
		// Unlike the other MiscProviderFactory uses, this one receives the view model map instead
		// of appModule. The result is the AppContext that injectors hand to screens.
		Provider appContextFactory = new MiscProviderFactory(mapProviderFactory, 4);
		this.appContextProvider = !(appContextFactory instanceof ScopedProvider) ? new ScopedProvider<>(appContextFactory) : appContextFactory;
		// Builds apiKey, apiBaseUrl, imageBaseUrl, youtubeKey, splashKey and playerKey. None of
		// them depends on another provider field.
		Provider apiKeyFactory = new ComponentProviderFactory(appModule, 0);
		this.apiKey = !(apiKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(apiKeyFactory) : apiKeyFactory;
		Provider apiBaseUrlFactory = new MiscProviderFactory(appModule, 1);
		this.apiBaseUrl = !(apiBaseUrlFactory instanceof ScopedProvider) ? new ScopedProvider<>(apiBaseUrlFactory) : apiBaseUrlFactory;
		Provider imageBaseUrlFactory = new ConstantProviderFactory(appModule, 0);
		Object sentinelCheck = ScopedProvider.UNSET;
		this.imageBaseUrl = !(imageBaseUrlFactory instanceof ScopedProvider) ? new ScopedProvider<>(imageBaseUrlFactory) : imageBaseUrlFactory;
		Provider youtubeKeyFactory = new SettingsProviderFactory(appModule, 1);
		this.youtubeKey = !(youtubeKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(youtubeKeyFactory) : youtubeKeyFactory;
		Provider splashKeyFactory = new DatabaseProviderFactory(appModule, applicationProvider, 0);
		this.splashKey = !(splashKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(splashKeyFactory) : splashKeyFactory;
		Provider playerKeyFactory = new ApiClientProviderFactory(appModule, applicationProvider, 0);
		this.playerKey = !(playerKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(playerKeyFactory) : playerKeyFactory;
		// The AdTracker provider is wrapped with the if-form. It must be assigned before the next
		// factory, which takes it.
		Provider credentialStoreFactory = new ConstantProviderFactory(appModule, 2);
		if (!(credentialStoreFactory instanceof ScopedProvider)) {
			credentialStoreFactory = new ScopedProvider<>(credentialStoreFactory);
		}
		this.credentialStoreProvider = credentialStoreFactory;
		// MixedDaoFactory with the AdTracker provider and 0 yields SessionStore. With the database
		// and 1, earlier, it yielded ReportDao.
		Provider networkClientFactory = new MixedDaoFactory(appModule, credentialStoreProvider, 0);
		this.httpClientBuilder = !(networkClientFactory instanceof ScopedProvider) ? new ScopedProvider<>(networkClientFactory) : networkClientFactory;
		Provider imageLoaderFactory = new MarketProviderFactory(appModule, 1);
		this.retrofitProvider = !(imageLoaderFactory instanceof ScopedProvider) ? new ScopedProvider<>(imageLoaderFactory) : imageLoaderFactory;
		// Both InterceptorFactory instances take httpClientBuilder, so it must be assigned first.
		// With 0 the factory yields CastRepository and with 1 app.di2.MediaRepository.
		Provider cacheManagerFactory = new InterceptorFactory(appModule, httpClientBuilder, 0);
		this.moshiProvider = !(cacheManagerFactory instanceof ScopedProvider) ? new ScopedProvider<>(cacheManagerFactory) : cacheManagerFactory;
		Provider cacheStoreFactory = new InterceptorFactory(appModule, httpClientBuilder, 1);
		this.gsonProvider = !(cacheStoreFactory instanceof ScopedProvider) ? new ScopedProvider<>(cacheStoreFactory) : cacheStoreFactory;
		// Counting httpClientBuilder and the two interceptor providers, the providers from here
		// through sessionProvider are read only by EasyPlexMainPlayerInjector.
		Provider errorReporterFactory = new MiscProviderFactory(appModule, 0);
		this.cacheProvider = !(errorReporterFactory instanceof ScopedProvider) ? new ScopedProvider<>(errorReporterFactory) : errorReporterFactory;
		Provider crashReporterFactory = new ApiServiceProviderFactory(appModule, 1);
		this.dispatcherProvider = !(crashReporterFactory instanceof ScopedProvider) ? new ScopedProvider<>(crashReporterFactory) : crashReporterFactory;
		Provider analyticsTrackerFactory = new ApiProviderFactory(appModule, 0);
		this.prefsProvider = !(analyticsTrackerFactory instanceof ScopedProvider) ? new ScopedProvider<>(analyticsTrackerFactory) : analyticsTrackerFactory;
		Provider imageCacheFactory = new AuthProviderFactory(appModule, 0);
		this.locale = !(imageCacheFactory instanceof ScopedProvider) ? new ScopedProvider<>(imageCacheFactory) : imageCacheFactory;
		Provider playerHolderFactory = new MarketProviderFactory(appModule, 2);
		this.analyticsProvider = !(playerHolderFactory instanceof ScopedProvider) ? new ScopedProvider<>(playerHolderFactory) : playerHolderFactory;
		Provider playbackSpeedFactory = new ConstantProviderFactory(appModule, 1);
		this.connectivityProvider = !(playbackSpeedFactory instanceof ScopedProvider) ? new ScopedProvider<>(playbackSpeedFactory) : playbackSpeedFactory;
		Provider videoPlayerFactory = new ComponentProviderFactory(appModule, 1);
		this.sessionProvider = !(videoPlayerFactory instanceof ScopedProvider) ? new ScopedProvider<>(videoPlayerFactory) : videoPlayerFactory;
		// The last four String providers are built from four different module factories and read
		// only by HomeFragmentInjector.
		Provider tokenKeyFactory = new ServiceAccessorFactory(appModule, 2);
		this.tokenKey = !(tokenKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(tokenKeyFactory) : tokenKeyFactory;
		Provider userKeyFactory = new ApiProviderFactory(appModule, 2);
		this.userKey = !(userKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(userKeyFactory) : userKeyFactory;
		Provider trailerKeyFactory = new ConfigProviderFactory(appModule, 1);
		this.trailerKey = !(trailerKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(trailerKeyFactory) : trailerKeyFactory;
		Provider castKeyFactory = new MiscProviderFactory(appModule, 3);
		this.castKey = !(castKeyFactory instanceof ScopedProvider) ? new ScopedProvider<>(castKeyFactory) : castKeyFactory;
	}

	/**
	 * Builds a new ContentApi on each call from five provider reads, in the same order as
	 * ContentApiFactory's arguments. Injectors call this method rather than loginUseCase, so each
	 * injection that uses it gets its own ContentApi.
	 */
	public static ContentApi newLoginUseCase(
			AppComponent appComponent) {
		// The first and third constructor arguments both come from apiServiceProvider, with a
		// separate get() for each.
		ApiService apiService = appComponent.apiServiceProvider.get();
		AdConfig2 adConfig = appComponent.apiService.get();
		ApiService secondApiService = appComponent.apiServiceProvider.get();
		ContentApi contentApi = new ContentApi(apiService, adConfig, secondApiService);
		// primaryStore is assigned after the constructor returns, so ContentApi's constructor
		// cannot see it.
		contentApi.primaryStore = appComponent.settingsApiService.get();
		AdConfig2 unusedAdConfig = appComponent.apiService.get();
		return contentApi;
	}

	/**
	 * Builds a fresh SessionHolder on every call. The ApiService passed to the constructor and the
	 * one then written to sessionHolder.store come from two separate get() calls on
	 * apiServiceProvider. The remaining three fields are set after the constructor has returned.
	 */
	public static SessionHolder newSettingsUseCase(
			AppComponent appComponent) {
		ApiService apiService = appComponent.apiServiceProvider.get();
		SessionHolder sessionHolder = new SessionHolder(apiService);
		sessionHolder.store = appComponent.apiServiceProvider.get();
		sessionHolder.userSession = appComponent.userRepository.get();
		// cacheStore and networkStore come from upcomingFilter and accountApiService, two
		// ApiService providers other than apiServiceProvider.
		sessionHolder.cacheStore = appComponent.upcomingFilter.get();
		sessionHolder.networkStore = appComponent.accountApiService.get();
		return sessionHolder;
	}

	/**
	 * Builds a new map and a new DispatchingAndroidInjector on every call and keeps neither. The
	 * PasswordForget, UpcomingTitles and TrailerPreview injectors call it on each injection.
	 */
	public final DispatchingAndroidInjector<Object> createInjectorMap() {
		// The expected size, 44, matches the 44 put calls below and the 44 provider fields
		// declared above. Keep all three in step when a screen is added or removed. Keys do not
		// always echo the field names: ClickHandler pairs with genreFactory and EpisodesFragment
		// with streamingFactory. app.genres.BrowseFragment and favourites.BrowseFragment share a
		// simple name but are separate keys with separate providers.
		ImmutableMap map = ImmutableMap.builderWithExpectedSize(44)
				.put(BaseActivity.class, baseActivityFactory)
				.put(ClickHandler.class, genreFactory)
				.put(Payment.class, paymentFactory)
				.put(PaymentPaypal.class, paymentPaypalFactory)
				.put(PaymentStripe.class, paymentStripeFactory)
				.put(NotificationManager.class, notificationManagerFactory)
				.put(PaymentDetails.class, paymentDetailsFactory)
				.put(RegistrationSucess.class, registrationSuccessFactory)
				.put(EditProfileActivity.class, editProfileFactory)
				.put(MovieDetailsActivity.class, movieDetailsFactory)
				.put(SerieDetailsActivity.class, serieDetailsFactory)
				.put(LoginActivity.class, loginFactory)
				.put(RegisterActivity.class, registerFactory)
				.put(TrailerPreviewActivity.class, trailerPreviewFactory)
				.put(UpcomingTitlesActivity.class, upcomingTitlesFactory)
				.put(AnimeDetailsActivity.class, animeDetailsFactory)
				.put(SplashActivity.class, splashFactory)
				.put(EmbedActivity.class, embedFactory)
				.put(EasyPlexMainPlayer.class, playerFactory)
				.put(PasswordForget.class, passwordForgetFactory)
				.put(CastDetailsActivity.class, castDetailsFactory)
				.put(StreamingetailsActivity.class, streamingDetailsFactory)
				.put(EpisodeDetailsActivity.class, episodeFactory)
				.put(MovieNotificationLaunchActivity.class, movieNotificationFactory)
				.put(EpisodesFragment.class, streamingFactory)
				.put(DeleteDownloadDialog.class, deleteDownloadFactory)
				.put(CastSelector.class, castSelectorFactory)
				.put(CastSheet.class, castSheetFactory)
				.put(HomeFragment.class, homeFragmentFactory)
				.put(UpcomingFragment.class, upcomingFragmentFactory)
				.put(SearchFragment.class, searchFragmentFactory)
				.put(GenreListFragment.class, genreListFragmentFactory)
				.put(GenresFragment2.class, genresFragment2Factory)
				.put(BrowseFragment.class, browseFragmentFactory)
				.put(FavouriteMoviesFragment.class, favouriteMoviesFragmentFactory)
				.put(GenresFragment.class, genresFragmentFactory)
				.put(StreamingFragment.class, streamingFragmentFactory)
				.put(SettingsActivity.class, settingsActivityFactory)
				.put(favourites.BrowseFragment.class, favouriteBrowseFragmentFactory)
				.put(FavouriteMoviesFragment2.class, favouriteMoviesFragment2Factory)
				.put(FavouriteAnimesFragment.class, favouriteAnimesFragmentFactory)
				.put(NetworkFilterFragment.class, networkFilterFragmentFactory)
				.put(NetworksFragment.class, networksFragmentFactory)
				.put(FavouriteStreamingFragment.class, favouriteStreamingFragmentFactory)
				.build();
		// Guava's builder throws IllegalArgumentException from build() on a repeated key, so two
		// providers cannot share a screen class. The second, empty map means only the class-keyed
		// map supplies entries.
		ImmutableMap emptyMap = ImmutableMap.of();
		return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);
	}

	/**
	 * Injector for FavouriteStreamingFragment. Like the other injectors here, its constructor
	 * receives the target but keeps only the component. inject takes the target again as Object
	 * and casts it, so any other type throws ClassCastException before a field is written.
	 */
	public static final class FavouriteStreamingFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public FavouriteStreamingFragmentInjector(AppComponent component, FavouriteStreamingFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			FavouriteStreamingFragment fragment = (FavouriteStreamingFragment) instance;
			// viewModelFactory receives the AppContext built from the view model map.
			fragment.viewModelFactory = component.appContextProvider.get();
			fragment.dataSource = component.authRepository.get();
			fragment.userPreferences = component.userRepository.get();
			// A fresh ContentApi from newLoginUseCase, not the ContentApiFactory held in
			// loginUseCase.
			fragment.mediaDataSource = AppComponent.newLoginUseCase(component);
			// sessionManager receives the AdConfig2 from the field named apiService.
			fragment.sessionManager = component.apiService.get();
		}
	}

	/**
	 * Writes two fields on NetworksFragment: listAdapter receives ContentManager from
	 * authRepository, not an adapter built here.
	 */
	public static final class NetworksFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public NetworksFragmentInjector(AppComponent component, NetworksFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			NetworksFragment fragment = (NetworksFragment) instance;
			fragment.viewModelFactory = component.appContextProvider.get();
			fragment.listAdapter = component.authRepository.get();
		}
	}

	/**
	 * Writes only the AppContext into NetworkFilterFragment.viewModelFactory.
	 */
	public static final class NetworkFilterFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public NetworkFilterFragmentInjector(AppComponent component, NetworkFilterFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((NetworkFilterFragment) instance).viewModelFactory = component.appContextProvider.get();
		}
	}

	/**
	 * Injector for FavouriteAnimesFragment. It writes five fields: AppContext, a MediaLoader as
	 * repository, a fresh ContentApi as dataSource, MediaRepository as session and AdConfig2 as
	 * preferences.
	 */
	public static final class FavouriteAnimesFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public FavouriteAnimesFragmentInjector(AppComponent component, FavouriteAnimesFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			FavouriteAnimesFragment fragment = (FavouriteAnimesFragment) instance;
			fragment.viewModelFactory = component.appContextProvider.get();
			// repository receives MediaLoader from searchProvider, not a repository type.
			fragment.repository = component.searchProvider.get();
			fragment.dataSource = AppComponent.newLoginUseCase(component);
			ContentManager contentManager = component.authRepository.get();
			fragment.session = component.userRepository.get();
			fragment.preferences = component.apiService.get();
		}
	}

	/**
	 * Writes the same five values as FavouriteStreamingFragmentInjector, in a different order, to
	 * fields of the same names on FavouriteMoviesFragment2.
	 */
	public static final class FavouriteMoviesFragment2Injector implements AndroidInjector {
		public final AppComponent component;

		public FavouriteMoviesFragment2Injector(AppComponent component, FavouriteMoviesFragment2 fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			FavouriteMoviesFragment2 fragment = (FavouriteMoviesFragment2) instance;
			fragment.viewModelFactory = component.appContextProvider.get();
			fragment.dataSource = component.authRepository.get();
			fragment.mediaDataSource = AppComponent.newLoginUseCase(component);
			fragment.sessionManager = component.apiService.get();
			fragment.userPreferences = component.userRepository.get();
		}
	}

	/**
	 * Injector for the favourites package BrowseFragment, whose simple name matches
	 * app.genres.BrowseFragment. It writes only session, from userRepository.
	 */
	public static final class FavouriteBrowseFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public FavouriteBrowseFragmentInjector(AppComponent component, favourites.BrowseFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			favourites.BrowseFragment fragment = (favourites.BrowseFragment) instance;
			AppComponent.newSettingsUseCase(component);
			// A null instance passes the cast and fails here with NullPointerException, before
			// session is written.
			Objects.requireNonNull(fragment);
			fragment.session = component.userRepository.get();
		}
	}

	/**
	 * Writes eight fields on SettingsActivity, including a fresh ContentApi from newLoginUseCase.
	 */
	public static final class SettingsActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public SettingsActivityInjector(AppComponent component, SettingsActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			SettingsActivity activity = (SettingsActivity) instance;
			activity.appContext = component.appContextProvider.get();
			activity.contentApi = AppComponent.newLoginUseCase(component);
			// editor and sharedPreferences come from two separate providers, EditorProviderFactory
			// and PreferencesProviderFactory. Nothing here ties the editor to that preferences
			// object.
			activity.editor = component.editorProvider.get();
			activity.sharedPreferences = component.sharedPreferencesProvider.get();
			activity.adConfig = component.apiService.get();
			activity.mediaRepository = component.userRepository.get();
			activity.prefsHelper = component.prefsHelperProvider.get();
			activity.sessionConfig = component.sessionConfigProvider.get();
		}
	}

	/**
	 * Writes only viewModelFactory on StreamingFragment. The remaining statements read providers
	 * into locals.
	 */
	public static final class StreamingFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public StreamingFragmentInjector(AppComponent component, StreamingFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((StreamingFragment) instance).viewModelFactory = component.appContextProvider.get();
			MediaRepository mediaRepository = component.userRepository.get();
			SharedPreferences preferences = component.sharedPreferencesProvider.get();
			AppComponent.newSettingsUseCase(component);
			ContentManager contentManager = component.authRepository.get();
			SessionConfig sessionConfig = component.sessionConfigProvider.get();
			AdConfig2 adConfig = component.apiService.get();
		}
	}

	/**
	 * GenresFragment receives the AppContext in a field named appContext rather than
	 * viewModelFactory.
	 */
	public static final class GenresFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public GenresFragmentInjector(AppComponent component, GenresFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((GenresFragment) instance).appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Injector for FavouriteMoviesFragment. Besides the usual AppContext, ContentApi,
	 * ContentManager, MediaRepository and AdConfig2, it builds a view model directly.
	 */
	public static final class FavouriteMoviesFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public FavouriteMoviesFragmentInjector(AppComponent component, FavouriteMoviesFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
			fragment.viewModelFactory = component.appContextProvider.get();
			fragment.dataSource = AppComponent.newLoginUseCase(component);
			fragment.repository = component.authRepository.get();
			fragment.session = component.userRepository.get();
			fragment.preferences = component.apiService.get();
			ContentManager contentManager = component.authRepository.get();
			// Builds MoviesListViewModel with new rather than through the view model map. The
			// fragment's instance is therefore a separate object from any that
			// moviesListViewModelFactory or the AppContext produce.
			fragment.moviesViewModel = new MoviesListViewModel(contentManager);
		}
	}

	/**
	 * Same shape as FavouriteBrowseFragmentInjector, for app.genres.BrowseFragment; the
	 * MediaRepository goes into mediaRepository.
	 */
	public static final class BrowseFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public BrowseFragmentInjector(AppComponent component, BrowseFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			BrowseFragment fragment = (BrowseFragment) instance;
			AppComponent.newSettingsUseCase(component);
			// A null instance passes the cast and fails here, before mediaRepository is written.
			Objects.requireNonNull(fragment);
			fragment.mediaRepository = component.userRepository.get();
		}
	}

	/**
	 * GenresFragment2 receives the AppContext in viewModelFactory, unlike GenresFragment's
	 * appContext field.
	 */
	public static final class GenresFragment2Injector implements AndroidInjector {
		public final AppComponent component;

		public GenresFragment2Injector(AppComponent component, GenresFragment2 fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((GenresFragment2) instance).viewModelFactory = component.appContextProvider.get();
		}
	}

	/**
	 * GenreListFragment receives the AppContext in appContext.
	 */
	public static final class GenreListFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public GenreListFragmentInjector(AppComponent component, GenreListFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((GenreListFragment) instance).appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Injector for SearchFragment. prefs receives AdConfig2, config SessionConfig, settings
	 * MediaRepository, contentManager ContentManager and mediaLoader MediaLoader; the field names
	 * describe the values only in part.
	 */
	public static final class SearchFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public SearchFragmentInjector(AppComponent component, SearchFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			SearchFragment fragment = (SearchFragment) instance;
			fragment.prefs = component.apiService.get();
			SharedPreferences preferences = component.sharedPreferencesProvider.get();
			fragment.config = component.sessionConfigProvider.get();
			fragment.settings = component.userRepository.get();
			fragment.contentManager = component.authRepository.get();
			fragment.mediaLoader = component.searchProvider.get();
			fragment.viewModelFactory = component.appContextProvider.get();
		}
	}

	/**
	 * Writes MediaRepository and AppContext into UpcomingFragment.
	 */
	public static final class UpcomingFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public UpcomingFragmentInjector(AppComponent component, UpcomingFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			UpcomingFragment fragment = (UpcomingFragment) instance;
			fragment.mediaRepository = component.userRepository.get();
			fragment.appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Injector for HomeFragment, the widest fragment injection here. Values come from the
	 * preference, repository, loader, config and string-key providers.
	 */
	public static final class HomeFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public HomeFragmentInjector(AppComponent component, HomeFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			HomeFragment fragment = (HomeFragment) instance;
			fragment.viewModelFactory = component.appContextProvider.get();
			fragment.prefs = component.sharedPreferencesProvider.get();
			fragment.repository = component.authRepository.get();
			// appRepository receives MediaLoader from searchProvider.
			fragment.appRepository = component.searchProvider.get();
			AppComponent.newSettingsUseCase(component);
			// settingsStore receives a fresh ContentApi, not a SessionHolder.
			fragment.settingsStore = AppComponent.newLoginUseCase(component);
			fragment.prefsEditor = component.editorProvider.get();
			// appConfig receives the MediaRepository from userRepository; the AppConfig read a few
			// lines below goes only into a local.
			fragment.appConfig = component.userRepository.get();
			fragment.adConfig = component.apiService.get();
			fragment.prefsHelper = component.prefsHelperProvider.get();
			String sessionKey = component.sessionKey.get();
			String preferenceKey = component.preferenceKey.get();
			fragment.sessionConfig = component.sessionConfigProvider.get();
			AppConfig appConfig = component.appConfigProvider.get();
			// The four pending fields receive, in order, the apiKey, apiBaseUrl, imageBaseUrl and
			// youtubeKey strings.
			fragment.pendingQuery = component.apiKey.get();
			fragment.pendingFilter = component.apiBaseUrl.get();
			fragment.pendingTitle = component.imageBaseUrl.get();
			fragment.pendingSubtitle = component.youtubeKey.get();
			String tokenKey = component.tokenKey.get();
			String userKey = component.userKey.get();
			String trailerKey = component.trailerKey.get();
			String castKey = component.castKey.get();
		}
	}

	/**
	 * Writes ContentManager and MediaRepository into CastSheet.
	 */
	public static final class CastSheetInjector implements AndroidInjector {
		public final AppComponent component;

		public CastSheetInjector(AppComponent component, CastSheet sheet) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			CastSheet sheet = (CastSheet) instance;
			sheet.contentManager = component.authRepository.get();
			sheet.mediaRepository = component.userRepository.get();
		}
	}

	/**
	 * Injector for CastSelector. Assigning the cast result to a CastSheet variable compiles only
	 * because CastSelector is a CastSheet subtype, so it writes the two fields CastSheet declares.
	 */
	public static final class CastSelectorInjector implements AndroidInjector {
		public final AppComponent component;

		public CastSelectorInjector(AppComponent component, CastSelector selector) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			// The cast is to CastSelector, so a plain CastSheet passed here throws
			// ClassCastException.
			CastSheet sheet = (CastSelector) instance;
			sheet.contentManager = component.authRepository.get();
			sheet.mediaRepository = component.userRepository.get();
		}
	}

	/**
	 * Same two writes as CastSheetInjector. DeleteDownloadDialog is assignable to CastSheet, which
	 * the variable type proves.
	 */
	public static final class DeleteDownloadDialogInjector implements AndroidInjector {
		public final AppComponent component;

		public DeleteDownloadDialogInjector(AppComponent component, DeleteDownloadDialog dialog) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			// The cast is to DeleteDownloadDialog, so a plain CastSheet or CastSelector passed
			// here throws ClassCastException.
			CastSheet sheet = (DeleteDownloadDialog) instance;
			sheet.contentManager = component.authRepository.get();
			sheet.mediaRepository = component.userRepository.get();
		}
	}

	/**
	 * Writes appContext, adConfig, contentManager, sharedPreferences, sessionConfig and
	 * mediaRepository to an EpisodesFragment.
	 */
	public static final class ChannelFragmentInjector implements AndroidInjector {
		public final AppComponent component;

		public ChannelFragmentInjector(AppComponent component, EpisodesFragment fragment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			// The Javadoc names the values read; the fragment's own fields are viewModelFactory,
			// watchTracker for AdConfig2, settingsStore for ContentManager, preferences, adsConfig
			// for SessionConfig and premiumState for MediaRepository.
			EpisodesFragment fragment = (EpisodesFragment) instance;
			fragment.viewModelFactory = component.appContextProvider.get();
			fragment.watchTracker = component.apiService.get();
			fragment.settingsStore = component.authRepository.get();
			fragment.preferences = component.sharedPreferencesProvider.get();
			fragment.adsConfig = component.sessionConfigProvider.get();
			fragment.premiumState = component.userRepository.get();
		}
	}

	/**
	 * Writes five fields on MovieNotificationLaunchActivity: AppContext, MediaRepository,
	 * SessionConfig, AdConfig2 and ContentManager.
	 */
	public static final class MovieNotificationLaunchActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public MovieNotificationLaunchActivityInjector(AppComponent component, MovieNotificationLaunchActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) instance;
			activity.appContext = component.appContextProvider.get();
			activity.mediaRepository = component.userRepository.get();
			activity.sessionConfig = component.sessionConfigProvider.get();
			activity.adConfig = component.apiService.get();
			activity.contentManager = component.authRepository.get();
		}
	}

	/**
	 * Injector for EpisodeDetailsActivity. It writes the vpnBlocked flag and both ApplicationInfo
	 * values before the repository, config and content values.
	 */
	public static final class EpisodeDetailsActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public EpisodeDetailsActivityInjector(AppComponent component, EpisodeDetailsActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
			// Unboxing a null Boolean here would throw NullPointerException.
			activity.vpnBlocked = component.vpnBlocked.get().booleanValue();
			activity.rootAppInfo = component.rootAppInfo.get();
			activity.snifferAppInfo = component.snifferAppInfo.get();
			activity.mediaRepository = component.userRepository.get();
			activity.sessionConfig = component.sessionConfigProvider.get();
			activity.adConfig = component.apiService.get();
			activity.contentManager = component.authRepository.get();
		}
	}

	/**
	 * Injector for StreamingetailsActivity, spelled as the type is declared. Several fields are
	 * named for other roles than their values, listed below.
	 */
	public static final class StreamingDetailsActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public StreamingDetailsActivityInjector(AppComponent component, StreamingetailsActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			StreamingetailsActivity activity = (StreamingetailsActivity) instance;
			activity.vpnDetected = component.vpnBlocked.get().booleanValue();
			activity.snifferApp = component.snifferAppInfo.get();
			activity.rootApp = component.rootAppInfo.get();
			activity.viewModelFactory = component.appContextProvider.get();
			activity.preferences = component.sharedPreferencesProvider.get();
			// isSubscribed comes from subscriptionFlag and is unboxed, so a null value throws
			// NullPointerException.
			activity.isSubscribed = component.subscriptionFlag.get().booleanValue();
			SharedPreferences.Editor editor = component.editorProvider.get();
			activity.appSettings = component.userRepository.get();
			AppComponent.newSettingsUseCase(component);
			// interstitialHelper receives a fresh ContentApi, and rewardHelper on the next line
			// receives ContentManager.
			activity.interstitialHelper = AppComponent.newLoginUseCase(component);
			activity.rewardHelper = component.authRepository.get();
			String sessionKey = component.sessionKey.get();
			String preferenceKey = component.preferenceKey.get();
			activity.userSession = component.sessionConfigProvider.get();
			// cachedLink receives the apiKey string and selectedUrl the apiBaseUrl string.
			activity.cachedLink = component.apiKey.get();
			activity.selectedUrl = component.apiBaseUrl.get();
			String imageBaseUrl = component.imageBaseUrl.get();
			String youtubeKey = component.youtubeKey.get();
			// adManager receives AdConfig2 from the field named apiService.
			activity.adManager = component.apiService.get();
		}
	}

	/**
	 * Writes only appContext on CastDetailsActivity. The remaining statements read providers into
	 * locals.
	 */
	public static final class CastDetailsActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public CastDetailsActivityInjector(AppComponent component, CastDetailsActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((CastDetailsActivity) instance).appContext = component.appContextProvider.get();
			SharedPreferences preferences = component.sharedPreferencesProvider.get();
			SharedPreferences.Editor editor = component.editorProvider.get();
			MediaRepository mediaRepository = component.userRepository.get();
			AppComponent.newSettingsUseCase(component);
			AppComponent.newLoginUseCase(component);
			ContentManager contentManager = component.authRepository.get();
			component.subscriptionFlag.get().booleanValue();
			String sessionKey = component.sessionKey.get();
			String preferenceKey = component.preferenceKey.get();
			SessionConfig sessionConfig = component.sessionConfigProvider.get();
			String apiKey = component.apiKey.get();
			String apiBaseUrl = component.apiBaseUrl.get();
			String imageBaseUrl = component.imageBaseUrl.get();
			String youtubeKey = component.youtubeKey.get();
			AdConfig2 adConfig = component.apiService.get();
		}
	}

	/**
	 * Injector for PasswordForget. Writes androidInjector, sessionManager (AdConfig2), appConfig
	 * (MediaRepository) and viewModelFactory.
	 */
	public static final class PasswordForgetInjector implements AndroidInjector {
		public final AppComponent component;

		public PasswordForgetInjector(AppComponent component, PasswordForget forget) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			PasswordForget forget = (PasswordForget) instance;
			// createInjectorMap builds a new DispatchingAndroidInjector, with a new 44-entry map,
			// on every injection.
			forget.androidInjector = component.createInjectorMap();
			SharedPreferences.Editor editor = component.editorProvider.get();
			forget.sessionManager = component.apiService.get();
			forget.appConfig = component.userRepository.get();
			forget.viewModelFactory = component.appContextProvider.get();
		}
	}

	/**
	 * Injector for EasyPlexMainPlayer and the only reader of the player-side providers. Most
	 * player field names follow the component field names rather than the types.
	 */
	public static final class EasyPlexMainPlayerInjector implements AndroidInjector {
		public final AppComponent component;

		public EasyPlexMainPlayerInjector(AppComponent component, EasyPlexMainPlayer player) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
			player.appContext = component.appContextProvider.get();
			// playerKey is a String from ApiClientProviderFactory, and subscriptionFlag on the
			// next line is unboxed.
			player.playerKey = component.playerKey.get();
			player.subscriptionFlag = component.subscriptionFlag.get().booleanValue();
			player.sharedPreferences = component.sharedPreferencesProvider.get();
			player.sessionConfig = component.sessionConfigProvider.get();
			player.prefsHelper = component.prefsHelperProvider.get();
			player.mediaRepository = component.userRepository.get();
			String preferenceKey = component.preferenceKey.get();
			String sessionKey = component.sessionKey.get();
			player.apiKey = component.apiKey.get();
			player.apiBaseUrl = component.apiBaseUrl.get();
			// networkClient receives SessionStore, imageLoader Glide, cacheManager CastRepository
			// and cacheStore app.di2.MediaRepository, from the fields named for other types.
			player.networkClient = component.httpClientBuilder.get();
			player.imageLoader = component.retrofitProvider.get();
			player.cacheManager = component.moshiProvider.get();
			player.cacheStore = component.gsonProvider.get();
			player.errorReporter = component.cacheProvider.get();
			player.crashReporter = component.dispatcherProvider.get();
			player.analyticsTracker = component.prefsProvider.get();
			player.imageCache = component.locale.get();
			player.playerHolder = component.analyticsProvider.get();
			player.playbackSpeedController = component.connectivityProvider.get();
			MediaRepository mediaRepository = component.userRepository.get();
			AppConfig appConfig = component.appConfigProvider.get();
			// adConfig receives AdConfig2, and the lines after it write the editor, the
			// VideoPlayerController, ContentManager and MediaLoader.
			player.adConfig = component.apiService.get();
			player.editor = component.editorProvider.get();
			player.videoPlayerController = component.sessionProvider.get();
			player.contentManager = component.authRepository.get();
			player.mediaLoader = component.searchProvider.get();
		}
	}

	/**
	 * Writes only MediaRepository into EmbedActivity.
	 */
	public static final class EmbedActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public EmbedActivityInjector(AppComponent component, EmbedActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((EmbedActivity) instance).mediaRepository = component.userRepository.get();
		}
	}

	/**
	 * Injector for SplashActivity. Writes appSettings, navigator, viewModelFactory, appInfo and
	 * vpnBlocked.
	 */
	public static final class SplashActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public SplashActivityInjector(AppComponent component, SplashActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			SplashActivity activity = (SplashActivity) instance;
			activity.appSettings = component.userRepository.get();
			// navigator receives the PrefsHelper.
			activity.navigator = component.prefsHelperProvider.get();
			AppConfig appConfig = component.appConfigProvider.get();
			activity.viewModelFactory = component.appContextProvider.get();
			// appInfo receives the ApplicationInfo from snifferAppInfo, not rootAppInfo.
			activity.appInfo = component.snifferAppInfo.get();
			String splashKey = component.splashKey.get();
			activity.vpnBlocked = component.vpnBlocked.get().booleanValue();
		}
	}

	/**
	 * Injector for AnimeDetailsActivity. Writes eleven fields, covering preferences, a fresh
	 * ContentApi, the flags and both ApplicationInfo values.
	 */
	public static final class AnimeDetailsActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public AnimeDetailsActivityInjector(AppComponent component, AnimeDetailsActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
			activity.appContext = component.appContextProvider.get();
			activity.contentApi = AppComponent.newLoginUseCase(component);
			SharedPreferences.Editor editor = component.editorProvider.get();
			activity.subscriptionFlag = component.subscriptionFlag.get().booleanValue();
			activity.sharedPreferences = component.sharedPreferencesProvider.get();
			activity.adConfig = component.apiService.get();
			activity.mediaRepository = component.userRepository.get();
			activity.sessionConfig = component.sessionConfigProvider.get();
			activity.contentManager = component.authRepository.get();
			// Both Boolean reads on this injector unbox, so a null from either provider throws
			// NullPointerException midway, after earlier fields are written.
			activity.vpnBlocked = component.vpnBlocked.get().booleanValue();
			activity.snifferAppInfo = component.snifferAppInfo.get();
			activity.rootAppInfo = component.rootAppInfo.get();
		}
	}

	/**
	 * Builds a new DispatchingAndroidInjector for UpcomingTitlesActivity on every injection, then
	 * writes MediaRepository and AppContext.
	 */
	public static final class UpcomingTitlesActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public UpcomingTitlesActivityInjector(AppComponent component, UpcomingTitlesActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
			activity.androidInjector = component.createInjectorMap();
			activity.repository = component.userRepository.get();
			activity.viewModelFactory = component.appContextProvider.get();
		}
	}

	/**
	 * Same three writes as UpcomingTitlesActivityInjector, for TrailerPreviewActivity, with the
	 * MediaRepository going into appSettings.
	 */
	public static final class TrailerPreviewActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public TrailerPreviewActivityInjector(AppComponent component, TrailerPreviewActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
			activity.androidInjector = component.createInjectorMap();
			activity.appSettings = component.userRepository.get();
			activity.viewModelFactory = component.appContextProvider.get();
		}
	}

	/**
	 * Injector for RegisterActivity. Writes AdConfig2, MediaRepository, a fresh ContentApi and
	 * AppContext.
	 */
	public static final class RegisterActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public RegisterActivityInjector(AppComponent component, RegisterActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			RegisterActivity activity = (RegisterActivity) instance;
			SharedPreferences.Editor editor = component.editorProvider.get();
			// A null instance passes the cast and fails here, before any field is written.
			Objects.requireNonNull(activity);
			activity.adConfig = component.apiService.get();
			activity.mediaRepository = component.userRepository.get();
			activity.contentApi = AppComponent.newLoginUseCase(component);
			activity.appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Same values as RegisterActivityInjector, plus sharedPreferences and editor from their
	 * separate providers.
	 */
	public static final class LoginActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public LoginActivityInjector(AppComponent component, LoginActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			LoginActivity activity = (LoginActivity) instance;
			activity.sharedPreferences = component.sharedPreferencesProvider.get();
			activity.editor = component.editorProvider.get();
			activity.adConfig = component.apiService.get();
			activity.mediaRepository = component.userRepository.get();
			activity.contentApi = AppComponent.newLoginUseCase(component);
			activity.appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Injector for SerieDetailsActivity. Follow the provider, not the field name, when tracing a
	 * value.
	 */
	public static final class SerieDetailsActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public SerieDetailsActivityInjector(AppComponent component, SerieDetailsActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			SerieDetailsActivity activity = (SerieDetailsActivity) instance;
			// isVpnRequired comes from vpnBlocked and isPremium from subscriptionFlag, and both
			// are unboxed.
			activity.isVpnRequired = component.vpnBlocked.get().booleanValue();
			activity.rootInfo = component.rootAppInfo.get();
			activity.snifferInfo = component.snifferAppInfo.get();
			activity.contentManager = component.authRepository.get();
			activity.isPremium = component.subscriptionFlag.get().booleanValue();
			activity.mediaRepository = component.userRepository.get();
			activity.adConfig = component.apiService.get();
			activity.viewModelFactory = component.appContextProvider.get();
			activity.prefs = component.sharedPreferencesProvider.get();
			activity.sessionConfig = component.sessionConfigProvider.get();
			activity.contentApi = AppComponent.newLoginUseCase(component);
			String preferenceKey = component.preferenceKey.get();
			String sessionKey = component.sessionKey.get();
			// prefKey receives the apiKey string and prefDefault the apiBaseUrl string.
			activity.prefKey = component.apiKey.get();
			activity.prefDefault = component.apiBaseUrl.get();
			SharedPreferences.Editor editor = component.editorProvider.get();
			ContentManager contentManager = component.authRepository.get();
			AppComponent.newSettingsUseCase(component);
		}
	}

	/**
	 * Injector for MovieDetailsActivity. Some fields hold values their names do not suggest, noted
	 * below.
	 */
	public static final class MovieDetailsActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public MovieDetailsActivityInjector(AppComponent component, MovieDetailsActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			MovieDetailsActivity activity = (MovieDetailsActivity) instance;
			activity.viewModelFactory = component.appContextProvider.get();
			activity.prefs = component.sharedPreferencesProvider.get();
			SharedPreferences.Editor editor = component.editorProvider.get();
			// appSettings receives MediaRepository, while mediaRepository below receives
			// ContentManager from authRepository.
			activity.appSettings = component.userRepository.get();
			AppComponent.newSettingsUseCase(component);
			activity.mediaApi = AppComponent.newLoginUseCase(component);
			activity.mediaRepository = component.authRepository.get();
			// isVpnChecked comes from subscriptionFlag, while vpnCheckRequired further down comes
			// from vpnBlocked.
			activity.isVpnChecked = component.subscriptionFlag.get().booleanValue();
			String sessionKey = component.sessionKey.get();
			String preferenceKey = component.preferenceKey.get();
			activity.sessionStore = component.sessionConfigProvider.get();
			// prefKey receives apiKey and defaultValue receives apiBaseUrl, as in
			// SerieDetailsActivityInjector.
			activity.prefKey = component.apiKey.get();
			activity.defaultValue = component.apiBaseUrl.get();
			String imageBaseUrl = component.imageBaseUrl.get();
			String youtubeKey = component.youtubeKey.get();
			activity.vpnCheckRequired = component.vpnBlocked.get().booleanValue();
			activity.snifferAppInfo = component.snifferAppInfo.get();
			activity.rootAppInfo = component.rootAppInfo.get();
			// downloadHelper receives AdConfig2 from the field named apiService.
			activity.downloadHelper = component.apiService.get();
		}
	}

	/**
	 * Writes AppContext and MediaRepository into EditProfileActivity.
	 */
	public static final class EditProfileActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public EditProfileActivityInjector(AppComponent component, EditProfileActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			EditProfileActivity activity = (EditProfileActivity) instance;
			activity.appContext = component.appContextProvider.get();
			activity.mediaRepository = component.userRepository.get();
		}
	}

	/**
	 * Writes only MediaRepository into RegistrationSucess, spelled as the type is declared.
	 */
	public static final class RegistrationSucessInjector implements AndroidInjector {
		public final AppComponent component;

		public RegistrationSucessInjector(AppComponent component, RegistrationSucess sucess) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((RegistrationSucess) instance).mediaRepository = component.userRepository.get();
		}
	}

	/**
	 * Writes only AppContext into PaymentDetails.
	 */
	public static final class PaymentDetailsInjector implements AndroidInjector {
		public final AppComponent component;

		public PaymentDetailsInjector(AppComponent component, PaymentDetails details) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((PaymentDetails) instance).appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Writes MediaRepository into NotificationManager, a type from the app's own notifications
	 * package, not the Android class of that name.
	 */
	public static final class NotificationManagerInjector implements AndroidInjector {
		public final AppComponent component;

		public NotificationManagerInjector(AppComponent component, NotificationManager manager) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			((NotificationManager) instance).mediaRepository = component.userRepository.get();
			MediaLoader mediaLoader = component.searchProvider.get();
		}
	}

	/**
	 * Writes MediaRepository and AppContext into PaymentStripe.
	 */
	public static final class PaymentStripeInjector implements AndroidInjector {
		public final AppComponent component;

		public PaymentStripeInjector(AppComponent component, PaymentStripe stripe) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			PaymentStripe stripe = (PaymentStripe) instance;
			stripe.mediaRepository = component.userRepository.get();
			stripe.appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Writes MediaRepository and AppContext into PaymentPaypal.
	 */
	public static final class PaymentPaypalInjector implements AndroidInjector {
		public final AppComponent component;

		public PaymentPaypalInjector(AppComponent component, PaymentPaypal paypal) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			PaymentPaypal paypal = (PaymentPaypal) instance;
			paypal.mediaRepository = component.userRepository.get();
			paypal.appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Injector for Payment. Writes MediaRepository and AppContext after building a ContentApi that
	 * it does not store.
	 */
	public static final class PaymentInjector implements AndroidInjector {
		public final AppComponent component;

		public PaymentInjector(AppComponent component, Payment payment) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			Payment payment = (Payment) instance;
			AppComponent.newLoginUseCase(component);
			// A null instance passes the cast and fails here, before either field is written.
			Objects.requireNonNull(payment);
			payment.mediaRepository = component.userRepository.get();
			payment.appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Keeps no component. inject only casts, so it writes nothing but still throws
	 * ClassCastException for a non-ClickHandler.
	 */
	public static final class ClickHandlerInjector implements AndroidInjector {
		public ClickHandlerInjector(AppComponent component, ClickHandler handler) {}

		@Override
		public void inject(Object instance) {
			ClickHandler handler = (ClickHandler) instance;
		}
	}

	/**
	 * Injector for BaseActivity. Writes nine fields: both ApplicationInfo values, vpnBlocked,
	 * AdConfig2, SessionConfig, MediaRepository, SharedPreferences, the editor and AppContext.
	 */
	public static final class BaseActivityInjector implements AndroidInjector {
		public final AppComponent component;

		public BaseActivityInjector(AppComponent component, BaseActivity activity) {
			this.component = component;
		}

		@Override
		public void inject(Object instance) {
			BaseActivity activity = (BaseActivity) instance;
			activity.snifferAppInfo = component.snifferAppInfo.get();
			activity.rootAppInfo = component.rootAppInfo.get();
			// vpnBlocked is unboxed, so a null value throws after the two ApplicationInfo fields
			// are already written.
			activity.vpnBlocked = component.vpnBlocked.get().booleanValue();
			ContentManager contentManager = component.authRepository.get();
			activity.adConfig = component.apiService.get();
			component.subscriptionFlag.get().booleanValue();
			activity.sessionConfig = component.sessionConfigProvider.get();
			activity.mediaRepository = component.userRepository.get();
			PrefsHelper prefsHelper = component.prefsHelperProvider.get();
			AppConfig appConfig = component.appConfigProvider.get();
			activity.sharedPreferences = component.sharedPreferencesProvider.get();
			activity.editor = component.editorProvider.get();
			activity.appContext = component.appContextProvider.get();
		}
	}

	/**
	 * Factory for FavouriteStreamingFragmentInjector. create casts the instance, rejects null with
	 * NullPointerException because a cast lets null through, then returns a new injector. The
	 * other factories below follow the same three steps for their own screen types.
	 */
	public static final class FavouriteStreamingFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public FavouriteStreamingFragmentInjectorFactory(AppComponent component, com.appnext.core.webview.FavouriteStreamingMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			FavouriteStreamingFragment fragment = (FavouriteStreamingFragment) instance;
			Objects.requireNonNull(fragment);
			return new FavouriteStreamingFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a NetworksFragmentInjector per call, after the cast and null check.
	 */
	public static final class NetworksFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public NetworksFragmentInjectorFactory(AppComponent component, com.google.android.exoplayer2.analytics.DialogDisplayHelpers marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			NetworksFragment fragment = (NetworksFragment) instance;
			Objects.requireNonNull(fragment);
			return new NetworksFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a NetworkFilterFragmentInjector per call. That injector writes only
	 * viewModelFactory.
	 */
	public static final class NetworkFilterFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public NetworkFilterFragmentInjectorFactory(AppComponent component, com.criteo.publisher.logging.RequestHeaderUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			NetworkFilterFragment fragment = (NetworkFilterFragment) instance;
			Objects.requireNonNull(fragment);
			return new NetworkFilterFragmentInjector(component, fragment);
		}
	}

	/**
	 * Takes the same second parameter type as the outer AppComponent constructor. create returns a
	 * FavouriteAnimesFragmentInjector.
	 */
	public static final class FavouriteAnimesFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public FavouriteAnimesFragmentInjectorFactory(AppComponent component, com.explorestack.protobuf.AppComponentMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			FavouriteAnimesFragment fragment = (FavouriteAnimesFragment) instance;
			Objects.requireNonNull(fragment);
			return new FavouriteAnimesFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a FavouriteMoviesFragment2Injector per call.
	 */
	public static final class FavouriteMoviesFragment2InjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public FavouriteMoviesFragment2InjectorFactory(AppComponent component, androidx.compose.ui.platform.AppodealInitUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			FavouriteMoviesFragment2 fragment = (FavouriteMoviesFragment2) instance;
			Objects.requireNonNull(fragment);
			return new FavouriteMoviesFragment2Injector(component, fragment);
		}
	}

	/**
	 * Casts to the favourites package BrowseFragment. Passing app.genres.BrowseFragment here
	 * throws ClassCastException.
	 */
	public static final class FavouriteBrowseFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public FavouriteBrowseFragmentInjectorFactory(AppComponent component, BrowseSeed marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			favourites.BrowseFragment fragment = (favourites.BrowseFragment) instance;
			Objects.requireNonNull(fragment);
			return new FavouriteBrowseFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a SettingsActivityInjector per call.
	 */
	public static final class SettingsActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public SettingsActivityInjectorFactory(AppComponent component, com.appnext.ads.fullscreen.CloseableDialogUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			SettingsActivity activity = (SettingsActivity) instance;
			Objects.requireNonNull(activity);
			return new SettingsActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a StreamingFragmentInjector per call.
	 */
	public static final class StreamingFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public StreamingFragmentInjectorFactory(AppComponent component, com.appnext.core.StringBuilderUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			StreamingFragment fragment = (StreamingFragment) instance;
			Objects.requireNonNull(fragment);
			return new StreamingFragmentInjector(component, fragment);
		}
	}

	/**
	 * Its second parameter type is also used by UpcomingTitlesActivityInjectorFactory. create
	 * returns a GenresFragmentInjector.
	 */
	public static final class GenresFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public GenresFragmentInjectorFactory(AppComponent component, com.appodeal.ads.api.GenresUpcomingMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			GenresFragment fragment = (GenresFragment) instance;
			Objects.requireNonNull(fragment);
			return new GenresFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a FavouriteMoviesFragmentInjector. That injector builds its own MoviesListViewModel
	 * on each inject.
	 */
	public static final class FavouriteMoviesFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public FavouriteMoviesFragmentInjectorFactory(AppComponent component, android.support.v4.media.session.RatingAndDialogUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
			Objects.requireNonNull(fragment);
			return new FavouriteMoviesFragmentInjector(component, fragment);
		}
	}

	/**
	 * Casts to app.genres.BrowseFragment, the counterpart of
	 * FavouriteBrowseFragmentInjectorFactory.
	 */
	public static final class BrowseFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public BrowseFragmentInjectorFactory(AppComponent component, GenresStub marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			BrowseFragment fragment = (BrowseFragment) instance;
			Objects.requireNonNull(fragment);
			return new BrowseFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a GenresFragment2Injector per call.
	 */
	public static final class GenresFragment2InjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public GenresFragment2InjectorFactory(AppComponent component, DialogAnimator marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			GenresFragment2 fragment = (GenresFragment2) instance;
			Objects.requireNonNull(fragment);
			return new GenresFragment2Injector(component, fragment);
		}
	}

	/**
	 * Creates a GenreListFragmentInjector per call.
	 */
	public static final class GenreListFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public GenreListFragmentInjectorFactory(AppComponent component, android.support.v4.media.MediaRatingUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			GenreListFragment fragment = (GenreListFragment) instance;
			Objects.requireNonNull(fragment);
			return new GenreListFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a SearchFragmentInjector per call.
	 */
	public static final class SearchFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public SearchFragmentInjectorFactory(AppComponent component, com.adcolony.sdk.InterpolationUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			SearchFragment fragment = (SearchFragment) instance;
			Objects.requireNonNull(fragment);
			return new SearchFragmentInjector(component, fragment);
		}
	}

	/**
	 * Its second parameter type is also used by AnimeDetailsActivityInjectorFactory. create
	 * returns an UpcomingFragmentInjector.
	 */
	public static final class UpcomingFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public UpcomingFragmentInjectorFactory(AppComponent component, SharedMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			UpcomingFragment fragment = (UpcomingFragment) instance;
			Objects.requireNonNull(fragment);
			return new UpcomingFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a HomeFragmentInjector per call.
	 */
	public static final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public HomeFragmentInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.internal.BooleanPreferenceWriter marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			HomeFragment fragment = (HomeFragment) instance;
			Objects.requireNonNull(fragment);
			return new HomeFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a CastSheetInjector per call.
	 */
	public static final class CastSheetInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public CastSheetInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			CastSheet sheet = (CastSheet) instance;
			Objects.requireNonNull(sheet);
			return new CastSheetInjector(component, sheet);
		}
	}

	/**
	 * Casts to CastSelector, not CastSheet, then creates a CastSelectorInjector.
	 */
	public static final class CastSelectorInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public CastSelectorInjectorFactory(AppComponent component, androidx.appcompat.widget.DialogSetupUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			CastSelector selector = (CastSelector) instance;
			Objects.requireNonNull(selector);
			return new CastSelectorInjector(component, selector);
		}
	}

	/**
	 * Casts to DeleteDownloadDialog, then creates a DeleteDownloadDialogInjector.
	 */
	public static final class DeleteDownloadDialogInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public DeleteDownloadDialogInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.internal.NativeAdAssetBinder marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			DeleteDownloadDialog dialog = (DeleteDownloadDialog) instance;
			Objects.requireNonNull(dialog);
			return new DeleteDownloadDialogInjector(component, dialog);
		}
	}

	/**
	 * Casts to EpisodesFragment and returns a ChannelFragmentInjector. The factory and injector
	 * names do not match the screen type.
	 */
	public static final class ChannelFragmentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public ChannelFragmentInjectorFactory(AppComponent component, ChannelSeed marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			EpisodesFragment fragment = (EpisodesFragment) instance;
			Objects.requireNonNull(fragment);
			return new ChannelFragmentInjector(component, fragment);
		}
	}

	/**
	 * Creates a MovieNotificationLaunchActivityInjector per call.
	 */
	public static final class MovieNotificationLaunchActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public MovieNotificationLaunchActivityInjectorFactory(AppComponent component, android.support.v4.media.PlayerAdNetworkUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) instance;
			Objects.requireNonNull(activity);
			return new MovieNotificationLaunchActivityInjector(component, activity);
		}
	}

	/**
	 * Creates an EpisodeDetailsActivityInjector per call.
	 */
	public static final class EpisodeDetailsActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public EpisodeDetailsActivityInjectorFactory(AppComponent component, EpisodeSeed marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
			Objects.requireNonNull(activity);
			return new EpisodeDetailsActivityInjector(component, activity);
		}
	}

	/**
	 * Casts to StreamingetailsActivity and returns a StreamingDetailsActivityInjector.
	 */
	public static final class StreamingDetailsActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public StreamingDetailsActivityInjectorFactory(AppComponent component, StreamingSeed marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			StreamingetailsActivity activity = (StreamingetailsActivity) instance;
			Objects.requireNonNull(activity);
			return new StreamingDetailsActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a CastDetailsActivityInjector per call.
	 */
	public static final class CastDetailsActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public CastDetailsActivityInjectorFactory(AppComponent component, com.adcolony.sdk.CastDetailsMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			CastDetailsActivity activity = (CastDetailsActivity) instance;
			Objects.requireNonNull(activity);
			return new CastDetailsActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a PasswordForgetInjector. Each of its inject calls in turn builds a new
	 * DispatchingAndroidInjector.
	 */
	public static final class PasswordForgetInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public PasswordForgetInjectorFactory(AppComponent component, androidx.activity.result.PagingAndLinkUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			PasswordForget forget = (PasswordForget) instance;
			Objects.requireNonNull(forget);
			return new PasswordForgetInjector(component, forget);
		}
	}

	/**
	 * Creates an EasyPlexMainPlayerInjector per call.
	 */
	public static final class EasyPlexMainPlayerInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public EasyPlexMainPlayerInjectorFactory(AppComponent component, PlayerPlaceholder marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
			Objects.requireNonNull(player);
			return new EasyPlexMainPlayerInjector(component, player);
		}
	}

	/**
	 * Creates an EmbedActivityInjector per call.
	 */
	public static final class EmbedActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public EmbedActivityInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.internal.MainThreadUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			EmbedActivity activity = (EmbedActivity) instance;
			Objects.requireNonNull(activity);
			return new EmbedActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a SplashActivityInjector per call.
	 */
	public static final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public SplashActivityInjectorFactory(AppComponent component, SplashStub marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			SplashActivity activity = (SplashActivity) instance;
			Objects.requireNonNull(activity);
			return new SplashActivityInjector(component, activity);
		}
	}

	/**
	 * Creates an AnimeDetailsActivityInjector per call.
	 */
	public static final class AnimeDetailsActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public AnimeDetailsActivityInjectorFactory(AppComponent component, SharedMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
			Objects.requireNonNull(activity);
			return new AnimeDetailsActivityInjector(component, activity);
		}
	}

	/**
	 * Creates an UpcomingTitlesActivityInjector per call.
	 */
	public static final class UpcomingTitlesActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public UpcomingTitlesActivityInjectorFactory(AppComponent component, com.appodeal.ads.api.GenresUpcomingMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
			Objects.requireNonNull(activity);
			return new UpcomingTitlesActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a TrailerPreviewActivityInjector per call.
	 */
	public static final class TrailerPreviewActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public TrailerPreviewActivityInjectorFactory(AppComponent component, TrailerStub marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
			Objects.requireNonNull(activity);
			return new TrailerPreviewActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a RegisterActivityInjector per call.
	 */
	public static final class RegisterActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public RegisterActivityInjectorFactory(AppComponent component, androidx.recyclerview.widget.DialogBackgroundUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			RegisterActivity activity = (RegisterActivity) instance;
			Objects.requireNonNull(activity);
			return new RegisterActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a LoginActivityInjector per call.
	 */
	public static final class LoginActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public LoginActivityInjectorFactory(AppComponent component, android.support.v4.media.PosterRequestUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			LoginActivity activity = (LoginActivity) instance;
			Objects.requireNonNull(activity);
			return new LoginActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a SerieDetailsActivityInjector per call.
	 */
	public static final class SerieDetailsActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public SerieDetailsActivityInjectorFactory(AppComponent component, SerieSeed marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			SerieDetailsActivity activity = (SerieDetailsActivity) instance;
			Objects.requireNonNull(activity);
			return new SerieDetailsActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a MovieDetailsActivityInjector per call.
	 */
	public static final class MovieDetailsActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public MovieDetailsActivityInjectorFactory(AppComponent component, android.support.v4.media.NumberedMessageUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			MovieDetailsActivity activity = (MovieDetailsActivity) instance;
			Objects.requireNonNull(activity);
			return new MovieDetailsActivityInjector(component, activity);
		}
	}

	/**
	 * Creates an EditProfileActivityInjector per call.
	 */
	public static final class EditProfileActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public EditProfileActivityInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.internal.NativeAdIconBinder marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			EditProfileActivity activity = (EditProfileActivity) instance;
			Objects.requireNonNull(activity);
			return new EditProfileActivityInjector(component, activity);
		}
	}

	/**
	 * Creates a RegistrationSucessInjector per call.
	 */
	public static final class RegistrationSucessInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public RegistrationSucessInjectorFactory(AppComponent component, com.amazon.device.ads.EpisodeResumeUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			RegistrationSucess sucess = (RegistrationSucess) instance;
			Objects.requireNonNull(sucess);
			return new RegistrationSucessInjector(component, sucess);
		}
	}

	/**
	 * Creates a PaymentDetailsInjector per call.
	 */
	public static final class PaymentDetailsInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public PaymentDetailsInjectorFactory(AppComponent component, androidx.appcompat.widget.AdRequestUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			PaymentDetails details = (PaymentDetails) instance;
			Objects.requireNonNull(details);
			return new PaymentDetailsInjector(component, details);
		}
	}

	/**
	 * Creates a NotificationManagerInjector for the app's own NotificationManager type.
	 */
	public static final class NotificationManagerInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public NotificationManagerInjectorFactory(AppComponent component, NotificationSeed marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			NotificationManager manager = (NotificationManager) instance;
			Objects.requireNonNull(manager);
			return new NotificationManagerInjector(component, manager);
		}
	}

	/**
	 * Creates a PaymentStripeInjector per call.
	 */
	public static final class PaymentStripeInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public PaymentStripeInjectorFactory(AppComponent component, androidx.appcompat.widget.StripePaymentMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			PaymentStripe stripe = (PaymentStripe) instance;
			Objects.requireNonNull(stripe);
			return new PaymentStripeInjector(component, stripe);
		}
	}

	/**
	 * Creates a PaymentPaypalInjector per call.
	 */
	public static final class PaymentPaypalInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public PaymentPaypalInjectorFactory(AppComponent component, androidx.appcompat.widget.ViewModelKeyUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			PaymentPaypal paypal = (PaymentPaypal) instance;
			Objects.requireNonNull(paypal);
			return new PaymentPaypalInjector(component, paypal);
		}
	}

	/**
	 * Creates a PaymentInjector per call.
	 */
	public static final class PaymentInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public PaymentInjectorFactory(AppComponent component, androidx.appcompat.widget.CastQueueUtils marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			Payment payment = (Payment) instance;
			Objects.requireNonNull(payment);
			return new PaymentInjector(component, payment);
		}
	}

	/**
	 * Keeps the component, but the ClickHandlerInjector it creates does not store it. That
	 * injector's inject only performs the cast.
	 */
	public static final class ClickHandlerInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public ClickHandlerInjectorFactory(AppComponent component, com.google.ads.interactivemedia.v3.impl.data.ClickHandlerMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			ClickHandler handler = (ClickHandler) instance;
			Objects.requireNonNull(handler);
			return new ClickHandlerInjector(component, handler);
		}
	}

	/**
	 * Creates a BaseActivityInjector per call. The cast accepts BaseActivity and any subclass of
	 * it.
	 */
	public static final class BaseActivityInjectorFactory implements AndroidInjector.Factory {
		public final AppComponent component;

		public BaseActivityInjectorFactory(AppComponent component, com.adcolony.sdk.BaseActivityMarker marker) {
			this.component = component;
		}

		@Override
		public AndroidInjector create(Object instance) {
			BaseActivity activity = (BaseActivity) instance;
			Objects.requireNonNull(activity);
			return new BaseActivityInjector(component, activity);
		}
	}
}
