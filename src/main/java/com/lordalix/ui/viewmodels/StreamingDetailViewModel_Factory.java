/*
 * Dagger factory that builds a new StreamingDetailViewModel on each get() call, so each instance
 * subscribes to the DAO stream query anew in its constructor.
 */
package com.lordalix.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.media.ContentManager;

import repository.MediaRepository;

public final class StreamingDetailViewModel_Factory implements Factory {
  public final Provider<ContentManager> apiServiceProvider;

  public final Provider<MediaRepository> userSessionProvider;

  public StreamingDetailViewModel_Factory(Provider<ContentManager> apiServiceProvider,
      Provider<MediaRepository> userSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    return new StreamingDetailViewModel(apiServiceProvider.get(), userSessionProvider.get());
  }
}
