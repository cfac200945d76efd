/*
 * Dagger factory for CastersViewModel. get() requests an instance from each of its three providers
 * but passes only the ContentManager to the constructor, so each new view model depends on that
 * repository alone.
 */
package com.lordalix.ui.viewmodels;

import api.ApiService;

import app.media.ContentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.MediaRepository;

public final class CastersViewModel_Factory implements Factory {
  public final Provider<ContentManager> repositoryProvider;

  public final Provider<ApiService> apiProvider;

  public final Provider<MediaRepository> userProvider;

  public CastersViewModel_Factory(Provider<ContentManager> repositoryProvider,
      Provider<ApiService> apiProvider, Provider<MediaRepository> userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    ContentManager repository = repositoryProvider.get();
    apiProvider.get();
    userProvider.get();
    return new CastersViewModel(repository);
  }
}
