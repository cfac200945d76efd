/*
 * Dagger factory that builds a PlayerViewModel from providers of a ContentManager and a
 * MediaLoader.
 */
package com.lordalix.ui.viewmodels;

import app.media.ContentManager;
import app.media.MediaLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory {
  public final Provider<ContentManager> apiServiceProvider;

  public final Provider<MediaLoader> settingsRepositoryProvider;

  public PlayerViewModel_Factory(Provider<ContentManager> apiServiceProvider,
      Provider<MediaLoader> settingsRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each get() call asks both providers again and returns a new view model.
    return new PlayerViewModel(apiServiceProvider.get(), settingsRepositoryProvider.get());
  }
}
