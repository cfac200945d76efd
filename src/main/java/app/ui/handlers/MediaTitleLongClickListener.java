/*
 * Shows a long-press toast for cards of two other adapters. Kind 0 shows the title through
 * MediaAdapter2's holder, and any other kind shows the name through MediaListAdapter2's holder.
 * Both read the context from the holder's adapter and return false, so the press is not consumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

public final class MediaTitleLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object holder;
    public final Media media;

    public MediaTitleLongClickListener(RecyclerView.ViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) this.holder;
                Media media = this.media;
                // The empty-string concatenation prints a null title as "null" rather than
                // throwing.
                Toast.makeText(holder.adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
