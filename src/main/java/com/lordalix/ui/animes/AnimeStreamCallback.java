/*
 * Takes the qualities that the link resolver reports for the episode a history entry names.
 * StreamObserver sets it as videoExtractor.callback when the first link goes through supported
 * hosts. One quality plays at once through AnimeDetailsActivity.startStream; otherwise a dialog
 * offers them all and StreamChooserClickListener handles the pick. The page is reached as
 * owner.this$0.
 */
package com.lordalix.ui.animes;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.callbacks.StreamChooserClickListener;
import quality.QualityOption;
import responses.CommentsResponse;

/**
 * Receives the qualities that the link resolver found for the episode a history entry names:
 * one plays at once, several are offered in a dialog (StreamChooserClickListener).
 */
public class AnimeStreamCallback extends AnimeHost implements dialogs.AlertDialogHelper.ActivityHolder {
    public final History history;
    public final CommentsResponse response;
    public final Media media;

    public AnimeStreamCallback(AnimeDetailsActivity.EpisodesObserver observer, History history, CommentsResponse response, Media media) {
        super(observer);
        this.history = history;
        this.response = response;
        this.media = media;
    }

    /**
     * Null or empty input ends in the toast. With needsQualities false, the first url plays even
     * when several are listed: of qualities 720p and 1080p, index 0 is the one taken.
     */
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean needsQualities) {
        AnimeDetailsActivity activity = owner.this$0;
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!needsQualities) {
            AnimeDetailsActivity.startStream(activity, qualities.get(0).url, history, response, media);
            return;
        }
        // The dialog labels stay in the same order as qualities, so the listener can map the
        // clicked position straight back to an entry of the list it holds.
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, new StreamChooserClickListener(this, qualities, history, response, media))
                .show();
    }

    /**
     * This is the only reaction to a failed resolve: a short toast, no retry and no other link
     * tried.
     */
    public void onError() {
        android.widget.Toast.makeText(owner.this$0, R.string.stream_not_found, android.widget.Toast.LENGTH_SHORT).show();
    }
}
