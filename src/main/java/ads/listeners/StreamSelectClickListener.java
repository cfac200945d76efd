/*
 * Click handler that replays a stream choice captured at construction. It passes the media, index,
 * link and source to recordHistoryAndPlay, then hides the dialog. The index and link stay fixed
 * from the moment the listener is built.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import sources.MediaSource2;

public final class StreamSelectClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity; public final Media media; public final int index; public final String link; public final MediaSource2 source; public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.activity.recordHistoryAndPlay(this.media, this.index, this.link, this.source);
        // Hiding after the call keeps the dialog object for reuse instead of dismissing it.
        this.dialog.hide();
    }

    public StreamSelectClickListener(MovieDetailsActivity activity, Media media, int index, String link, MediaSource2 source, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.index = index;
        this.link = link;
        this.source = source;
        this.dialog = dialog;
    }
}
