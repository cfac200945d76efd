/*
 * Plays one quality of a serie stream from the bottom player dialog. On click it sends the chosen
 * QualityOption's link with history, response and media to SerieDetailsActivity.playStreamLink,
 * then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieStreamQualityCallback;

import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class SerieDialogClickListener implements View.OnClickListener {
    public final SerieStreamQualityCallback listener;
    public final ArrayList qualities;
    public final int position;
    public final History history;
    public final CommentsResponse item;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SerieStreamQualityCallback callback = this.listener;
        ArrayList qualityList = this.qualities;
        int index = this.position;
        History historyEntry = this.history;
        CommentsResponse response = this.item;
        Media mediaEntry = this.media;
        Dialog streamDialog = this.dialog;
        // position indexes the quality list captured at construction; out of range, the click
        // throws and the dialog stays visible.
        SerieDetailsActivity.playStreamLink(callback.observer.activity, ((QualityOption) qualityList.get(index)).link, historyEntry, response, mediaEntry);
        // hide leaves the dialog undismissed.
        streamDialog.hide();
    }

    /**
     * Constructor order (callback, qualities, position, history, response, media, dialog) differs
     * from the field order.
     */
    public SerieDialogClickListener(SerieStreamQualityCallback callback, ArrayList qualities, int position, History history, CommentsResponse response, Media media, Dialog dialog) {
        this.listener = callback;
        this.qualities = qualities;
        this.position = position;
        this.history = history;
        this.item = response;
        this.media = media;
        this.dialog = dialog;
    }
}
