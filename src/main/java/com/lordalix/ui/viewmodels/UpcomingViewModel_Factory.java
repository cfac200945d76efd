/*
 * Dagger factory that builds a new UpcomingViewModel on each get() call, then sets its notifier
 * field from the third provider before returning it.
 */
package com.lordalix.ui.viewmodels;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.media.ContentManager;

import repository.MediaRepository;

public final class UpcomingViewModel_Factory implements Factory {
  public final Provider<ContentManager> apiServiceProvider;

  public final Provider<MediaRepository> userSessionProvider;

  public final Provider<ApiService> notifierProvider;

  public UpcomingViewModel_Factory(Provider<ContentManager> apiServiceProvider,
      Provider<MediaRepository> userSessionProvider, Provider<ApiService> notifierProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public Object get() {
    UpcomingViewModel instance = new UpcomingViewModel(apiServiceProvider.get(), userSessionProvider.get());
    // The constructor has no notifier parameter, so it is assigned here; code reading notifier
    // must run after get() returns.
    instance.notifier = notifierProvider.get();
    return instance;
  }
}
