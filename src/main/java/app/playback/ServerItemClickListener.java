/*
 * Click handler for one row of a quality list. It takes the QualityOption at position from the
 * shared options list, streams its url through AppUtils.streamFromResolvedLink with the media and
 * source, then hides the dialog. It differs from type 1 of MultiActionClickListener only in using
 * position instead of index 0.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import repository.MediaRepository;
import quality.QualityOption;
import sources.MediaSource2;
import app.common.AppUtils;

import java.util.ArrayList;

public final class ServerItemClickListener implements View.OnClickListener {
    public final MediaAdapter.CastAdHolder.MediaActionsDialogHandler handler;
    public final ArrayList options;
    public final int position;
    public final Media media;
    public final MediaSource2 source;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MediaAdapter.CastAdHolder.MediaActionsDialogHandler handler = this.handler;
        ArrayList options = this.options;
        int position = this.position;
        Media media = this.media;
        MediaSource2 source = this.source;
        Dialog dialog = this.dialog;
        Context context = handler.holder.watcher.context;
        // Position must lie within options. With four options, position 3 plays the last url and 4
        // throws before the dialog is hidden.
        String url = ((QualityOption) options.get(position)).url;
        MediaRepository repository = handler.holder.watcher.mediaRepository;
        AppUtils.streamFromResolvedLink(context, url, media, source);
        dialog.hide();
    }

    public ServerItemClickListener(MediaAdapter.CastAdHolder.MediaActionsDialogHandler handler, ArrayList options, int position, Media media, MediaSource2 source, Dialog dialog) {
        this.handler = handler;
        this.options = options;
        this.position = position;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }
}
