package com.lordalix.ui.viewmodels;

import app.media.ContentManager;
import app.session.MediaRepository;

import ih.d_2;

import nj.a_2;

/**
 * Builds a new HomeViewModel on every get(), asking both providers for their instance at that
 * moment.
 */
public final class HomeViewModel_Factory implements d_2 {
  public final a_2<ContentManager> apiServiceProvider;

  public final a_2<MediaRepository> sessionManagerProvider;

  public HomeViewModel_Factory(a_2<ContentManager> apiServiceProvider,
      a_2<MediaRepository> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    return new HomeViewModel(apiServiceProvider.get(), sessionManagerProvider.get());
  }
}
