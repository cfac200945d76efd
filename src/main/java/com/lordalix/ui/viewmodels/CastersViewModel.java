/*
 * Holds a search query, also exposed as castersLive, a paging configuration and a
 * CompositeDisposable; onCleared disposes the disposable so nothing added to it keeps running
 * after the view model is cleared.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.ContentManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.paging.PagedList;

public class CastersViewModel extends ViewModel {
  public final CompositeDisposable disposables = new CompositeDisposable();

  public final MutableLiveData<String> query = new MutableLiveData<>();
  /** The same query under the name the casters lists read. */
  public final MutableLiveData<String> castersLive = query;

  /**
   * Pages of 12, a first load hint of 12, a prefetch once within 12 items of the loaded edge, and
   * pages that are never dropped.
   */
  public final PagedList.Config pagingConfig =
          new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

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
