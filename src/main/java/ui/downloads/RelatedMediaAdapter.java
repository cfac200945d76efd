/*
 * Shows related media as poster-and-title tiles in a RecyclerView. Binding fills each tile from
 * items and attaches a MediaClickListener built with the context first, which sends every tap to
 * the movie details screen.
 */
package ui.downloads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.ImageTextBaseBinding2;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.List;

public class RelatedMediaAdapter extends RecyclerView.Adapter {
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list counts as zero tiles.
        return items != null ? items.size() : 0;
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBaseBinding2 binding;

        public RelatedViewHolder(ImageTextBaseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Media related = items.get(position);
        // The context comes from the bound view, so the adapter keeps none of its own.
        Context context = ((RelatedViewHolder) holder).binding.iconView.getContext();
        ((RelatedViewHolder) holder).binding.labelView.setText(related.getTitle());
        ((RelatedViewHolder) holder).binding.labelLayout.setOnClickListener(new MediaClickListener(context, related));
        // The poster path is passed to AppUtils.loadImage together with that view's context.
        AppUtils.loadImage(context, ((RelatedViewHolder) holder).binding.iconView, related.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, because RecyclerView adds the tile to the list
        // itself.
        ImageTextBaseBinding2 binding = (ImageTextBaseBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_relateds, parent, false, null);
        return new RelatedViewHolder(binding);
    }
}
