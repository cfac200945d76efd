/*
 * Handles a click on a dialog button. It casts the generic host and item to the types the mode
 * expects, then either starts one or more downloads or hands the selection to a catalog entry, and
 * finally closes the dialog. The index picks one video link from each episode's video list, so
 * mode 2 uses the same quality position for every episode it downloads. The host and item must
 * match the mode, or onClick throws ClassCastException.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

import app.ads2.LibraryCatalog;
import app.common.AppUtils;
import app.model2.Episode;
import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import responses.CommentsResponse;

/**
 * General Dialog action listener for various dialog interactions.
 * 
 * Modes:
 * 0 - downloads the selected video link of an episode
 * 1 - passes the selected episode and index to a LibraryCatalogEntry
 * 2 - downloads every episode of the response from SerieDetailsActivity
 * other - downloads the first episode of the response from a DetailsCatalog entry
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * The owner object. Its concrete type depends on mode, and it supplies the context and
     * settings used for the download.
     */
    public final Object host;
    public final Object item;
    /**
     * Position in an episode's video list. It must be below that list's size for every episode
     * touched, or get throws IndexOutOfBoundsException.
     */
    public final int index;
    public final Dialog dialog;
    public final int mode;

    public DialogActionListener(Object host, Object item, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 handles a single episode: the link at index goes to startDownload with
                // the episode and the settings of the task's outer object.
                AdController.HistoryRecordTask task = (AdController.HistoryRecordTask) this.host;
                Episode episode = (Episode) this.item;
                AppUtils.startDownload(task.outer.context, episode.getVideos().get(this.index).getLink(), episode, task.outer.settingsManager);
                this.dialog.hide();
                break;
            case 1:
                LibraryCatalog.LibraryCatalogEntry entry = (LibraryCatalog.LibraryCatalogEntry) this.host;
                entry.selectEpisode((Episode) this.item, this.index);
                // Mode 1 closes the dialog with dismiss rather than hide, after the entry has
                // received the episode and index.
                this.dialog.dismiss();
                break;
            case 2:
                SerieDetailsActivity.DownloadCallback downloadCallback = (SerieDetailsActivity.DownloadCallback) this.host;
                CommentsResponse episodeResponse = (CommentsResponse) this.item;
                Objects.requireNonNull(downloadCallback);
                // Every episode of the response is downloaded using the link at the same index. An
                // empty episode list starts nothing.
                for (Episode seasonEpisode : episodeResponse.getEpisodes()) {
                    AppUtils.startSerieDownload(downloadCallback.outer, seasonEpisode.getVideos().get(this.index).getLink(), seasonEpisode, downloadCallback.outer.settingsManager);
                    this.dialog.hide();
                }
                break;
            default:
                // The default mode downloads only the first episode of the response, so an empty
                // episode list throws IndexOutOfBoundsException here.
                DetailsCatalogEntry.ViewHolder viewHolder = (DetailsCatalogEntry.ViewHolder) this.host;
                CommentsResponse catalogResponse = (CommentsResponse) this.item;
                AppUtils.startCatalogDownload(viewHolder.entry.outer.context, catalogResponse.getEpisodes().get(0).getVideos().get(this.index).getLink(), catalogResponse.getEpisodes().get(0), viewHolder.entry.outer.settingsManager);
                this.dialog.hide();
                break;
        }
    }
}
