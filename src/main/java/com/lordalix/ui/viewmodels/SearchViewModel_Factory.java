package com.lordalix.ui.viewmodels;

import app.media.ContentManager;

import ih.d_2;

import nj.a_2;

/**
 * Builds a new SearchViewModel on every get() from the provider's current ContentManager.
 */
public final class SearchViewModel_Factory implements d_2 {
  public final a_2<ContentManager> apiServiceProvider;

  public SearchViewModel_Factory(a_2<ContentManager> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return new SearchViewModel(apiServiceProvider.get());
  }
}
