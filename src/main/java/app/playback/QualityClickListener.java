/*
 * Opens a chosen quality of a media item as a stream when a view is clicked. The handler supplies
 * the context and media repository, the quality list and index pick the url, and the dialog is
 * hidden once AppUtils.openStream has been called.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.AppUtils;
import repository.MediaRepository;
import quality.QualityOption;
import sources.MediaSource2;

public final class QualityClickListener implements View.OnClickListener {
    public final int position;
    public final Media media;
    public final ArrayList qualities;
    public final SearchAdBridge.CastAdHolder.MediaActionsDialogHandler handler;
    public final Dialog dialog;
    public final int index;

    /**
     * index selects the QualityOption in qualities, while position selects an entry in the media's
     * video sources.
     */
    public QualityClickListener(SearchAdBridge.CastAdHolder.MediaActionsDialogHandler handler, ArrayList qualities, int index, Media media, int position, Dialog dialog) {
        super();
        this.handler = handler;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SearchAdBridge.CastAdHolder.MediaActionsDialogHandler handler = this.handler;
        ArrayList qualities = this.qualities;
        int index = this.index;
        Media media = this.media;
        int position = this.position;
        Dialog dialog = this.dialog;
        Context context = handler.this$1.this$0.context;
        String url = ((QualityOption) qualities.get(index)).url;
        MediaRepository repository = handler.this$1.this$0.mediaRepository;
        MediaSource2 source = (MediaSource2) media.getVideoSources().get(position);
        AppUtils.openStream(context, url, media, repository);
        // hide() keeps the dialog object so it can be shown again, unlike dismiss().
        dialog.hide();
    }
}
