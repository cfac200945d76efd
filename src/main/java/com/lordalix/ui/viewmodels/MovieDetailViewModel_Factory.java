package com.lordalix.ui.viewmodels;

import app.media.ContentManager;
import app.session.MediaRepository;

import ih.d_2;

import nj.a_2;

/**
 * Each get() constructs a new MovieDetailViewModel, taking the ContentManager and then the
 * MediaRepository from their providers.
 */
public final class MovieDetailViewModel_Factory implements d_2 {
  public final a_2<ContentManager> apiServiceProvider;

  public final a_2<MediaRepository> sessionManagerProvider;

  public MovieDetailViewModel_Factory(a_2<ContentManager> apiServiceProvider,
      a_2<MediaRepository> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    return new MovieDetailViewModel(apiServiceProvider.get(), sessionManagerProvider.get());
  }
}
