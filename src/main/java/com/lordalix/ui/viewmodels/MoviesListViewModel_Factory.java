package com.lordalix.ui.viewmodels;

import app.media.ContentManager;

import ih.d_2;

import nj.a_2;

/**
 * Creates a new MoviesListViewModel on every get(). Its constructor builds all of the DAO chains
 * at once.
 */
public final class MoviesListViewModel_Factory implements d_2 {
  public final a_2<ContentManager> apiServiceProvider;

  public MoviesListViewModel_Factory(a_2<ContentManager> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return new MoviesListViewModel(apiServiceProvider.get());
  }
}
