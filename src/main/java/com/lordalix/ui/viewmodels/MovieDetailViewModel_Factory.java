package com.lordalix.ui.viewmodels;

import app.media.ContentManager;
import repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new MovieDetailViewModel, taking the ContentManager and then the
 * MediaRepository from their providers.
 */
public final class MovieDetailViewModel_Factory implements Factory {
  public final Provider<ContentManager> apiServiceProvider;

  public final Provider<MediaRepository> sessionManagerProvider;

  public MovieDetailViewModel_Factory(Provider<ContentManager> apiServiceProvider,
      Provider<MediaRepository> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    return new MovieDetailViewModel(apiServiceProvider.get(), sessionManagerProvider.get());
  }
}
