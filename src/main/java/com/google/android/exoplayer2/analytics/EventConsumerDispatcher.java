package com.google.android.exoplayer2.analytics;

import android.view.View;

import downloads.AddDownloadDialog;
import download.DialogParams;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;


import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.my.target.a6_2;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.service.DownloadService;
import com.lordalix.ui.downloadmanager.service.RescheduleAllWorker;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lordalix.ui.viewmodels.AnimeViewModel;
import com.lordalix.ui.viewmodels.HomeViewModel;
import com.lordalix.ui.viewmodels.MovieDetailViewModel;
import com.lordalix.ui.viewmodels.PlayerViewModel;
import com.lordalix.ui.viewmodels.SettingsViewModel;

import app.clicks.DeleteDownloadDialog;

import app.ui.callbacks.AdController;

import java.util.Objects;

import app.playback.HistoryWatcher;

import settings.AppPreferences;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import androidx.work.WorkManager;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

import events.ClipboardEventHandler;
import dialogs.DialogEventHandler;

import app.playback.SearchFragment;

import search.SearchResult;

import downloads.PreferenceChangeHandler;

/**
 * One instance backs many listener interfaces. Field kind picks the branch only in accept and run.
 * The other callbacks ignore it and cast target to one fixed type, so target must match the interface being
 * called or a ClassCastException follows.
 */
public final class EventConsumerDispatcher implements ListenerSet.Event, DecoderOutputBuffer.Owner, DrmSessionManagerProvider, a6_2.e_2.a_2, SDKInterceptFinishListener, Action, CastStateListener, Consumer {
    // Selects which callback body this instance dispatches to.
    public final int kind;
    public final Object target;

    @Override // com.my.target.a6_2.e_2.a_2
    public void a() {
        a6_2.g((a6_2) this.target);
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManagerProvider
    public DrmSessionManager get(MediaItem mediaItem) {
        return (DrmSessionManager) this.target;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object listener) {
    }

    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.e((Events) this.target, status);
    }

