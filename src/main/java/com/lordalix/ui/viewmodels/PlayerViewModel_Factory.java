package com.lordalix.ui.viewmodels;

import app.media.ContentManager;
import app.media.MediaLoader;

import ih.d_2;

import nj.a_2;

/**
 * Each get() builds a new PlayerViewModel, pulling the ContentManager and then the MediaLoader
 * from their providers. Neither is cached here.
 */
public final class PlayerViewModel_Factory implements d_2 {
  public final a_2<ContentManager> apiServiceProvider;

  public final a_2<MediaLoader> settingsRepositoryProvider;

  public PlayerViewModel_Factory(a_2<ContentManager> apiServiceProvider,
      a_2<MediaLoader> settingsRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public Object get() {
    return new PlayerViewModel(apiServiceProvider.get(), settingsRepositoryProvider.get());
  }
}
