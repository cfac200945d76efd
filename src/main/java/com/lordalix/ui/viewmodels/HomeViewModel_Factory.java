/*
 * Dagger factory that builds a HomeViewModel from a ContentManager provider and a MediaRepository
 * provider.
 */
package com.lordalix.ui.viewmodels;

import app.media.ContentManager;
import repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory {
  public final Provider<ContentManager> apiServiceProvider;

  public final Provider<MediaRepository> sessionManagerProvider;

  public HomeViewModel_Factory(Provider<ContentManager> apiServiceProvider,
      Provider<MediaRepository> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    // Both providers are called on every get(), so each call returns a new view model. Whether the
    // dependencies are shared depends on the providers' scope.
    return new HomeViewModel(apiServiceProvider.get(), sessionManagerProvider.get());
  }
}
