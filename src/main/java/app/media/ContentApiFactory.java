/*
 * Dagger factory that builds a new ContentApi on each get(). It passes storeProvider's service,
 * the AdConfig2 and cacheStoreProvider's service to the constructor, then replaces primaryStore
 * with fallbackStoreProvider's service.
 */
package app.media;

import api.ApiService;

import dagger.internal.Factory;

import config.AdConfig2;

import javax.inject.Provider;

public final class ContentApiFactory implements Factory {
   public final Provider<ApiService> storeProvider;
   public final Provider<AdConfig2> configProvider;
   public final Provider<ApiService> cacheStoreProvider;
   public final Provider<ApiService> fallbackStoreProvider;
   public final Provider<AdConfig2> settingsProvider;

   public ContentApiFactory(Provider<ApiService> storeProvider, Provider<AdConfig2> configProvider, Provider<ApiService> cacheStoreProvider, Provider<ApiService> fallbackStoreProvider, Provider<AdConfig2> settingsProvider) {
      this.storeProvider = storeProvider;
      this.configProvider = configProvider;
      this.cacheStoreProvider = cacheStoreProvider;
      this.fallbackStoreProvider = fallbackStoreProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public Object get() {
      // The third argument becomes ContentApi's fallbackStore. Providers feed fields by position,
      // not by matching names.
      ContentApi instance = new ContentApi(storeProvider.get(), configProvider.get(), cacheStoreProvider.get());
      // This runs after construction, so every request ContentApi sends through primaryStore goes
      // to this service rather than to storeProvider's.
      instance.primaryStore = fallbackStoreProvider.get();
      // resolved but not kept
      settingsProvider.get();
      return instance;
   }


}
