/*
 * Dagger factory that builds a new MediaLoader on each get(). The media store, MediaDao and
 * GenreDao go to the constructor, then secondaryStore and accountSession are assigned.
 * accountSession must be assigned here because MediaLoader.fetchMedia reads it.
 */
package app.media;

import api.ApiService;

import dagger.internal.Factory;

import config.AdConfig2;
import repository.MediaRepository;

import dao.GenreDao;
import dao.MediaDao;

import javax.inject.Provider;

public final class MediaLoaderFactory implements Factory {
   public final Provider<ApiService> mediaStoreProvider;
   public final Provider<MediaDao> mediaDaoProvider;
   public final Provider<GenreDao> genreDaoProvider;
   public final Provider<ApiService> secondaryStoreProvider;
   public final Provider<MediaRepository> sessionProvider;
   public final Provider<AdConfig2> configProvider;

   public MediaLoaderFactory(Provider<ApiService> mediaStoreProvider, Provider<MediaDao> mediaDaoProvider, Provider<GenreDao> genreDaoProvider, Provider<ApiService> secondaryStoreProvider, Provider<MediaRepository> sessionProvider, Provider<AdConfig2> configProvider) {
      this.mediaStoreProvider = mediaStoreProvider;
      this.mediaDaoProvider = mediaDaoProvider;
      this.genreDaoProvider = genreDaoProvider;
      this.secondaryStoreProvider = secondaryStoreProvider;
      this.sessionProvider = sessionProvider;
      this.configProvider = configProvider;
   }

   @Override
   public Object get() {
      // MediaDao fills the field named settingsSource and GenreDao fills genreSource. Providers
      // match fields by position, not by name.
      MediaLoader instance = new MediaLoader(mediaStoreProvider.get(), mediaDaoProvider.get(), genreDaoProvider.get());
      instance.secondaryStore = secondaryStoreProvider.get();
      instance.accountSession = sessionProvider.get();
      // resolved but not kept
      configProvider.get();
      // The raw Factory type makes get() return Object, so the caller casts the result to
      // MediaLoader.
      return instance;
   }


}
