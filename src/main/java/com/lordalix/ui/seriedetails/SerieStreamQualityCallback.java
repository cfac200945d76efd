package com.lordalix.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.SerieCastDialogListener;
import quality.QualityOption;
import responses.CommentsResponse;

/**
 * Receives the qualities that the link resolver found for a video that was picked in the series
 * page's source dialog (ClickDispatcher): several are offered in a dialog whose rows go on to
 * casting, the external player chooser or the in-app player (SerieCastDialogListener); a single
 * one plays at once. The player rows reach the page's observer under the names below.
 */
public class SerieStreamQualityCallback extends SerieDetailsHandler {
    public final SerieDetailsActivity.PageHolder parent;
    public final SerieDetailsActivity.EpisodeStreamObserver detail;
    public final History history;
    public final Media media;

    public SerieStreamQualityCallback(SerieDetailsActivity.EpisodeStreamObserver observer, CommentsResponse response, History history, Media media) {
        super(observer, response);
        this.parent = new SerieDetailsActivity.PageHolder(observer.activity);
        this.detail = observer;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!multipleQualities) {
            SerieDetailsActivity.playStreamLink(observer.activity, qualities.get(0).url, history, response, media);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(observer.activity, R.style.MyAlertDialogTheme)
                .setTitle(observer.activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, new SerieCastDialogListener(this, response, qualities, history, media))
                .show();
    }
}
