/*
 * Dagger factory that builds a LoginViewModel from a ContentApi provider. Each get() call creates
 * a new instance.
 */
package com.lordalix.ui.viewmodels;

import app.media.ContentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
  public final Provider<ContentApi> authRepositoryProvider;

  public LoginViewModel_Factory(Provider<ContentApi> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public Object get() {
    return new LoginViewModel(authRepositoryProvider.get());
  }
}
