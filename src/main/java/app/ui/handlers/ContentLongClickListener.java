/*
 * Shows a media item's name or title as a short toast when its row is long-pressed. The kind given
 * at construction decides which view-holder class the holder is cast to, and so where the context
 * comes from. MediaAdapter2 uses kind 0 for its serie rows.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

public final class ContentLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object holder;
    public final Media media;

    public ContentLongClickListener(RecyclerView.ViewHolder viewHolder, Media media, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Kinds 0 and 1 read the context from the holder's adapter and show getName(); any other
        // kind uses the item view's own context and shows getTitle().
        switch (this.type) {
            case 0: {
                MediaAdapter2.MediaViewHolder viewHolder = (MediaAdapter2.MediaViewHolder) this.holder;
                Toast.makeText(viewHolder.adapter.context, "" + this.media.getName(), Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
            case 1: {
                MediaCardAdapter.MediaCardViewHolder viewHolder = (MediaCardAdapter.MediaCardViewHolder) this.holder;
                Toast.makeText(viewHolder.adapter.context, "" + this.media.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.holder;
                Toast.makeText(viewHolder.itemView.getContext(), "" + this.media.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
