/*
 * Routes callbacks from several listener interfaces (network errors, RxJava consumers, functions
 * and actions, overlay dismissal, ad loader lookup and ad result handlers) to one stored target.
 * Each instance holds only an immutable target and kind. A method casts target to the type it
 * expects. Where a method switches on kind, the kind picks both the cast and the work, so a target
 * whose type does not match the kind fails with ClassCastException. onErrorResponse, apply,
 * getAdsLoader and the no-argument a() ignore kind.
 */
package app.events;

import android.view.Display;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.ViewModelCallbackDispatcher;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.exoplayer2.SilentVideoEndedCallback;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.o_2;
import com.my.target.q2_2;
import com.my.target.s6_2;
import com.my.target.s_2;
import com.my.target.t2_2;
import com.my.target.u6_2;
import com.my.target.v2_2;
import com.lordalix.data.local.entity.History;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.PlayerViewModel;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;

import app.clicks.FileListModel;
import app.clicks.FileListOptions;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableFilter;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFlattenIterable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableToList;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableToListSingle;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.ui.handlers.ContentLoader;
import app.ui.handlers.FeaturedAdapterFactory;

import app.scraper.ErrorForwarder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import player.callbacks.AdEventHandler;

import app.media.ContentManager;

import downloads.PreferenceChangeHandler;

import downloads.DownloadRepository;

import app.sorting.SortingComparator;

import io.reactivex.rxjava3.core.Flowable;

import app.utils.SharedHelpers;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.filter.FilePredicate;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import io.reactivex.rxjava3.internal.util.ArrayListSupplier;

import app.hashing.ChecksumHolder;
import app.hashing.ChecksumState;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Callback shared by many call sites; {@code kind} selects which behaviour a method runs.
 */
