/*
 * Shows a short toast with a media's name or title when a list card is long-pressed. The kind
 * picks the holder type and the field to show. Every branch returns false, so the long press is
 * not marked as consumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

public final class MediaNameLongClickListener implements View.OnLongClickListener {
    /**
     * Kind 1 casts the holder to MediaAdapter.MediaViewHolder and shows the title; kind 0 and
     * every other value use the item view's context and show the name.
     */
    public final int kind;
    public final Object holder;
    public final Media media;

    public MediaNameLongClickListener(RecyclerView.ViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.holder;
                Media media = this.media;
                // The empty-string prefix turns a null name into the text "null" instead of
                // throwing.
                Toast.makeText(holder.itemView.getContext(), "" + media.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
            case 1: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(holder.adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(holder.itemView.getContext(), "" + media.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
