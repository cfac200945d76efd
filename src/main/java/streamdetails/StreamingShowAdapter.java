/*
 * Binds a plain list of Media to item_show_streaming cards with a poster, name, genre label and
 * premium badge. Callers assign items and context directly, and a null list counts as empty. Each
 * card's click goes to a MultiActionClickListener carrying its holder and Media.
 */
package streamdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.MultiActionClickListener;
import app.databinding.ItemDetailBinding;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import java.util.List;

public class StreamingShowAdapter extends RecyclerView.Adapter {
    public List<Media> items;
    /**
     * Context each Glide poster load starts from; must be set before binding.
     */
    public Context context;

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind is attempted.
        return items != null ? items.size() : 0;
    }

    public class ShowViewHolder extends RecyclerView.ViewHolder {
        /**
         * Explicit reference to the enclosing adapter from each holder.
         */
        public final StreamingShowAdapter owner = StreamingShowAdapter.this;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public final ItemDetailBinding binding;

        public ShowViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Not attached to the parent, since RecyclerView adds the row view itself.
        ItemDetailBinding binding = (ItemDetailBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_show_streaming, parent, false, null);

        return new ShowViewHolder(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowViewHolder viewHolder = (ShowViewHolder) holder;
        Media streamshows = items.get(position);

        List<Genre> categoryList = streamshows.getGenres();
        // Each genre overwrites the label, leaving the last genre's name; getGenres must not
        // return null.
        for (Genre category : categoryList) {
            viewHolder.binding.genresText.setText(category.getName());
        }

        // Poster loaded as a bitmap fitted to the view, fully cached on disk, with the app
        // background colour handed to withPlaceholder.
        android.support.v4.media.PosterRequestUtils.withPlaceholder(com.bumptech.glide.Glide.with(context).asBitmap().load(streamshows.getPosterPath()).fitCenter().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL), R.color.app_background)
                .into(viewHolder.binding.movieImage);

        // Only a premium value of 1 changes the badge, making it visible.
        if (streamshows.getPremium() == 1) {
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.titleText.setText(streamshows.getName());

        // The listener gets the holder and the Media bound now.
        viewHolder.binding.itemLayout.setOnClickListener(new MultiActionClickListener(viewHolder, streamshows, 10));
    }
}
