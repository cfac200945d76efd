package com.lordalix.ui.viewmodels;

import app.media.ContentApi;

import ih.d_2;

import nj.a_2;

/**
 * Creates a new LoginViewModel on every get() from the provider's current ContentApi.
 */
public final class LoginViewModel_Factory implements d_2 {
  public final a_2<ContentApi> authRepositoryProvider;

  public LoginViewModel_Factory(a_2<ContentApi> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public Object get() {
    return new LoginViewModel(authRepositoryProvider.get());
  }
}
