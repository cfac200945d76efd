package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.comments.CommentsResponse;
import app.media.ContentManager;

import com.appodeal.ads.services.crash_hunter.internal.b_2;
import com.google.ads.interactivemedia.v3.internal.b0_2;

import ti.a_2;

import livedata.LiveDataValueConsumer;

/**
 * Search results are posted to searchResultsLiveData. Errors go to a b_2 built with this view
 * model, not to a handleError method.
 */
public class SearchViewModel extends ViewModel {
    public final ContentManager apiService;
    public final a_2 disposables = new a_2();
    public final MutableLiveData<CommentsResponse> searchResultsLiveData;

    public SearchViewModel(ContentManager apiService) {
        this.apiService = apiService;
        this.searchResultsLiveData = new MutableLiveData<>();
    }

    /**
     * The search key is read from session settings at call time, so it must be set before this is
     * called.
     */
    public void loadSearchResults() {
        disposables.c(
                b0_2.b(apiService.mediaApi.getSearchResults(apiService.session.getSettings().getSearchKey()).i(jj.a_2.b)).g(
                        new LiveDataValueConsumer(searchResultsLiveData, 3), new b_2(this, 21)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        or.a_2.a_3 log = or.a_2.a;
        Object[] args = new Object[0];
        log.d("SearchViewModel Cleared", args);
        disposables.d();
    }
}
