/*
 * Dagger factory that builds a new SerieDetailViewModel on each get() call. It resolves the
 * content manager provider before the session provider, since Java evaluates arguments left to
 * right.
 */
package com.lordalix.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.media.ContentManager;

import repository.MediaRepository;

public final class SerieDetailViewModel_Factory implements Factory {
  public final Provider<ContentManager> apiServiceProvider;

  public final Provider<MediaRepository> userSessionProvider;

  public SerieDetailViewModel_Factory(Provider<ContentManager> apiServiceProvider,
      Provider<MediaRepository> userSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    return new SerieDetailViewModel(apiServiceProvider.get(), userSessionProvider.get());
  }
}
