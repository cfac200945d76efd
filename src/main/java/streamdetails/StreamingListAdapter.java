/*
 * Binds a plain list of Media to detail cards showing a poster, name, genre label and premium
 * badge. Callers assign items and context directly; getItemCount treats a null list as empty. Each
 * bound card gets a ClickAction carrying its holder and Media.
 */
package streamdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ClickAction;
import app.databinding.ItemDetailBinding;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.data.model.genres.Genre;

import java.util.List;

public class StreamingListAdapter extends RecyclerView.Adapter {
    public List<Media> items;
    /**
     * Context for Glide loads; must be set before the first bind.
     */
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called for it.
        return items != null ? items.size() : 0;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Explicit reference to the enclosing adapter from each holder.
         */
        public final StreamingListAdapter this$0 = StreamingListAdapter.this;

        public final ItemDetailBinding binding;

        public ListViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows come from item_show_streaming and are not attached to the parent, since
        // RecyclerView adds them.
        ItemDetailBinding binding = (ItemDetailBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_show_streaming, parent, false, null);

        return new ListViewHolder(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListViewHolder viewHolder = (ListViewHolder) holder;
        Media mStreamingList = items.get(position);

        new Stream(mStreamingList.getId(), mStreamingList.getId(), mStreamingList.getPosterPath(), mStreamingList.getName(), mStreamingList.getLink(), "");
        List<Genre> categoryList = mStreamingList.getGenres();
        // Each genre overwrites the previous text, so the last genre's name is the one shown;
        // getGenres must not return null.
        for (Genre category : categoryList) {
            viewHolder.binding.genresText.setText(category.getName());
        }

        android.support.v4.media.PosterRequestUtils.withPlaceholder(com.bumptech.glide.Glide.with(context).asBitmap().load(mStreamingList.getPosterPath()).fitCenter().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL), R.color.app_background)
                .into(viewHolder.binding.movieImage);

        // A premium value of 1 shows the badge; other values leave its visibility as it was.
        if (mStreamingList.getPremium() == 1) {
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.titleText.setText(mStreamingList.getName());

        // The listener captures this holder and the Media bound now.
        viewHolder.binding.itemLayout.setOnClickListener(new ClickAction(viewHolder, mStreamingList, 8));
    }
}
