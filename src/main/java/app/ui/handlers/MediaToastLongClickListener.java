package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.lordalix.data.local.entity.Media;

/**
 * Long press shows a toast. Mode 0 shows the overview, mode 1 the title, and any other mode the
 * poster path.
 */
public final class MediaToastLongClickListener implements View.OnLongClickListener {
  /** Discriminator describing the generated callback variant. */
  public final int mode;
  /** Owner instance that initiated the action. */
  public final Object owner;
  /** Adapter item associated with the listener instance. */
  public final Media media;

  /**
   * The owner type must match the mode, or the cast in onLongClick throws ClassCastException.
   */
  public MediaToastLongClickListener(Object obj, Media media, int i) {
    this.mode = i;
    this.owner = obj;
    this.media = media;
  }

  @Override // android.view.View.OnLongClickListener
  public final boolean onLongClick(View view) {
    switch (this.mode) {
      case 0:
        androidx.recyclerview.widget.RecyclerView.ViewHolder rewardListener = (androidx.recyclerview.widget.RecyclerView.ViewHolder) this.owner;
        Media media2 = this.media;
        // Concatenating with "" shows a null overview as "null" instead of throwing.
        Toast.makeText(rewardListener.itemView.getContext(), "" + media2.getOverview(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed.
        return false;
      case 1:
        MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) this.owner;
        Media media3 = this.media;
        Toast.makeText(holder.adapter.context, "" + media3.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
      default:
        MediaAdapter4.MediaViewHolder holderItem = (MediaAdapter4.MediaViewHolder) this.owner;
        Media media4 = this.media;
        Toast.makeText(holderItem.adapter.context, "" + media4.getPosterPath(), Toast.LENGTH_SHORT).show();
        return false;
    }
  }
}
