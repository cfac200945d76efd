package com.lordalix.ui.viewmodels;

import app.media.ContentManager;

import ih.d_2;

import nj.a_2;

/**
 * Builds a new NetworksViewModel on every get() from the provider's current ContentManager.
 */
public final class NetworksViewModel_Factory implements d_2 {
  public final a_2<ContentManager> apiServiceProvider;

  public NetworksViewModel_Factory(a_2<ContentManager> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return new NetworksViewModel(apiServiceProvider.get());
  }
}
