/*
 * Dagger factory that builds a SearchViewModel from a ContentManager provider. Each get() call
 * returns a new instance.
 */
package com.lordalix.ui.viewmodels;

import app.media.ContentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory {
  public final Provider<ContentManager> apiServiceProvider;

  public SearchViewModel_Factory(Provider<ContentManager> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return new SearchViewModel(apiServiceProvider.get());
  }
}
