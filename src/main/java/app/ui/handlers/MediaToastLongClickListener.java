/*
 * Long-press handler whose mode picks both the text and the owner's type. Mode 0 toasts the media
 * overview from any RecyclerView.ViewHolder. Mode 1 toasts the title through a MediaListAdapter2
 * holder's adapter context, and other modes toast the poster path through a MediaAdapter4 holder.
 * The owner is untyped, so a mismatch with the mode shows up as a ClassCastException on long
 * press.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.lordalix.data.local.entity.Media;

public final class MediaToastLongClickListener implements View.OnLongClickListener {
  /** Discriminator describing the generated callback variant. */
  public final int mode;
  /** Owner instance that initiated the action. */
  public final Object owner;
  /** Adapter item associated with the listener instance. */
  public final Media media;

  public MediaToastLongClickListener(Object owner, Media media, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.media = media;
  }

  @Override // android.view.View.OnLongClickListener
  public final boolean onLongClick(View view) {
    switch (this.mode) {
      case 0:
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) this.owner;
        // Prefixing "" turns a null value into the text "null" instead of throwing.
        Toast.makeText(viewHolder.itemView.getContext(), "" + this.media.getOverview(), Toast.LENGTH_SHORT).show();
        return false;
      case 1:
        MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) this.owner;
        Toast.makeText(holder.adapter.context, "" + this.media.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
      default:
        MediaAdapter4.MediaViewHolder mediaHolder = (MediaAdapter4.MediaViewHolder) this.owner;
        Toast.makeText(mediaHolder.adapter.context, "" + this.media.getPosterPath(), Toast.LENGTH_SHORT).show();
        return false;
    }
  }
}
