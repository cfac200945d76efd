/*
 * Lets one target object serve several callback APIs, including the Cast framework and RxJava. The
 * three a(...) overloads and the cast and overlay callbacks forward without looking at kind.
 * accept and run switch on kind to choose both the target's type and the action. Each accept
 * branch casts the emitted value to what its kind expects: a Throwable for error kinds, a
 * DownloadInfo, a List or a String. Each run branch inserts the owner's history object through its
 * repository's episode DAO.
 */
package app.media.dispatch;

import android.util.Log;

import androidx.mediarouter.media.MediaRouteProviderService;

import io.reactivex.rxjava3.functions.Consumer;
import app.clicks.DownloadListAdapter;
import app.playback.HistoryWatcher;
import app.ui.handlers.AdsHost;
import io.reactivex.rxjava3.functions.Action;
import player.ads.EpisodesAdapter;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.o0_2;
import com.my.target.q2_2;
import com.my.target.q6_2;
import com.my.target.s2_2;
import com.my.tracker.obfuscated.p0_2;
import com.lordalix.R;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.BookmarksPresenter;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.viewmodels.HomeViewModel;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;
import com.lordalix.ui.viewmodels.PlayerViewModel;
import com.lordalix.ui.viewmodels.SettingsViewModel;
import com.lordalix.ui.viewmodels.UpcomingViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class CallbackDispatcher implements com.my.target.i_2.c_2, q6_2.a_2, com.my.tracker.obfuscated.m_2.b_2, IntroductoryOverlay.OnOverlayDismissedListener, Action, Consumer, CastStateListener {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(q2_2 item, String value) {
        InstreamAudioAd.a((InstreamAudioAd)target, (s2_2) item, value);
    }

    @Override
    public void a(List alist) {
        ((p0_2)target).b(alist);
    }

    @Override
    public void a(boolean ad) {
        ((o0_2)target).b(ad);
    }

    @Override
    public void accept(Object change) {
        // Arrow cases don't fall through, and where default sits doesn't matter: kinds 15 to 18
        // and 6 to 10 are matched first, and any other kind, for example 0, is handled as an
        // UpcomingViewModel error.
        switch (kind) {
            case 15 -> HomeViewModel.handleError((HomeViewModel) target, (Throwable) change);
            case 16 -> MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) change);
            case 17 -> PlayerViewModel.handleError((PlayerViewModel) target, (Throwable) change);
            case 18 -> SettingsViewModel.logError((SettingsViewModel) target, (Throwable) change);
            default -> UpcomingViewModel.logError((UpcomingViewModel) target, (Throwable) change);
            case 6 -> {
                downloads.PreferenceChangeHandler sharedPrefListener = (downloads.PreferenceChangeHandler) target;
                DownloadInfo info = (DownloadInfo) change;
                downloads.PreferenceChangeHandler prefHandler = downloads.PreferenceChangeHandler.instance;

                // Throws NullPointerException if this dispatcher was built with a null target.
                // Only a finished status code hands the download to RandomUtil; other updates are
                // dropped.
                Objects.requireNonNull(sharedPrefListener);
                if (utils.ViewTextUtils.isStatusFinished(info.statusCode)) {
                    downloads.RandomUtil.handle(sharedPrefListener.context, info);
                }
            }
            case 7 -> {
                BrowserActivity browserActivity = (BrowserActivity) target;
                Throwable th = (Throwable) change;

                Objects.requireNonNull(browserActivity);
                Log.e("BrowserActivity", Log.getStackTraceString(th));
                // Duration -1 is Snackbar.LENGTH_SHORT. The full stack trace is logged first, so
                // the failure is kept even though the user sees only a short message.
                Snackbar.make(browserActivity.rootView, R.string.browser_bookmark_add_failed, -1).show();
            }
            case 8 -> ((BookmarksPresenter)target).showBookmarks((List)change);
            case 9 -> {
                calculation.PercentageHolder percentageHolder = (calculation.PercentageHolder) target;
                String str = (String) change;

                calculation.SizeFormatter sizeFormatter = percentageHolder.formatter;
                // The text is set before the change notification so observers read the new string,
                // and the state moves to CALCULATED only after that.
                sizeFormatter.text = str;
                sizeFormatter.notifyPropertyChanged(20);
                percentageHolder.formatter.setState(calculation.SizeFormatter.State.CALCULATED);
            }
            case 10 -> ((DownloadListAdapter)target).submitList((List)change);
        }
    }

    @Override
    public void onCastStateChanged(int state) {
        MovieDetailsActivity activity = (MovieDetailsActivity) target;

        Objects.requireNonNull(activity);

        // The intro overlay is refreshed for every cast state except 1.
        if (state != 1) {
            activity.refreshIntroOverlay();
        }
    }

    @Override
    public void onOverlayDismissed() {
        ((BaseActivity) target).introductoryOverlay = null;
    }

    @Override
    public void run() {
        // Kinds 11 and 13 pick their own holder types; every other kind expects a
        // HistoryWatcher.CastAdHolder.
        switch (kind) {
            case 11 -> {
                this.play((AdsHost.AdRewardController) target);
            }
            case 13 -> {
                this.play((EpisodesAdapter.EpisodeViewHolder) target);
            }
            default -> {
                this.play((HistoryWatcher.CastAdHolder) target);
            }
        }
    }

    /**
     * The three play overloads differ only in the outer object they reach. Each inserts that
     * owner's current history into its repository's episode DAO.
     */
    private void play(HistoryWatcher.CastAdHolder holder) {
        HistoryWatcher movieDetailViewModel = holder.outer;

        movieDetailViewModel.repository.episodeDao.insert(movieDetailViewModel.history);
    }

    private void play(AdsHost.AdRewardController outer) {
        AdsHost act = outer.outer;

        act.repository.episodeDao.insert(act.history);
    }

    private void play(EpisodesAdapter.EpisodeViewHolder holder) {
        EpisodesAdapter act = holder.outer;

        act.repository.episodeDao.insert(act.history);
    }
}
