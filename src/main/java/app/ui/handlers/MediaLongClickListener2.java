/*
 * Passes the long-clicked media, an empty string builder and the adapter's context, reached
 * through the holder, to CastQueueUtils.toastMediaName.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

public final class MediaLongClickListener2 implements View.OnLongClickListener {
   public final MediaAdapter3.ViewHolder owner;
   public final Media media;

   public MediaLongClickListener2(MediaAdapter3.ViewHolder owner, Media media) {
      this.owner = owner;
      this.media = media;
   }

   @Override
   public final boolean onLongClick(View view) {
      Context context = this.owner.adapter.context;
      androidx.appcompat.widget.CastQueueUtils.toastMediaName(this.media, android.support.v4.media.PlayerAdNetworkUtils.newStringBuilder(""), context, 0);
      // Returning false leaves the long press unconsumed. Android may therefore also deliver the
      // card's regular click listener on release.
      return false;
   }
}
