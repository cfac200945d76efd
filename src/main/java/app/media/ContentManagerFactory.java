/*
 * Dagger factory that builds a new ContentManager on each get(). Ten providers feed the
 * constructor, and field assignments then replace or fill the rest, so the final wiring depends on
 * the order of these statements. Providers are matched to fields by position, and their names
 * often differ from the field they fill: for example, remoteApiProvider fills searchStore and
 * resumeStoreProvider fills favoritesStore.
 */
package app.media;

import api.ApiService;

import app.net.MarketApi;

import dagger.internal.Factory;

import analytics.Analytics;

import repository.MediaRepository;

import dao.EpisodeDao;
import dao.GenreDao;
import dao.MediaDao;
import dao.ReportDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamDao;

import javax.inject.Provider;

public final class ContentManagerFactory implements Factory {
   public final Provider<MediaDao> mediaDaoProvider;
   public final Provider<SeriesDao> seriesDaoProvider;
   public final Provider<ApiService> detailStoreProvider;
   public final Provider<ApiService> cacheStoreProvider;
   public final Provider<EpisodeDao> episodeDaoProvider;
   public final Provider<StreamDao> streamDaoProvider;
   public final Provider<ResumeDao> resumeDaoProvider;
   public final Provider<ReportDao> reportDaoProvider;
   public final Provider<GenreDao> genreDaoProvider;
   public final Provider<Analytics> analyticsProvider;
   public final Provider<ApiService> searchStoreProvider;
   public final Provider<ApiService> historyStoreProvider;
   public final Provider<MediaRepository> sessionProvider;
   public final Provider<ApiService> favoritesStoreProvider;
   public final Provider<Analytics> analyticsSecondaryProvider;
   public final Provider<String> queryProvider;
   public final Provider<String> tokenProvider;
   public final Provider<ApiService> remoteApiProvider;
   public final Provider<ApiService> localApiProvider;
   public final Provider<MarketApi> settingsProvider;
   public final Provider<ApiService> resumeStoreProvider;

   /**
    * Only stores the providers. Each get() resolves every one of them again, so whether instances
    * are shared depends on the providers themselves.
    */
   public ContentManagerFactory(Provider<MediaDao> mediaDaoProvider, Provider<SeriesDao> seriesDaoProvider, Provider<ApiService> detailStoreProvider, Provider<ApiService> cacheStoreProvider, Provider<EpisodeDao> episodeDaoProvider, Provider<StreamDao> streamDaoProvider, Provider<ResumeDao> resumeDaoProvider, Provider<ReportDao> reportDaoProvider, Provider<GenreDao> genreDaoProvider, Provider<Analytics> analyticsProvider, Provider<ApiService> searchStoreProvider, Provider<ApiService> historyStoreProvider, Provider<MediaRepository> sessionProvider, Provider<ApiService> favoritesStoreProvider, Provider<Analytics> analyticsSecondaryProvider, Provider<String> queryProvider, Provider<String> tokenProvider, Provider<ApiService> remoteApiProvider, Provider<ApiService> localApiProvider, Provider<MarketApi> settingsProvider, Provider<ApiService> resumeStoreProvider) {
      this.mediaDaoProvider = mediaDaoProvider;
      this.seriesDaoProvider = seriesDaoProvider;
      this.detailStoreProvider = detailStoreProvider;
      this.cacheStoreProvider = cacheStoreProvider;
      this.episodeDaoProvider = episodeDaoProvider;
      this.streamDaoProvider = streamDaoProvider;
      this.resumeDaoProvider = resumeDaoProvider;
      this.reportDaoProvider = reportDaoProvider;
      this.genreDaoProvider = genreDaoProvider;
      this.analyticsProvider = analyticsProvider;
      this.searchStoreProvider = searchStoreProvider;
      this.historyStoreProvider = historyStoreProvider;
      this.sessionProvider = sessionProvider;
      this.favoritesStoreProvider = favoritesStoreProvider;
      this.analyticsSecondaryProvider = analyticsSecondaryProvider;
      this.queryProvider = queryProvider;
      this.tokenProvider = tokenProvider;
      this.remoteApiProvider = remoteApiProvider;
      this.localApiProvider = localApiProvider;
      this.settingsProvider = settingsProvider;
      this.resumeStoreProvider = resumeStoreProvider;
   }

   @Override
   public Object get() {
      // detailStoreProvider's service becomes remoteApi and, through the constructor, also
      // mediaApi, apiService, apiClient, api and mediaRepository. cacheStoreProvider's service
      // becomes localApi, but only until the next line.
      ContentManager instance = new ContentManager(mediaDaoProvider.get(), seriesDaoProvider.get(), detailStoreProvider.get(), cacheStoreProvider.get(), episodeDaoProvider.get(), streamDaoProvider.get(), resumeDaoProvider.get(), reportDaoProvider.get(), genreDaoProvider.get(), analyticsProvider.get());
      // Overwrites the localApi just set from cacheStoreProvider, so the result does not hold that
      // service.
      instance.localApi = searchStoreProvider.get();
      instance.detailStore = historyStoreProvider.get();
      // Must be set before any ContentManager method that reads session.getConfig() or
      // session.getSettings() runs; otherwise those calls fail with a NullPointerException.
      instance.session = sessionProvider.get();
      instance.cacheStore = favoritesStoreProvider.get();
      // Replaces the Analytics that analyticsProvider passed to the constructor.
      instance.analytics = analyticsSecondaryProvider.get();
      instance.currentQuery = queryProvider.get();
      // resolved but not kept
      tokenProvider.get();
      instance.searchStore = remoteApiProvider.get();
      instance.historyStore = localApiProvider.get();
      instance.settingsProvider = settingsProvider.get();
      // Must come before the two assignments below, which copy this field. If it were moved after
      // them, they would copy null and still replace the remoteApi the constructor set.
      instance.favoritesStore = resumeStoreProvider.get();
      // Comments are posted and deleted as the signed-in user, through the store that sends the token.
      instance.api = instance.favoritesStore;
      // mediaApi, apiService and apiClient are final and keep detailStoreProvider's service. After
      // this line, the aliases of the remote API therefore point at two different services.
      instance.mediaRepository = instance.favoritesStore;
      return instance;
   }


}
