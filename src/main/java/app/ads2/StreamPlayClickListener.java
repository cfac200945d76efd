/*
 * Plays one chosen stream from a quality list shown in a dialog, then closes that dialog. It looks
 * up the stream at the stored index and passes its URL, the watch history, the source response and
 * the media to the activity's static playStream. Only after that call does it dismiss the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsHandler;

import quality.QualityOption;

import responses.CommentsResponse;

import java.util.ArrayList;

public final class StreamPlayClickListener implements View.OnClickListener {
    public final SerieDetailsHandler handler;
    /**
     * Raw list whose items must be QualityOption; any other element type fails with
     * ClassCastException when the row is clicked.
     */
    public final ArrayList streams;
    /**
     * Must be a valid position in streams, or get throws IndexOutOfBoundsException.
     */
    public final int index;
    public final History history;
    public final CommentsResponse source;
    public final Media media;
    public final Dialog dialog;

    public StreamPlayClickListener(SerieDetailsHandler handler, ArrayList arrayOfStreams, int streamIndex, History watchHistory,
                                   CommentsResponse sourceResponse, Media mediaContent, Dialog popupDialog) {
        this.handler = handler;
        this.streams = arrayOfStreams;
        this.index = streamIndex;
        this.history = watchHistory;
        this.source = sourceResponse;
        this.media = mediaContent;
        this.dialog = popupDialog;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsHandler handler = this.handler;
        ArrayList qualities = this.streams;
        int position = this.index;
        History history = this.history;
        CommentsResponse source = this.source;
        Media mediaToPlay = this.media;
        Dialog popUpDialog = this.dialog;
        // The activity comes from the handler's holder, not from the view that was clicked.
        SerieDetailsActivity.playStream(handler.holder.activity, ((QualityOption) qualities.get(position)).url, history, source, mediaToPlay);
        // dismiss() closes the dialog and releases its window.
        popUpDialog.dismiss();
    }
}
