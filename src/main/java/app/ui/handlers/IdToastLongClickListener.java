/*
 * Long-press handler that toasts a short label for an item. Modes 0 and 1 show the title of a
 * Media. Any other mode shows the id of a History entry, and there the holder field must carry a
 * DetailsCatalogEntry. Every branch returns false, leaving the long click unconsumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import app.playback2.DetailsCatalog;

public final class IdToastLongClickListener implements View.OnLongClickListener {
  /** Discriminator describing the generated callback variant. */
  public final int mode;
  /** View holder that owns the long-clicked card. */
  public final Object holder;
  /** Adapter item associated with the listener instance. */
  public final Object media;

  /**
   * Mode 0 needs holder to be a MediaAdapter.MediaViewHolder, and mode 1 accepts any ViewHolder.
   * Other modes cast holder to DetailsCatalogEntry and media to History.
   */
  public IdToastLongClickListener(RecyclerView.ViewHolder viewHolder, Media media, int i) {
    this.mode = i;
    this.holder = viewHolder;
    this.media = media;
  }

  @Override // android.view.View.OnLongClickListener
  public final boolean onLongClick(View view) {
    switch (this.mode) {
      case 0:
        MediaAdapter.MediaViewHolder movieCardHolder = (MediaAdapter.MediaViewHolder) this.holder;
        Media media = (Media) this.media;
        Toast.makeText(movieCardHolder.adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
      case 1:
        RecyclerView.ViewHolder animeMediaHolder = (RecyclerView.ViewHolder) this.holder;
        Media media2 = (Media) this.media;
        Toast.makeText(animeMediaHolder.itemView.getContext(), "" + media2.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
      default:
        DetailsCatalog.DetailsCatalogEntry detailsCatalogEntry = (DetailsCatalog.DetailsCatalogEntry) this.holder;
        Toast.makeText(detailsCatalogEntry.catalog.context, "" + ((History) this.media).getId(), Toast.LENGTH_SHORT).show();
        return false;
    }
  }
}
