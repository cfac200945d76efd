/*
 * Opens one stream link through AppUtils.openStreamLink and then hides its dialog. Link, position
 * and source are all fixed when the listener is built, so a click looks nothing up in media's
 * video list. The context comes from the holder's adapter.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import sources.MediaSource2;
import app.common.AppUtils;

public final class LinkClickListener implements View.OnClickListener {
    public final MediaAdapter.CastAdHolder holder;
    public final Media media;
    public final String link;
    public final int position;
    public final MediaSource2 source;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MediaAdapter.CastAdHolder holder = this.holder;
        Media media = this.media;
        String link = this.link;
        int position = this.position;
        MediaSource2 source = this.source;
        Dialog dialog = this.dialog;
        AppUtils.openStreamLink(holder.watcher.context, media, link, position, source);
        // The dialog is hidden only after openStreamLink returns.
        dialog.hide();
    }

    public LinkClickListener(MediaAdapter.CastAdHolder holder, Media media, String link, int position, MediaSource2 source, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.link = link;
        this.position = position;
        this.source = source;
        this.dialog = dialog;
    }
}
