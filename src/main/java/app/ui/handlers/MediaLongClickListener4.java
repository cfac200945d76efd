/*
 * Handles a long press by toasting a media item's text. Kind 0 shows the title using the view
 * holder's item context; any other kind shows the name using the MediaAdapter4 holder's outer
 * context.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

public final class MediaLongClickListener4 implements View.OnLongClickListener {
    public final int kind;
    public final Object holder;
    public final Media media;
    public MediaLongClickListener4(RecyclerView.ViewHolder holder, Media media,int kind) {
        this.kind=kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        // Both branches return false, so the long press is never reported as consumed.
        switch (this.kind){
        case 0:RecyclerView.ViewHolder a_=(RecyclerView.ViewHolder)holder;        Toast.makeText(a_.itemView.getContext(), ""+media.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
        default:MediaAdapter4.MediaViewHolder a=(MediaAdapter4.MediaViewHolder)holder;        Toast.makeText(a.outer.context, ""+media.getName(), Toast.LENGTH_SHORT).show();
        break;

        }return false;
    }
}
