package com.google.android.exoplayer2.analytics;

import android.view.View;

import android.net.Uri;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import clicks.DownloadFilters;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.d6_2;
import com.my.target.n0_2;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q2_2;
import com.my.target.q6_2;
import com.my.target.s_2;
import com.my.target.v2_2;
import com.my.target.y4_2;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lordalix.ui.viewmodels.AnimeViewModel;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.PlayerViewModel;
import com.lordalix.ui.viewmodels.SettingsViewModel;
import com.lordalix.ui.viewmodels.StreamingGenresViewModel;

import io.reactivex.rxjava3.functions.Predicate;

import app.ui.handlers.AdController;

import app.home.HomeFragment;

import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

import app.media.ContentManager;

import settings.BrowserSettingsFragment;

import utils.DeviceUtils;

/**
 * Each instance holds one target in target and acts as whichever callback it is registered as. Only
 * accept and run read kind; the other methods cast target to the single type they need, so a target of the
 * wrong type throws ClassCastException.
 */
public final class ViewModelCallbackDispatcher implements ListenerSet.Event, ExtractorsFactory, q6_2.a_2, s_2.b_2,
        d6_2.a_2, SDKInterceptFinishListener,
        Predicate, Preference.OnPreferenceClickListener, SwipeRefreshLayout.OnRefreshListener, Action,
        Consumer {

    // Selects which of the callbacks sharing this class the instance performs.
    public final int kind;
    /**
     * Target the callback acts on. Its required type depends on which interface method is called
     * and, for accept and run, on kind.
     */
    public final Object target;

    public ViewModelCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // The argument is always cast to Throwable, so accept must only be given error values.
        Throwable error = (Throwable) obj;
        switch (this.kind) {
            case 10:
                AnimeViewModel.onError2((AnimeViewModel) this.target, error);
                return;
            case 11:
                LoginViewModel.handleError((LoginViewModel) this.target, error);
                return;
            // Kind 12 and any kind not listed share this branch, which only logs the error
            // message.
            case 12:
            default:
                StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) this.target;
                // Throws NullPointerException when no target was supplied, before anything is
                // logged.
                Objects.requireNonNull(streamingGenresViewModel);
                Timber.d("In onError()%s", error.getMessage());
                return;
            case 13:
                PlayerViewModel.handleError((PlayerViewModel) this.target, error);
                return;
            case 14:
                SettingsViewModel.logError((SettingsViewModel) this.target, error);
                return;
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.target;
        Objects.requireNonNull(browserSettingsFragment);
        // Cookies are cleared first, so the confirmation appears only after the call returns.
        DeviceUtils.clearCookies();
        // Duration -1 is Snackbar.LENGTH_SHORT. Returning true marks the click as handled.
        Snackbar.make(browserSettingsFragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }

    @Override
    public void onRefresh() {
        HomeFragment homeFragment = (HomeFragment) this.target;
        // 0 is View.VISIBLE, so the progress bar shows while the content is rebuilt.
        homeFragment.binding.progressBar.setVisibility(View.VISIBLE);
        // The old snap helper, fling listener and indicator observer are detached before
        // setupHomeContent runs, so they do not stay bound to the previous content.
        homeFragment.snapHelper = null;
        homeFragment.binding.featuredRecyclerView.setOnFlingListener(null);
        if (homeFragment.binding.featuredRecyclerView.getAdapter() == homeFragment.homeAdapter) {
            homeFragment.homeAdapter.unregisterAdapterDataObserver(homeFragment.binding.indicator.getAdapterDataObserver());
        }
        homeFragment.setupHomeContent();
        // The swipe spinner stops at once; the progress bar shown above stays as the loading cue.
        homeFragment.binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[0];
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 9:
                // Kind 9 stores the outer controller's current history entry. Any other kind
                // clears every media row, so a kind paired with the wrong target throws
                // ClassCastException.
                AdController adController = ((AdController.AdCallback) this.target).outer;
                adController.contentManager.episodeDao.insert(adController.history);
                return;
            default:
                ((ContentManager) this.target).mediaDao.deleteAll();
                return;
        }
    }

    @Override
    public boolean test(Object obj) throws Exception {
        DownloadFilters downloadFilters = (DownloadFilters) this.target;
        // An item passes only when the category, status, date-added and search filters all accept
        // it. Evaluation stops at the first filter that rejects it.
        if (downloadFilters.categoryFilter.test((InfoAndPieces) obj) && downloadFilters.statusFilter.test((InfoAndPieces) obj)) {
            if (downloadFilters.dateAddedFilter.test((InfoAndPieces) obj)) {
                if (downloadFilters.searchFilter.test((InfoAndPieces) obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void a(q2_2 ad, String error) {
        NativeBannerAd.a((NativeBannerAd) this.target, (v2_2) ad, error);
    }

    @Override
    public void a(boolean value) {
        ((n0_2) this.target).d(value);
    }

    @Override
    public void d() {
        ((y4_2.f_2) this.target).a();
    }

    @Override
    public void invoke(Object listener) {
    }

    @Override
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.y((Events) this.target, status);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The URI-aware variant delegates with this instance as the factory.
        return createExtractors();
    }
}
