/*
 * Turns the resolved qualities for a history entry's episode into playback. A null or empty list
 * ends in the not-found toast. A false flag plays the first entry at once, and a true flag lists
 * the quality names in a dialog and plays the tapped one. Every launch goes through
 * SerieDetailsActivity.launchPlayerWithUrl with the observer's history and media and the stored
 * response.
 */
package com.lordalix.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;
import responses.CommentsResponse;

/**
 * Receives the qualities that the link resolver found for the episode a history entry names on
 * the series page: one plays at once, several are offered in a dialog.
 */
public class PlaybackDialogListener implements AlertDialogHelper.ActivityHolder {
    /**
     * Supplies the activity for the dialog and toast, and the history and media for every launch.
     */
    public final SerieDetailsActivity.EpisodeStreamObserver observer;
    public final CommentsResponse response;

    public PlaybackDialogListener(SerieDetailsActivity.EpisodeStreamObserver observer, CommentsResponse response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean needsQualities) {
        SerieDetailsActivity activity = observer.activity;
        // Checked before any get(0), so an empty list cannot throw here.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        // The flag alone decides; when it is false, any later entries are never shown.
        if (!needsQualities) {
            SerieDetailsActivity.launchPlayerWithUrl(activity, qualities.get(0).url, observer.history, response, observer.media);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        // which is the tapped row, and names was filled in list order, so it indexes qualities
        // directly; cancelling plays nothing.
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> SerieDetailsActivity.launchPlayerWithUrl(activity,
                        qualities.get(which).url, observer.history, response, observer.media))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(observer.activity, R.string.stream_not_found, Toast.LENGTH_SHORT).show();
    }
}
