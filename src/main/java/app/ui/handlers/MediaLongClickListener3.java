/*
 * Long-press handler for a media item in MediaAdapter4 that hands the media to
 * CastQueueUtils.toastMediaName together with the adapter's context.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

public final class MediaLongClickListener3 implements View.OnLongClickListener {
    public final MediaAdapter4.MediaViewHolder owner;
    public final Media media;

    public MediaLongClickListener3(MediaAdapter4.MediaViewHolder viewHolder, Media media) {
        this.owner = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaAdapter4.MediaViewHolder viewHolder = this.owner;
        Media media = this.media;
        Context context = viewHolder.adapter.context;
        androidx.appcompat.widget.CastQueueUtils.toastMediaName(media, android.support.v4.media.PlayerAdNetworkUtils.newStringBuilder(""), context, 0);
        // Returning false leaves the long press unconsumed, so the view's default long-click
        // handling can still run.
        return false;
    }
}
