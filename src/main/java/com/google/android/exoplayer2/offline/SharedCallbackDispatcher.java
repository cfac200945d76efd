package com.google.android.exoplayer2.offline;

import app.misc.AppUtils;
import app.misc.ViewUtils;

import androidx.appcompat.view.ActionMode;

import adapters.ListItemsAdapter;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import battery.BatterySettingsFragment;

import io.reactivex.rxjava3.functions.Action;

import com.criteo.publisher.NoOpAdCallbacks;
import com.google.ads.interactivemedia.v3.internal.NativeAdIconBinder;
import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.google.ads.interactivemedia.v3.internal.NativeAdAssetBinder;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textfield.TextInputEditText;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q2_2;
import com.my.target.s_2;
import com.my.target.v2_2;
import com.lordalix.data.local.entity.History;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lordalix.ui.downloadmanager.ui.errorreport.ErrorReportActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;
import com.lordalix.ui.viewmodels.PlayerViewModel;
import com.lordalix.ui.viewmodels.SettingsViewModel;

import io.reactivex.rxjava3.internal.functions.Functions;

import dialogs.DialogEventHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import downloads.DeleteDownloadsConsumer;
import downloads.DownloadListFragment;
import downloads.DownloadListViewModel;

import app.ui.handlers.FeaturedAdapterFactory;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import app.home.HomeFragment;

import java.util.Objects;

import lists.ListDataSource;

import app.media.ContentManager;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.core.Single;

import org.acra.dialog.CrashReportDialogHelper;

import runnables.DeferredCall;

import androidx.recyclerview.selection.MutableSelection;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import tasks.DeferredTask;

import io.reactivex.rxjava3.functions.Function;

/**
 * Shared callback implementation; {@link #kind} selects which target and behaviour apply.
 */
