package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

import app.playback.SearchFragment;
import com.lordalix.ui.viewmodels.NetworksViewModel;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;

/**
 * The program's request error handler (not a Datatransport class) chosen by kind: 9 a failed
 * search, which ends the search's loading state, 14 and 16 failed loads of the networks and of a
 * series' related titles, which are only logged.
 */
public class RequestErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public RequestErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        switch (this.kind) {
            case 9: {
                // 8 is View.GONE and 0 is VISIBLE: the spinner stops and the empty view shows.
                SearchFragment fragment = (SearchFragment) this.target;
                fragment.viewDataBinding.progressBar.setVisibility(View.GONE);
                fragment.viewDataBinding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            case 14:
                NetworksViewModel.handleError((NetworksViewModel) this.target, error);
                return;
            case 16:
                SerieDetailViewModel.onError((SerieDetailViewModel) this.target, error);
                return;
            default:
                return;
        }
    }
}
