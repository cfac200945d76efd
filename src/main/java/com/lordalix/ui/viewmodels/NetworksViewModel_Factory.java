/*
 * Dagger factory that builds a NetworksViewModel from a ContentManager provider. Each get() call
 * creates a new instance.
 */
package com.lordalix.ui.viewmodels;

import app.media.ContentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworksViewModel_Factory implements Factory {
  public final Provider<ContentManager> apiServiceProvider;

  public NetworksViewModel_Factory(Provider<ContentManager> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return new NetworksViewModel(apiServiceProvider.get());
  }
}