    @Override // com.google.android.exoplayer2.decoder.DecoderOutputBuffer.Owner
    public void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
    }

    @Override
    public void accept(Object obj) {
        // Any tag not listed, including a mistaken one, falls to the default branch, which casts target
        // to SettingsViewModel and the argument to Throwable.
        switch (this.kind) {
            case 13:
                AnimeViewModel.onError2((AnimeViewModel) this.target, (Throwable) obj);
                return;
            case 14:
                HomeViewModel.handleError((HomeViewModel) this.target, (Throwable) obj);
                return;
            case 15:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) obj);
                return;
            case 16:
                PlayerViewModel.handleError((PlayerViewModel) this.target, (Throwable) obj);
                return;
            case 6:
                PreferenceChangeHandler preferenceChangeHandler = (PreferenceChangeHandler) this.target;
                String key = (String) obj;
                boolean reschedule = false;
                // Network keys (unmetered-only and roaming) refresh network state, and charging or
                // battery-control keys refresh battery state. Both of these also trigger a
                // reschedule. The custom battery key only refreshes battery state.
                if (!key.equals(preferenceChangeHandler.context.getString(R.string.pref_key_umnetered_connections_only)) && !key.equals(preferenceChangeHandler.context.getString(R.string.pref_key_enable_roaming))) {
                    if (key.equals(preferenceChangeHandler.context.getString(R.string.pref_key_download_only_when_charging)) || key.equals(preferenceChangeHandler.context.getString(R.string.pref_key_battery_control))) {
                        preferenceChangeHandler.handleBatteryChange();
                        reschedule = true;
                    } else if (key.equals(preferenceChangeHandler.context.getString(R.string.pref_key_custom_battery_control))) {
                        preferenceChangeHandler.handleBatteryChange();
                    }
                } else {
                    preferenceChangeHandler.handleNetworkChange();
                    reschedule = true;
                }
                // Other keys leave reschedule false and return without enqueuing any work.
                if (reschedule) {
                    Context context = preferenceChangeHandler.context;
                    // The one-time work is tagged "reschedule" and enqueued before
                    // onRescheduleRequested runs.
                    WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RescheduleAllWorker.class);
                    builder.addTag("reschedule");
                    WorkManager.getInstance(context).enqueue((OneTimeWorkRequest) builder.build());
                    preferenceChangeHandler.onRescheduleRequested();
                    return;
                }
                return;
            case 7:
                DownloadService downloadService = (DownloadService) this.target;
                String changedKey = (String) obj;
                // Only the CPU-no-sleep key is acted on. Every other preference change is ignored
                // here.
                if (changedKey.equals(downloadService.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    downloadService.setKeepCpuAwake(((AppPreferences) downloadService.pref).isCpuDoNotSleep());
                    return;
                }
                return;
            case 8:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) this.target;
                ClipboardEventHandler.ClipboardEvent clipboardEvent = (ClipboardEventHandler.ClipboardEvent) obj;
                Objects.requireNonNull(addDownloadDialog);
                // A switch on a String throws NullPointerException when dialogTag is null. Unknown
                // tags fall to default and are ignored.
                switch (clipboardEvent.dialogTag) {
                    case "checksum_clipboard_dialog":
                        String checksum = clipboardEvent.text;
                        // Null or empty clipboard text leaves the checksum unchanged.
                        if (!TextUtils.isEmpty(checksum)) {
                            DialogParams checksumParams = addDownloadDialog.viewModel.params;
                            checksumParams.checksum = checksum;
                            checksumParams.notifyPropertyChanged(1);
                            return;
                        }
                        return;
                    case "referer_clipboard_dialog":
                        String referer = clipboardEvent.text;
                        if (!TextUtils.isEmpty(referer)) {
                            DialogParams refererParams = addDownloadDialog.viewModel.params;
                            refererParams.referer = referer;
                            refererParams.notifyPropertyChanged(17);
                            return;
                        }
                        return;
                    // Only the URL branch calls onUrlChanged, after the property change has been
                    // notified.
                    case "url_clipboard_dialog":
                        String url = clipboardEvent.text;
                        if (!TextUtils.isEmpty(url)) {
                            DialogParams dialogParams = addDownloadDialog.viewModel.params;
                            dialogParams.url = url;
                            dialogParams.notifyPropertyChanged(26);
                            addDownloadDialog.onUrlChanged();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 9:
                DeleteDownloadDialog deleteDownloadDialog = (DeleteDownloadDialog) this.target;
                DialogEventHandler.DialogEvent dialogEvent = (DialogEventHandler.DialogEvent) obj;
                Objects.requireNonNull(deleteDownloadDialog);
                String eventTag = dialogEvent.dialogTag;
                // Unlike the clipboard case, a null tag is tolerated here. Events for other tags,
                // or when no delete dialog is held, are ignored.
                if (eventTag != null && eventTag.equals("delete_download_dialog") && deleteDownloadDialog.deleteDialog != null) {
                    DialogEventHandler.DialogButton dialogButton = dialogEvent.button;
                    if (dialogButton == DialogEventHandler.DialogButton.POSITIVE_BUTTON_CLICKED) {
                        Dialog dialog = deleteDownloadDialog.deleteDialog.getDialog();
                        // Deletion needs both the dialog view and a pending download. Either way
                        // the pending download is cleared and the dialog dismissed, so a repeated
                        // positive click cannot delete twice.
                        if (dialog != null && deleteDownloadDialog.pendingDownload != null) {
                            deleteDownloadDialog.viewModel.engine.deleteDownload(((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked(), deleteDownloadDialog.pendingDownload);
                        }
                        deleteDownloadDialog.pendingDownload = null;
                        deleteDownloadDialog.deleteDialog.dismiss();
                        return;
                    } else if (dialogButton == DialogEventHandler.DialogButton.NEGATIVE_BUTTON_CLICKED) {
                        deleteDownloadDialog.pendingDownload = null;
                        deleteDownloadDialog.deleteDialog.dismiss();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 11:
                SearchFragment searchFragment = (SearchFragment) this.target;
                SearchResult searchResult = (SearchResult) obj;
                // 0 is View.VISIBLE and 8 is View.GONE. The content area is shown whether or not
                // results exist.
                searchFragment.binding.searchContent.setVisibility(View.VISIBLE);
                // A null or empty result list shows only the no-results view. For example, with 3
                // results the title becomes the search_results text plus " - 3".
                if (searchResult.getResults() != null && !searchResult.getResults().isEmpty()) {
                    searchFragment.binding.resultsTitle.setText(searchFragment.getString(R.string.search_results) + " - " + searchResult.getResults().size());
                    searchFragment.searchResults = searchResult.getResults();
                    searchFragment.binding.loadingView.setVisibility(View.GONE);
                    searchFragment.binding.resultsHeader.setVisibility(View.VISIBLE);
                    searchFragment.binding.suggestionsView.setVisibility(View.GONE);
                    searchFragment.binding.placeholderView.setVisibility(View.GONE);
                    searchFragment.binding.resultsList.setVisibility(View.VISIBLE);
                    searchFragment.binding.resultsDivider.setVisibility(View.VISIBLE);
                    searchFragment.resultsAdapter.setItems(searchResult.getResults(), searchFragment.requireActivity(), searchFragment.config, searchFragment.settings, searchFragment.contentManager, searchFragment.prefs, searchFragment.mediaLoader);
                    searchFragment.binding.noResultsView.setVisibility(View.GONE);
                    return;
                }
                searchFragment.binding.loadingView.setVisibility(View.GONE);
                searchFragment.binding.resultsHeader.setVisibility(View.GONE);
                searchFragment.binding.suggestionsView.setVisibility(View.GONE);
                searchFragment.binding.placeholderView.setVisibility(View.GONE);
                searchFragment.binding.resultsList.setVisibility(View.GONE);
                searchFragment.binding.noResultsView.setVisibility(View.VISIBLE);
                return;
            default:
                SettingsViewModel.logError((SettingsViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public void onCastStateChanged(int newState) {
        MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.target;
        Objects.requireNonNull(movieNotificationLaunchActivity);
        // 1 is CastState.NO_DEVICES_AVAILABLE. Any other state, including connecting or connected,
        // reports devices as available.
        if (newState != 1) {
            movieNotificationLaunchActivity.onCastDevicesAvailable();
        }
    }

    @Override
    public void run() {
        // Tag 5 inserts the AdController's history. Every other tag treats target as a
        // HistoryWatcher.CastAdHolder.
        switch (this.kind) {
            case 5:
                AdController.HistoryRecordTask historyRecordTask = (AdController.HistoryRecordTask) this.target;
                historyRecordTask.adController.repository.episodeDao.insert(historyRecordTask.adController.history);
                return;
            default:
                HistoryWatcher.CastAdHolder castAdHolder = (HistoryWatcher.CastAdHolder) this.target;
                castAdHolder.historyWatcher.repository.episodeDao.insert(castAdHolder.historyWatcher.history);
                return;
        }
    }

    /**
     * The tag passed here must match the type of target, because the chosen branch casts target without
     * checking.
     */
    public EventConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
