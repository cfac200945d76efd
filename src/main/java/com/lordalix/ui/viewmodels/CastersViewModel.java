package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.ContentManager;

import disposables.CompositeDisposable;

import paging.GenreList;

/**
 * Keeps only the repository. Callers read query and pagingConfig, and onCleared disposes any Rx
 * work added to disposables.
 */
public class CastersViewModel extends ViewModel {
  public final CompositeDisposable disposables = new CompositeDisposable();

  public final MutableLiveData<String> query = new MutableLiveData<>();

  public final GenreList.Config pagingConfig =
          new GenreList.Config(12, 12, false, 12, Integer.MAX_VALUE);

  public final ContentManager repository;

  public CastersViewModel(ContentManager repository) {
    new MutableLiveData<>();
    new MutableLiveData<>();
    this.repository = repository;
  }

  @Override
  public void onCleared() {
    super.onCleared();

    disposables.dispose();
  }
}
