/*
 * Shows a media item's name as a short toast on a long press; the kind only decides where the
 * context comes from.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

public final class MediaNameLongClickListener2 implements View.OnLongClickListener {
    public final int type;
    public final Object holder;
    public final Media media;

    public MediaNameLongClickListener2(RecyclerView.ViewHolder viewHolder, Media media, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Kind 0 takes the context from a MediaAdapter3.ViewHolder's adapter, while any other kind
        // accepts any ViewHolder and uses its item view's context. The empty prefix turns a null
        // name into the text null.
        switch (this.type) {
            case 0: {
                MediaAdapter3.ViewHolder viewHolder = (MediaAdapter3.ViewHolder) this.holder;
                Toast.makeText(viewHolder.adapter.context, "" + this.media.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.holder;
                Toast.makeText(viewHolder.itemView.getContext(), "" + this.media.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