public final class EventDispatcher implements Response.ErrorListener, ListenerSet.Event, o_2.c_2, s_2.b_2, s6_2.a_2, Function, Action, IntroductoryOverlay.OnOverlayDismissedListener, AdsLoader.Provider, Consumer {
    /**
     * Switch key read by accept, onOverlayDismissed, run and the two-argument a; any value not
     * matched by a case falls to that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must be the one that the current kind's
     * branch casts to.
     */
    public final Object target;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores both the error object and kind; it only tells the target's errorListener that a
     * failure happened.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        {
            ((ErrorForwarder) target).errorListener.onError();
        
        }
    }

    @Override
    public void accept(Object value) {
        // Kinds 6, 7, 8, 9, 16 and 17 have their own branches; every other kind, including 0,
        // treats value as a Throwable and target as a SerieDetailViewModel.
        switch(this.kind) {
            case 6:
                {
                    PreferenceChangeHandler handler = (PreferenceChangeHandler) target;
                    DownloadInfo info = (DownloadInfo) value;
                    boolean checksumVerified = handler.verifyChecksum(info);
                    // A passing check marks the download with status 200 and no message; a failing
                    // one stores 490 with the localized checksum error text, and either outcome is
                    // then written through the repository.
                    if (checksumVerified) {
                        info.statusCode = 200;
                        info.statusMsg = null;
                    } else {
                        info.statusCode = 490;
                        info.statusMsg = handler.appContext.getString(com.lordalix.R.string.error_verify_checksum);
                    }
                    ((DownloadRepository) handler.repository).updateDownloadState(info, false, false);
                    break;
                }
            case 7:
                {
                    BrowserActivity browser = (BrowserActivity) target;
                    // The flag is cleared before the menu is invalidated, so any menu code that
                    // reads it during the rebuild gets false.
                    browser.loading = false;
                    browser.invalidateOptionsMenu();
                    break;
                }
            case 8:
                {
                    ChecksumHolder holder = (ChecksumHolder) target;
                    String checksum = (String) value;
                    {
                        // The checksum string is stored and its field change is announced before
                        // the status moves to CALCULATED, so the value is already in place when
                        // the status update is seen.
                        ChecksumState state = holder.state;
                        state.value = checksum;
                        state.notifyFieldChanged(11);
                    }
        
                    holder.state.setStatus(ChecksumState.Status.CALCULATED);
                    break;
                }
            case 9:
                {
                    FileManagerDialog dialog = (FileManagerDialog) target;
                    SwipeRefreshLayout layout = dialog.binding.swipeRefresh;
                    // Only stops the refresh indicator when it is running; an idle layout is left
                    // untouched.
                    if (layout.isRefreshing()) {
                        layout.setRefreshing(false);
                    }
                    break;
                }
            case 16:
                {
                    // Kinds 16 and 17 each pass the Throwable, together with the target instance,
                    // to that view model's static handler.
                    LoginViewModel.handleError((LoginViewModel) target, (Throwable) value);
                    break;
                }
        case 17:
                {
                    PlayerViewModel.handleError((PlayerViewModel) target, (Throwable) value);
                    break;
                }
        default:
                {
                    SerieDetailViewModel.logError((SerieDetailViewModel) target, (Throwable) value);
                    break;
                }
        }
    }

    @Override
    public Object apply(Object value) {
        // Ignores kind: value must be a List of files, and the result is a Single that emits them
        // filtered, mapped and sorted.
        FileListModel model = (FileListModel) target;
        List list = (List) value;
        Objects.requireNonNull(model);
        // A null list fails here with "source is null" before any stream is built; an empty list
        // yields a Single of an empty list.
        Objects.requireNonNull(list, "source is null");
        FlowableFromIterable source = new FlowableFromIterable<>(list);
        FilePredicate predicate = model.fileFilter;
        Objects.requireNonNull(predicate, "predicate is null");
        // Two filters run in sequence, first the model's fileFilter and then a dispatcher over the
        // list options, and only items passing both reach the mapping step.
        FlowableFilter filtered = new FlowableFilter<>(source, predicate);
        FileListOptions options = model.listOptions;
        Objects.requireNonNull(options);
        ViewModelCallbackDispatcher optionsFilter = new ViewModelCallbackDispatcher(options, 6);
        Flowable mapped = new FlowableFilter<>(filtered, optionsFilter).map(SilentVideoEndedCallback.TO_DOWNLOAD_ITEM);
        SortingComparator sortFunction = model.listOptions.sortFunction;
        Objects.requireNonNull(sortFunction, "sortFunction");
        Supplier ofList = ArrayListSupplier.asSupplier();
        // All mapped items are collected into one ArrayList and sorted with the options'
        // comparator, because sorting needs the whole list at once.
        Flowable sorted = new FlowableToList<>(mapped, ofList).map(Functions.listSorter(sortFunction));
        Function identity = Functions.identity();
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Flattens the single sorted list back into items with the identity mapper so
        // FlowableToListSingle can gather them; e.g. with a name comparator, mapped items c, a, b
        // become [a, b, c], then a, b, c, then the emitted list [a, b, c].
        FlowableFlattenIterable flattened = new FlowableFlattenIterable<>(sorted, identity, bufferSize);
        return new FlowableToListSingle<>(flattened);
    }

    @Override
    public AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        // Ignores kind. The loader is built lazily and cached on the activity, so later calls
        // reuse the same instance.
        EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) target;
        // Ads are set up only when extractCount of userState is 0, an ad config exists and the
        // user's ads flag is nonzero; if any check fails, whatever loader is already cached,
        // possibly null, is returned unchanged.
        if (SharedHelpers.extractCount(activity.userState) == 0) {
            if (activity.settingsRepository.get().getAdConfig() != null) {
                if (activity.userRepository.get().getAdsFlag() != 0) {
                    if (activity.imaAdsLoader == null) {
                        ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(activity).setAdEventListener(new AdEventHandler(activity));
                        activity.imaAdsLoader = builder.build();
                    }
                    // The player is attached on every call that passes the checks, including when
                    // the cached loader is reused.
                    activity.imaAdsLoader.setPlayer(activity.player);
                }
            }
        }
        return activity.imaAdsLoader;
    }

    @Override
    public void onOverlayDismissed() {
        switch(this.kind) {
            // Kind 13 drops MovieDetailsActivity's overlay reference; every other kind drops
            // MovieNotificationLaunchActivity's, so the activity no longer holds the dismissed
            // overlay.
            case 13:
                ((MovieDetailsActivity) target).introOverlay = null;
                break;
            default:
                ((MovieNotificationLaunchActivity) target).introductoryOverlay = null;
                break;
        }
    }

    @Override
    public void run() {
        switch(this.kind) {
            // Kind 11 saves the loader's history; any other kind removes the factory's selected
            // series.
            case 11:
                {
                    // Both values come from the same loader: its repository's episodeDao persists
                    // the loader's current history entry.
                    ContentManager contentManager = ((ContentLoader.EpisodeHolder) target).loader.repository;
                    History history = ((ContentLoader.EpisodeHolder) target).loader.history;
                    contentManager.episodeDao.save(history);
                    break;
                }
            default:
                // Removes whichever series the factory has selected at the moment run is called.
                FeaturedAdapterFactory featuredAdapterFactory = ((FeaturedAdapterFactory.MediaPresenterView) target).factory;
                featuredAdapterFactory.contentManager.removeSeries(featuredAdapterFactory.selectedSeries);
                break;
        }
    }

    /**
     * Ignores kind and forwards straight to the target's own a().
     */
    @Override
    public void a() {
        ((u6_2) target).a();
    }

    @Override
    public void a(q2_2 result, String string) {
        switch(this.kind) {
            // Kind 3 sends the result and string to the interstitial ad's handler; any other kind
            // passes them to NativeAd's static a, with the target as the native ad.
            case 3:
                ((BaseInterstitialAd) target).handleResult((t2_2) result, string);
                break;
            default:
                NativeAd.a((NativeAd) target, (v2_2) result, string);
                break;
        }
    }

    /**
     * Does nothing for any kind.
     */
    @Override
    public void invoke(Object object) {
    }

    /**
     * Also a no-op that reads neither kind nor target.
     */
    public void onDefaultDisplayChanged(Display display) {
    }
}
