/*
 * Shows the favourite anime held with the user's profile as poster rows. The anime fragment sets
 * medias and context before attaching the adapter. Each bind wires two click listeners built from
 * the holder, the item and a numeric code, and loads the item's poster. The holder keeps a
 * reference to this adapter, so observers built from a holder can reach its context.
 */
package favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

import app.databinding.ItemFavBinding;
import app.common.AppUtils;
import app.media.ContentApi;
import app.media.MediaLoader;

import java.util.List;

public class FavouriteAnimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public final MediaLoader dataSource;
    public final ContentApi repository;
    public List<Media> medias;
    /**
     * Set once in the constructor; the anime fragment passes itself.
     */
    public final FavouriteChangeListener listener;

    /**
     * The argument order differs from the fragment's field names: the fragment passes its
     * MediaLoader first and its ContentApi second.
     */
    public FavouriteAnimeAdapter(MediaLoader dataSource, ContentApi repository, FavouriteChangeListener listener) {
        this.dataSource = dataSource;
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero while medias is null, which is also what the fragment assigns when the
        // profile result is null.
        return (medias != null) ? medias.size() : 0 ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteAnimeViewHolder favouriteAnimesViewHolder =
                (FavouriteAnimeViewHolder) holder;
        Media item =
                favouriteAnimesViewHolder.adapter.medias.get(position);

        // Both listeners are replaced on each bind, so a recycled holder acts on the item it
        // currently shows.
        favouriteAnimesViewHolder.binding.leftImage.setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener
                (favouriteAnimesViewHolder, item, 9));
        favouriteAnimesViewHolder.binding.itemFrame.setOnClickListener(new com.stripe.android.view.DetailsActionClickListener
                (favouriteAnimesViewHolder, item, 8));


        // context must be set before the first bind; the fragment assigns the hosting activity
        // just before setAdapter.
        AppUtils.loadPoster(favouriteAnimesViewHolder.adapter.context,
                favouriteAnimesViewHolder.binding.rightImage,
                item.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFavBinding itemFavBinding = ItemFavBinding.inflate(inflater, parent, false);
        // The row is inflated unattached because RecyclerView adds it to the parent itself.
        return new FavouriteAnimeViewHolder(itemFavBinding);
    }

    public class FavouriteAnimeViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultCode = 0;
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // The adapter that created this holder
        public final FavouriteAnimeAdapter adapter = FavouriteAnimeAdapter.this;
        public FavouriteAnimeViewHolder(ItemFavBinding itemFavBinding)
        {
            super(itemFavBinding.getRoot());
            binding = itemFavBinding;

        }

    }
}
