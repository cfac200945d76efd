package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

/**
 * A long press on a card of a home row shows the card's title (a movie's title, a series' or an
 * anime's name) in a toast. kind names the row that set it, as in the sibling long-click
 * listeners; every row shows the same.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public ItemLongClickListener(RecyclerView.ViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        String label = "movie".equals(media.getType()) ? media.getTitle() : media.getName();
        Toast.makeText(holder.itemView.getContext(), "" + label, Toast.LENGTH_SHORT).show();
        return false;
    }
}
