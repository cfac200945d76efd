/*
 * Dagger factory that builds a RegisterViewModel from a ContentApi provider. Each get() call
 * returns a new instance.
 */
package com.lordalix.ui.viewmodels;

import app.media.ContentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory {
  public final Provider<ContentApi> authRepositoryProvider;

  public RegisterViewModel_Factory(Provider<ContentApi> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public Object get() {
    return new RegisterViewModel(authRepositoryProvider.get());
  }
}
