/*
 * Dagger factory that builds a new SessionHolder on each get(). It passes storeProvider's service
 * to the constructor and then assigns the remaining fields from the other providers. Providers
 * fill fields by position: cacheStoreProvider fills cacheStore, and remoteStoreProvider fills
 * networkStore.
 */
package app.media;

import api.ApiService;

import dagger.internal.Factory;

import repository.MediaRepository;

import javax.inject.Provider;

public final class SessionHolderFactory implements Factory {
   public final Provider<ApiService> storeProvider;
   public final Provider<ApiService> secondaryStoreProvider;
   public final Provider<MediaRepository> sessionProvider;
   public final Provider<ApiService> cacheStoreProvider;
   public final Provider<ApiService> remoteStoreProvider;

   public SessionHolderFactory(Provider<ApiService> storeProvider, Provider<ApiService> secondaryStoreProvider, Provider<MediaRepository> sessionProvider, Provider<ApiService> cacheStoreProvider, Provider<ApiService> remoteStoreProvider) {
      this.storeProvider = storeProvider;
      this.secondaryStoreProvider = secondaryStoreProvider;
      this.sessionProvider = sessionProvider;
      this.cacheStoreProvider = cacheStoreProvider;
      this.remoteStoreProvider = remoteStoreProvider;
   }

   @Override
   public Object get() {
      SessionHolder instance = new SessionHolder(storeProvider.get());
      // Replaces the store set by the constructor, so the holder keeps secondaryStoreProvider's
      // service; storeProvider's service is resolved but not kept.
      instance.store = secondaryStoreProvider.get();
      instance.userSession = sessionProvider.get();
      instance.cacheStore = cacheStoreProvider.get();
      instance.networkStore = remoteStoreProvider.get();
      return instance;
   }


}
