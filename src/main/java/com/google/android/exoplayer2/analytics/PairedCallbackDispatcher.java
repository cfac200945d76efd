package com.google.android.exoplayer2.analytics;

import android.net.Uri;
import android.widget.Toast;

import androidx.preference.Preference;

import io.reactivex.rxjava3.functions.Consumer;

import net.lingala.zip4j.exception.ZipException;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoSize;
import com.stripe.android.paymentsheet.ContentLoadObserver;
import com.lordalix.R;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.viewmodels.AnimeViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;

import app.comment.CommentAdapter;

import app.common.SubtitleDownloader;

import downloads.DownloadTask;
import downloads.PreferenceChangeHandler;
import downloads.RandomUtil;

import io.reactivex.rxjava3.functions.Action;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import timber.log.Timber;

import app.misc.AppUtils;
import app.misc.ViewUtils;

import net.lingala.zip4j.model.FileHeader;

import com.lordalix.ui.downloadmanager.ui.settings.SettingsFragment;

import stream.StreamSource;

import player.callbacks.SrtArchiveConsumer;
import player.callbacks.SubtitleArchiveConsumer;
import player.callbacks.SubtitleFileConsumer;

import utils.ViewTextUtils;

import net.lingala.zip4j.ZipFile;

/**
 * One object serves six callbacks. Each method casts target and argument to its own types, and kind chooses a
 * branch only in invoke and run.
 */
public final class PairedCallbackDispatcher implements ListenerSet.Event, Action, Preference.OnPreferenceClickListener, SubtitleDownloader.SubtitlesCallback, CommentAdapter.DeleteListener, Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PairedCallbackDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void a(File file) throws ZipException {
        EasyPlexMainPlayer.SubtitleDownloadListener subtitleListener = (EasyPlexMainPlayer.SubtitleDownloadListener) this.target;
        // The list must have at least one element, or get(0) throws IndexOutOfBoundsException.
        List<StreamSource> subtitles = (List) this.argument;
        Objects.requireNonNull(subtitleListener);
        Log.i("TAG", "file download completed");
        ZipFile zipFile = new ZipFile(AppUtils.buildExternalFilePath(subtitleListener.player, new StringBuilder(), "/subs.zip"));
        FileHeader subtitleHeader = ViewUtils.loadSubtitleFile(subtitleListener.player, new StringBuilder(), "/subs.zip", zipFile);
        if (subtitleHeader != null) {
            zipFile.removeFile(subtitleHeader);
        } else if (subtitles.get(0).getFormat() != null && !subtitles.get(0).getFormat().isEmpty() && subtitles.get(0).getFormat().equals("vtt")) {
            new ZipFile(AppUtils.buildExternalFilePath(subtitleListener.player, new StringBuilder(), "/subs.zip")).getFileHeaders().forEach(new SubtitleFileConsumer(subtitleListener, file));
        } else if (subtitles.get(0).getFormat() != null && !subtitles.get(0).getFormat().isEmpty() && subtitles.get(0).getFormat().equals("ass")) {
            new ZipFile(AppUtils.buildExternalFilePath(subtitleListener.player, new StringBuilder(), "/subs.zip")).getFileHeaders().forEach(new SubtitleArchiveConsumer(subtitleListener, file, 0));
        } else if (subtitles.get(0).getFormat() != null && !subtitles.get(0).getFormat().isEmpty() && subtitles.get(0).getFormat().equals("srt")) {
            new ZipFile(AppUtils.buildExternalFilePath(subtitleListener.player, new StringBuilder(), "/subs.zip")).getFileHeaders().forEach(new SrtArchiveConsumer(subtitleListener, file, 0));
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(subtitleListener.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void accept(Object obj) {
        PreferenceChangeHandler preferenceChangeHandler = (PreferenceChangeHandler) this.target;
        UUID uuid = (UUID) this.argument;
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        Objects.requireNonNull(preferenceChangeHandler);
        // A non-blank path means the info is ready to hand on. The early return keeps that
        // download's task from being cancelled.
        if (ViewTextUtils.hasText(downloadInfo.path)) {
            RandomUtil.dispatch(preferenceChangeHandler.handlerId, downloadInfo);
            return;
        }
        DownloadTask downloadTask = (DownloadTask) preferenceChangeHandler.tasks.get(uuid);
        // A task still listed in pending is left running; only one no longer pending is cancelled.
        if (downloadTask != null && !preferenceChangeHandler.pending.containsKey(uuid)) {
            downloadTask.cancel();
        }
    }

    @Override
    public void onResult(boolean success) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
        String serieId = (String) this.argument;
        Objects.requireNonNull(serieDetailsActivity);
        // false does nothing. true needs serieId to be a decimal integer, or parseInt throws
        // NumberFormatException.
        if (success) {
            serieDetailsActivity.viewModel.loadComments(Integer.parseInt(serieId));
            serieDetailsActivity.viewModel.commentsLiveData.observe(serieDetailsActivity, new ContentLoadObserver(serieDetailsActivity, 10));
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        Uri uri = (Uri) this.argument;
        // The preference key is stored before the URI is handed to moveHandler, so moveKey is
        // already set when handle runs.
        settingsFragment.moveKey = settingsFragment.getString(R.string.pref_key_move_after_download_in);
        settingsFragment.moveHandler.handle(uri, null);
        // Always returns true, so the click counts as handled.
        return true;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            // 0 means a MediaMetadata payload; any other value is treated as VideoSize.
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            // 7 deletes the anime; any other value removes the target stream.
            case 7:
                AnimeViewModel animeViewModel = (AnimeViewModel) this.target;
                Animes animes = (Animes) this.argument;
                Objects.requireNonNull(animeViewModel.contextRepository);
                Timber.d("Removing %s to database", new Object[]{animes.getTitle()});
                animeViewModel.contextRepository.genreSource.delete(animes);
                return;
            default:
                StreamingDetailViewModel streamingDetailViewModel = (StreamingDetailViewModel) this.target;
                Stream stream = (Stream) this.argument;
                streamingDetailViewModel.apiService.removeStream(stream);
                return;
        }
    }
}