public final class SharedCallbackDispatcher implements RequirementsWatcher.Listener, s_2.b_2, NativeAd.OnNativeAdLoadedListener, Predicate,
        Consumer, Function, Action, ListDataSource.ChangeListener {
    /**
     * Selects the branch in every multi-kind callback. It must match the runtime type of target,
     * because each branch casts target without checking, and a mismatch throws ClassCastException on
     * the first callback. Kinds not listed fall through to each method's default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Both fields are final, so one instance serves a single target and kind for its whole life.
     */
    public SharedCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Kinds 5, 6 and 8 expect a dialog event. Kinds 13, 14, 16 and any other kind expect a
        // Throwable, so the value's type depends on the kind as well as the target.
        switch (this.kind) {
            case 5:
                {
                    ErrorReportActivity activity = (ErrorReportActivity) this.target;
                    DialogEventHandler.DialogEvent event = (DialogEventHandler.DialogEvent) value;
                    String tag = event.dialogTag;
                    // Events for other dialogs reach this consumer too, and the tag check keeps
                    // them from sending a report. A null errorDialog drops the event.
                    if (tag != null && tag.equals("error_dialog") && activity.errorDialog != null) {
                        switch (event.button) {
                            case POSITIVE_BUTTON_CLICKED:
                                {
                                    Dialog dialog = activity.errorDialog.getDialog();
                                    // Without a dialog window nothing is sent and the activity
                                    // stays open. finish runs only after the report thread has
                                    // started.
                                    if (dialog != null) {
                                        Editable text = ((TextInputEditText) dialog.findViewById(com.lordalix.R.id.comment))
                                                .getText();
                                        // A null editable leaves the comment null, and it is
                                        // passed on as null.
                                        String comment = text == null ? null : text.toString();
                                        CrashReportDialogHelper reporter = activity.errorReporter;
                                        Objects.requireNonNull(reporter);
                                        // The report is sent on a new thread so the click handler
                                        // does not block the UI thread. Finishing the activity
                                        // does not stop that thread.
                                        new Thread(new DeferredCall(reporter, comment, null, 3)).start();
                                        activity.finish();
                                    }
                                    break;
                                }
                            case NEGATIVE_BUTTON_CLICKED:
                                {
                                    CrashReportDialogHelper reporter = activity.errorReporter;
                                    Objects.requireNonNull(reporter);
                                    // Declining still hands the reporter to its own thread before
                                    // closing, so both buttons end the activity.
                                    new Thread(new DeferredTask(reporter, 4)).start();
                                    activity.finish();
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    return;
                }
            case 6:
                {
                    DownloadListFragment fragment = (DownloadListFragment) this.target;
                    DialogEventHandler.DialogEvent event = (DialogEventHandler.DialogEvent) value;
                    String tag = event.dialogTag;
                    // The tag is checked before the dialog field, so an event with another tag is
                    // ignored even while a delete dialog exists.
                    if (tag != null && tag.equals("delete_downloads_dialog")) {
                        DialogFragment deleteDialog = fragment.deleteDownloadsDialog;
                        if (deleteDialog != null) {
                            DialogEventHandler.DialogButton button = event.button;
                            if (button == DialogEventHandler.DialogButton.POSITIVE_BUTTON_CLICKED) {
                                Dialog dialog = deleteDialog.getDialog();
                                // Without a dialog window nothing is deleted, yet the action mode
                                // still ends and the dialog is still dismissed below.
                                if (dialog != null) {
                                    boolean withFile = ((CheckBox) dialog.findViewById(com.lordalix.R.id.delete_with_file))
                                            .isChecked();
                                    MutableSelection selection = new MutableSelection<>();
                                    // The selection is copied before the stream is built. Later
                                    // selection changes, including those from ending action mode
                                    // just below, do not change which downloads get deleted.
                                    fragment.selectionTracker.copySelection(selection);
                                    CompositeDisposable disposables = fragment.disposables;
                                    ObservableFromIterable source = new ObservableFromIterable<>(selection);
                                    NoOpAdCallbacks mapper = NoOpAdCallbacks.DOWNLOAD_ITEM_INFO;
                                    Single single = new ObservableMap<>(source, mapper).toList();
                                    DeleteDownloadsConsumer onSuccess = new DeleteDownloadsConsumer(fragment, withFile);
                                    Consumer onError = Functions.ERROR_CONSUMER;
                                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                                    // Subscription happens before action mode finishes. The
                                    // observer is kept in the fragment's disposables so it can be
                                    // disposed along with them, and errors go to the shared
                                    // default error consumer.
                                    single.subscribe(observer);
                                    disposables.add(observer);
                                }
                                ActionMode actionMode = fragment.actionMode;
                                if (actionMode != null) {
                                    actionMode.finish();
                                }
                                fragment.deleteDownloadsDialog.dismiss();
                            } else if (button == DialogEventHandler.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                                // Any other button leaves the dialog open.
                                deleteDialog.dismiss();
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    BatterySettingsFragment fragment = (BatterySettingsFragment) this.target;
                    DialogEventHandler.DialogEvent event = (DialogEventHandler.DialogEvent) value;
                    String tag = event.dialogTag;
                    // Only the negative button of the custom battery dialog acts here. Positive
                    // clicks and other dialogs are ignored.
                    if (tag != null && tag.equals("custom_battery_dialog")
                            && event.button == DialogEventHandler.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                        fragment.onCustomBatteryDialogDeclined();
                    }
                    return;
                }
            case 13:
                LoginViewModel.logError((LoginViewModel) this.target, (Throwable) value);
                return;
            case 14:
                MovieDetailViewModel.logError((MovieDetailViewModel) this.target, (Throwable) value);
                return;
            case 16:
                PlayerViewModel.logError((PlayerViewModel) this.target, (Throwable) value);
                return;
            // Every kind not listed above lands here, so target must be a SettingsViewModel for those
            // kinds.
            default:
                SettingsViewModel.logError((SettingsViewModel) this.target, (Throwable) value);
                return;
        }
    }

    /**
     * Ignores the kind and always casts target to ListItemsAdapter. Each change redraws the whole list.
     */
    @Override
    public void onDataChanged() {
        ((ListItemsAdapter) this.target).notifyDataSetChanged();
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // All three branches build the same ad layout. They differ only in how the host's
        // lifecycle is checked and in the explicit null checks of the last branch.
        switch (this.kind) {
            case 2:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                    // An ad that arrives while the activity is finishing, destroyed or being
                    // recreated is destroyed instead of shown, so it is neither held nor attached
                    // to a dead window.
                    if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                        NativeAd previousAd = activity.nativeAd;
                        // The previous ad is destroyed before the new one is stored, so each host
                        // holds at most one loaded ad.
                        if (previousAd != null) {
                            previousAd.destroy();
                        }
                        activity.nativeAd = nativeAd;
                        // Inflated with a null parent, so the view gets layout params only when it
                        // is added to the container below.
                        NativeAdView view = (NativeAdView) activity.getLayoutInflater()
                                .inflate(com.lordalix.R.layout.ad_unified, null);
                        NativeAdAssetBinder.bindAssetViews(view, (MediaView) view.findViewById(com.lordalix.R.id.ad_media),
                                com.lordalix.R.id.ad_headline, com.lordalix.R.id.ad_body,
                                com.lordalix.R.id.ad_call_to_action);
                        ViewUtils.bindNativeAdViews(view, com.lordalix.R.id.ad_app_icon, com.lordalix.R.id.ad_price,
                                com.lordalix.R.id.ad_stars, com.lordalix.R.id.ad_store);
                        view.setAdvertiserView(view.findViewById(com.lordalix.R.id.ad_advertiser));
                        ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
                        view.getMediaView().setMediaContent(nativeAd.getMediaContent());
                        if (nativeAd.getBody() == null) {
                            // 4 is View.INVISIBLE, which keeps the missing field's space so the
                            // layout does not shift. The icon uses 8, View.GONE, which frees its
                            // space.
                            view.getBodyView().setVisibility(4);
                        } else {
                            view.getBodyView().setVisibility(0);
                            ((TextView) view.getBodyView()).setText(nativeAd.getBody());
                        }
                        if (nativeAd.getCallToAction() == null) {
                            view.getCallToActionView().setVisibility(4);
                        } else {
                            view.getCallToActionView().setVisibility(0);
                            ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }
                        if (nativeAd.getIcon() == null) {
                            view.getIconView().setVisibility(8);
                        } else {
                            NativeAdIconBinder.bindIcon(nativeAd, (ImageView) view.getIconView(), view, 0);
                        }
                        if (nativeAd.getPrice() == null) {
                            view.getPriceView().setVisibility(4);
                        } else {
                            view.getPriceView().setVisibility(0);
                            ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
                        }
                        if (nativeAd.getStore() == null) {
                            view.getStoreView().setVisibility(4);
                        } else {
                            view.getStoreView().setVisibility(0);
                            ((TextView) view.getStoreView()).setText(nativeAd.getStore());
                        }
                        if (nativeAd.getStarRating() == null) {
                            view.getStarRatingView().setVisibility(4);
                        } else {
                            MainThreadUtils.showStarRating(nativeAd, (RatingBar) view.getStarRatingView(), view, 0);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            view.getAdvertiserView().setVisibility(4);
                        } else {
                            AppUtils.bindAdvertiser(nativeAd, (TextView) view.getAdvertiserView(), view, 0);
                        }
                        // Comes after every asset view is registered and filled, so the ad sees
                        // the final set of views.
                        view.setNativeAd(nativeAd);
                        // Clearing first keeps a single ad view in the container when ads load
                        // more than once.
                        activity.binding.adViewContainer.removeAllViews();
                        activity.binding.adViewContainer.addView(view);
                    } else {
                        nativeAd.destroy();
                    }
                    return;
                }
            case 9:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the ad arrives. In that case the else branch never runs and the new ad
                    // is not destroyed.
                    if (!fragment.requireActivity().isDestroyed() && !fragment.requireActivity().isFinishing()
                            && !fragment.requireActivity().isChangingConfigurations()) {
                        NativeAd previousAd = fragment.nativeAd;
                        if (previousAd != null) {
                            previousAd.destroy();
                        }
                        fragment.nativeAd = nativeAd;
                        NativeAdView view = (NativeAdView) fragment.getLayoutInflater()
                                .inflate(com.lordalix.R.layout.ad_unified, null);
                        NativeAdAssetBinder.bindAssetViews(view, (MediaView) view.findViewById(com.lordalix.R.id.ad_media),
                                com.lordalix.R.id.ad_headline, com.lordalix.R.id.ad_body,
                                com.lordalix.R.id.ad_call_to_action);
                        ViewUtils.bindNativeAdViews(view, com.lordalix.R.id.ad_app_icon, com.lordalix.R.id.ad_price,
                                com.lordalix.R.id.ad_stars, com.lordalix.R.id.ad_store);
                        view.setAdvertiserView(view.findViewById(com.lordalix.R.id.ad_advertiser));
                        ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
                        view.getMediaView().setMediaContent(nativeAd.getMediaContent());
                        if (nativeAd.getBody() == null) {
                            view.getBodyView().setVisibility(4);
                        } else {
                            view.getBodyView().setVisibility(0);
                            ((TextView) view.getBodyView()).setText(nativeAd.getBody());
                        }
                        if (nativeAd.getCallToAction() == null) {
                            view.getCallToActionView().setVisibility(4);
                        } else {
                            view.getCallToActionView().setVisibility(0);
                            ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }
                        if (nativeAd.getIcon() == null) {
                            view.getIconView().setVisibility(8);
                        } else {
                            NativeAdIconBinder.bindIcon(nativeAd, (ImageView) view.getIconView(), view, 0);
                        }
                        if (nativeAd.getPrice() == null) {
                            view.getPriceView().setVisibility(4);
                        } else {
                            view.getPriceView().setVisibility(0);
                            ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
                        }
                        if (nativeAd.getStore() == null) {
                            view.getStoreView().setVisibility(4);
                        } else {
                            view.getStoreView().setVisibility(0);
                            ((TextView) view.getStoreView()).setText(nativeAd.getStore());
                        }
                        if (nativeAd.getStarRating() == null) {
                            view.getStarRatingView().setVisibility(4);
                        } else {
                            MainThreadUtils.showStarRating(nativeAd, (RatingBar) view.getStarRatingView(), view, 0);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            View advertiserView = view.getAdvertiserView();
                            Objects.requireNonNull(advertiserView);
                            advertiserView.setVisibility(4);
                        } else {
                            View advertiserView = view.getAdvertiserView();
                            Objects.requireNonNull(advertiserView);
                            AppUtils.bindAdvertiser(nativeAd, (TextView) advertiserView, view, 0);
                        }
                        view.setNativeAd(nativeAd);
                        fragment.binding.adContainer.removeAllViews();
                        fragment.binding.adContainer.addView(view);
                    } else {
                        nativeAd.destroy();
                    }
                    return;
                }
            // Covers every kind other than 2 and 9, so target must be a MovieDetailsActivity for those
            // kinds.
            default:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                    if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                        NativeAd previousAd = activity.nativeAd;
                        if (previousAd != null) {
                            previousAd.destroy();
                        }
                        activity.nativeAd = nativeAd;
                        NativeAdView view = (NativeAdView) activity.getLayoutInflater()
                                .inflate(com.lordalix.R.layout.ad_unified, null);
                        NativeAdAssetBinder.bindAssetViews(view, (MediaView) view.findViewById(com.lordalix.R.id.ad_media),
                                com.lordalix.R.id.ad_headline, com.lordalix.R.id.ad_body,
                                com.lordalix.R.id.ad_call_to_action);
                        ViewUtils.bindNativeAdViews(view, com.lordalix.R.id.ad_app_icon, com.lordalix.R.id.ad_price,
                                com.lordalix.R.id.ad_stars, com.lordalix.R.id.ad_store);
                        view.setAdvertiserView(view.findViewById(com.lordalix.R.id.ad_advertiser));
                        View headlineView = view.getHeadlineView();
                        // Unlike the other branches, a missing asset view or media content throws
                        // NullPointerException here. It is thrown before anything reaches the
                        // container, but after the previous ad was already destroyed and replaced.
                        Objects.requireNonNull(headlineView);
                        ((TextView) headlineView).setText(nativeAd.getHeadline());
                        MediaView mediaView = view.getMediaView();
                        Objects.requireNonNull(mediaView);
                        MediaContent mediaContent = nativeAd.getMediaContent();
                        Objects.requireNonNull(mediaContent);
                        mediaView.setMediaContent(mediaContent);
                        if (nativeAd.getBody() == null) {
                            View bodyView = view.getBodyView();
                            Objects.requireNonNull(bodyView);
                            bodyView.setVisibility(4);
                        } else {
                            View bodyView = view.getBodyView();
                            Objects.requireNonNull(bodyView);
                            bodyView.setVisibility(0);
                            ((TextView) view.getBodyView()).setText(nativeAd.getBody());
                        }
                        if (nativeAd.getCallToAction() == null) {
                            View callToActionView = view.getCallToActionView();
                            Objects.requireNonNull(callToActionView);
                            callToActionView.setVisibility(4);
                        } else {
                            View callToActionView = view.getCallToActionView();
                            Objects.requireNonNull(callToActionView);
                            callToActionView.setVisibility(0);
                            ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }
                        if (nativeAd.getIcon() == null) {
                            View iconView = view.getIconView();
                            Objects.requireNonNull(iconView);
                            iconView.setVisibility(8);
                        } else {
                            View iconView = view.getIconView();
                            Objects.requireNonNull(iconView);
                            NativeAdIconBinder.bindIcon(nativeAd, (ImageView) iconView, view, 0);
                        }
                        if (nativeAd.getPrice() == null) {
                            View priceView = view.getPriceView();
                            Objects.requireNonNull(priceView);
                            priceView.setVisibility(4);
                        } else {
                            View priceView = view.getPriceView();
                            Objects.requireNonNull(priceView);
                            priceView.setVisibility(0);
                            ((TextView) view.getPriceView()).setText(nativeAd.getPrice());
                        }
                        if (nativeAd.getStore() == null) {
                            View storeView = view.getStoreView();
                            Objects.requireNonNull(storeView);
                            storeView.setVisibility(4);
                        } else {
                            View storeView = view.getStoreView();
                            Objects.requireNonNull(storeView);
                            storeView.setVisibility(0);
                            ((TextView) view.getStoreView()).setText(nativeAd.getStore());
                        }
                        if (nativeAd.getStarRating() == null) {
                            View starRatingView = view.getStarRatingView();
                            Objects.requireNonNull(starRatingView);
                            starRatingView.setVisibility(4);
                        } else {
                            View starRatingView = view.getStarRatingView();
                            Objects.requireNonNull(starRatingView);
                            MainThreadUtils.showStarRating(nativeAd, (RatingBar) starRatingView, view, 0);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            View advertiserView = view.getAdvertiserView();
                            Objects.requireNonNull(advertiserView);
                            advertiserView.setVisibility(4);
                        } else {
                            View advertiserView = view.getAdvertiserView();
                            Objects.requireNonNull(advertiserView);
                            AppUtils.bindAdvertiser(nativeAd, (TextView) advertiserView, view, 0);
                        }
                        view.setNativeAd(nativeAd);
                        activity.binding.adViewContainer.removeAllViews();
                        activity.binding.adViewContainer.addView(view);
                    } else {
                        nativeAd.destroy();
                    }
                    return;
                }
        }
    }

    @Override
    public void run() {
        // Both branches call the DAO directly on whichever thread invokes run.
        switch (this.kind) {
            case 10:
                {
                    // Kind 10 deletes only the history entry held by the owner. Every other kind
                    // clears all entries.
                    FeaturedAdapterFactory adapter = ((FeaturedAdapterFactory.MediaPresenterView) this.target).owner;
                    ContentManager contentManager = adapter.contentManager;
                    History history = adapter.history;
                    contentManager.episodeDao.delete(history);
                    return;
                }
            default:
                ((ContentManager) this.target).episodeDao.deleteAll();
                return;
        }
    }

    @Override
    public boolean test(Object value) {
        DownloadListViewModel viewModel = (DownloadListViewModel) this.target;
        InfoAndPieces item = (InfoAndPieces) value;
        // An empty or null query matches every item.
        boolean empty = TextUtils.isEmpty(viewModel.searchQuery);
        boolean matches = true;
        if (!empty) {
            // Only the query is trimmed; file names and descriptions are compared as stored. Case
            // is folded with the default locale on both sides.
            String query = viewModel.searchQuery.toLowerCase().trim();
            DownloadInfo info = item.info;
            String fileName = info.fileName;
            String description = info.description;
            // A null description simply fails to match, but fileName is read without a null check
            // and must be set.
            if (!fileName.toLowerCase().contains(query) && (description == null || !description.toLowerCase().contains(query))) {
                matches = false;
            }
        }
        return matches;
    }

    @Override
    public void a(q2_2 sender, String value) {
        // sender must be a v2_2, or the cast throws.
        NativeBannerAd.a((NativeBannerAd) this.target, (v2_2) sender, value);
    }

    @Override
    public Object apply(Object value) {
        // The input is ignored, and every call returns the same bookmark held in target.
        BrowserBookmark bookmark = (BrowserBookmark) this.target;
        return bookmark;
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher watcher, int requirementsState) {
        // Forwards the watcher and state unchanged to the manager's static handler.
    }
}
