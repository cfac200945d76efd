/*
 * Dagger factory for AnimeViewModel. Each get() call asks all three providers for an instance and
 * builds a new view model from them, passed in constructor order as media loader, content manager
 * and media repository.
 */
package com.lordalix.ui.viewmodels;

import app.media.ContentManager;
import app.media.MediaLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.MediaRepository;

public final class AnimeViewModel_Factory implements Factory {
  public final Provider<MediaLoader> contextProvider;

  public final Provider<ContentManager> dataProvider;

  public final Provider<MediaRepository> userProvider;

  public AnimeViewModel_Factory(Provider<MediaLoader> contextProvider,
      Provider<ContentManager> dataProvider, Provider<MediaRepository> userProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    return new AnimeViewModel(contextProvider.get(), dataProvider.get(), userProvider.get());
  }
}
