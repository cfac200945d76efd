/*
 * Long-press handler that shows a short toast about a media item. Mode 0 shows its title using the
 * MediaAdapter holder's adapter context; any other mode shows its poster path using the item
 * view's context. Both return false, so the long click is not reported as consumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

public final class HistoryToastLongClickListener implements View.OnLongClickListener {
  /** Discriminator describing the generated callback variant. */
  public final int mode;
  /** View holder that owns the long-clicked card. */
  public final Object holder;
  /** Adapter item associated with the listener instance. */
  public final Media media;

  /**
   * When mode is 0 the holder must be a MediaAdapter.MediaViewHolder, or the cast in onLongClick
   * throws ClassCastException.
   */
  public HistoryToastLongClickListener(RecyclerView.ViewHolder viewHolder, Media media, int i) {
    this.mode = i;
    this.holder = viewHolder;
    this.media = media;
  }

  @Override // android.view.View.OnLongClickListener
  public final boolean onLongClick(View view) {
    switch (this.mode) {
      case 0:
        MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.holder;
        Media media = this.media;
        Toast.makeText(holder.adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
      default:
        RecyclerView.ViewHolder holderItem = (RecyclerView.ViewHolder) this.holder;
        Media media2 = this.media;
        Toast.makeText(holderItem.itemView.getContext(), "" + media2.getPosterPath(), Toast.LENGTH_SHORT).show();
        return false;
    }
  }
}
