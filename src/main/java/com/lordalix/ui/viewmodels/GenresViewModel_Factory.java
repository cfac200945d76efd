/*
 * Dagger factory for GenresViewModel. Every get() builds a new view model from fresh provider
 * results; the ApiService and MediaRepository go only into the page source factories, and the
 * ContentManager only into loadGenres.
 */
package com.lordalix.ui.viewmodels;

import api.ApiService;

import app.media.ContentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.MediaRepository;

public final class GenresViewModel_Factory implements Factory {
  public final Provider<ContentManager> repositoryProvider;

  public final Provider<ApiService> apiProvider;

  public final Provider<MediaRepository> userProvider;

  public GenresViewModel_Factory(Provider<ContentManager> repositoryProvider,
      Provider<ApiService> apiProvider, Provider<MediaRepository> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    return new GenresViewModel(repositoryProvider.get(), apiProvider.get(), userProvider.get());
  }
}
