/*
 * Shows a list of related media, each row with a title and poster that opens that media when
 * tapped. Rows are built from the item_relateds layout binding and filled from the public items
 * list, which may be null and then counts as empty.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import app.common.AppUtils;
import app.databinding.ImageTextBaseBinding2;
import ui.downloads.MediaClickListener;

import java.util.List;

public class RelatedMediaAdapter extends RecyclerView.Adapter {
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before items is set.
        return (items != null ? items.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelatedMediaViewHolder viewHolder = (RelatedMediaViewHolder) holder;
        Media item = items.get(position);

        // The icon view's context serves both the click listener and the image loader.
        Context context = viewHolder.binding.iconView.getContext();

        viewHolder.binding.labelView.setText(item.getTitle());

        // A new listener is set on each bind, so a recycled row always opens the item it now
        // shows.
        viewHolder.binding.labelLayout.setOnClickListener(new MediaClickListener(item, context));

        AppUtils.loadImage(context, viewHolder.binding.iconView, item.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
       // viewType is ignored and every row uses the same layout; attachToRoot is false because
       // RecyclerView adds the row to parent itself.
       ImageTextBaseBinding2 binding = (ImageTextBaseBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_relateds, parent, false, null);

        return new RelatedMediaViewHolder(binding);
    }

    public class RelatedMediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBaseBinding2 binding;

        public RelatedMediaViewHolder(ImageTextBaseBinding2 itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
