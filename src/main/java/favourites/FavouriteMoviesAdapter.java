/*
 * Binds a list of favourite Media into grid cells built from ItemFavBinding, one cell per entry.
 * Each bound cell gets two click actions. The left image asks ContentApi to remove the entry from
 * the online favourites, reports the answer through SeriesRemovedObserver, and tells the listener
 * to reload. A tap on the frame fetches series details through ContentManager, and
 * SeriesDetailsObserver opens them. The owning fragment must set medias and context before the
 * list is laid out, because the observers reach the context through the holder.
 */
package favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.ItemFavBinding;
import app.media.ContentApi;
import app.media.ContentManager;

import com.lordalix.data.local.entity.Media;

import java.util.List;

public class FavouriteMoviesAdapter extends RecyclerView.Adapter {

    public final ContentManager dataSource;
    public final ContentApi mediaDataSource;
    /** mediaDataSource, under the name the remove action reads. */
    public final ContentApi repository;

    public final FavouriteChangeListener listener;
    /**
     * Null until the fragment supplies a list; getItemCount then reports zero, so onBindViewHolder
     * is never asked for an entry.
     */
    public List<Media> medias;
    /**
     * Image loading and every observer Toast or startActivity read this through the holder, so it
     * must be set before any cell is bound.
     */
    public Context context;

    public FavouriteMoviesAdapter( ContentManager dataSource, ContentApi mediaDataSource,
                                   FavouriteChangeListener listener) {
        this.dataSource = dataSource;
        this.mediaDataSource = mediaDataSource;
        this.repository = mediaDataSource;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.medias != null) {
            return medias.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder itemHolder = (MediaViewHolder) holder;

        Media movie = (medias.get(position));

        itemHolder.binding.leftImage.setOnClickListener(v -> {
            mediaDataSource.removeFavoriteSerie(movie.getId()).subscribe(new SeriesRemovedObserver(itemHolder));
            // This fires right after subscribing, without waiting for the removal result, so the
            // reload starts while the request may still be pending.
            listener.onDataChanged(true);
        });

        itemHolder.binding.itemFrame.setOnClickListener(v -> dataSource.getSerieDetails(movie.getId())
                .subscribe(new SeriesDetailsObserver(itemHolder)));

        // The context is read from the enclosing adapter via the holder; it is the one the
        // fragment assigned.
        AppUtils.loadImage(itemHolder.adapter.context,itemHolder.binding.rightImage,movie.getPosterPath() );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemFavBinding binding = ItemFavBinding.inflate(layoutInflater, parent, false);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final FavouriteMoviesAdapter outer = FavouriteMoviesAdapter.this;

        public static final int VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // the enclosing adapter, read by the observers
        public final FavouriteMoviesAdapter adapter = FavouriteMoviesAdapter.this;

        public MediaViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
