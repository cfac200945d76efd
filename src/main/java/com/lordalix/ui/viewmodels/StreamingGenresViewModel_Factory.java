/*
 * Dagger factory that builds a new StreamingGenresViewModel from the content manager provider on
 * each get() call.
 */
package com.lordalix.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.media.ContentManager;

public final class StreamingGenresViewModel_Factory implements Factory {
  public final Provider<ContentManager> apiServiceProvider;

  public StreamingGenresViewModel_Factory(Provider<ContentManager> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return new StreamingGenresViewModel(apiServiceProvider.get());
  }
}
