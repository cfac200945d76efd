/*
 * Dagger factory that resolves three providers on each get() call, in the order repository,
 * content manager, session. It builds a new SettingsViewModel from the first two.
 */
package com.lordalix.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.media.ContentManager;
import app.media.SessionHolder;

import repository.MediaRepository;

public final class SettingsViewModel_Factory implements Factory {
  public final Provider<SessionHolder> repositoryProvider;

  public final Provider<ContentManager> apiServiceProvider;

  public final Provider<MediaRepository> userSessionProvider;

  public SettingsViewModel_Factory(Provider<SessionHolder> repositoryProvider,
      Provider<ContentManager> apiServiceProvider,
      Provider<MediaRepository> userSessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public Object get() {
    // Each call builds a fresh view model; nothing is cached between calls.
    SettingsViewModel instance = new SettingsViewModel(repositoryProvider.get(), apiServiceProvider.get());
    // The session is requested but not handed to the view model
    userSessionProvider.get();
    return instance;
  }
}
