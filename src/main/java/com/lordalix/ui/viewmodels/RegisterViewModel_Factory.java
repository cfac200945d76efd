package com.lordalix.ui.viewmodels;

import app.media.ContentApi;

import ih.d_2;

import nj.a_2;

/**
 * The provider is still asked for a ContentApi on every get(), even though RegisterViewModel does
 * not store it.
 */
public final class RegisterViewModel_Factory implements d_2 {
  public final a_2<ContentApi> authRepositoryProvider;

  public RegisterViewModel_Factory(a_2<ContentApi> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public Object get() {
    return new RegisterViewModel(authRepositoryProvider.get());
  }
}
