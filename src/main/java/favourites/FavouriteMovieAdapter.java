/*
 * Shows favourite movies as poster rows for the movies tab. FavouriteMoviesFragment writes
 * context, listener and movies before each setAdapter call. Each bind wires two click listeners
 * built from the holder, the item and a numeric code, and loads the poster. The injected
 * collaborators are only stored here.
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
import app.media.ContentManager;
import config.AdConfig2;
import repository.MediaRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public class FavouriteMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * One CompositeDisposable for the adapter's lifetime; anything added to it is held until it is
     * cleared or disposed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ContentManager repository;
    public final MediaRepository session;
    public List<Media> movies;
    public final ContentApi dataSource;
    public final AdConfig2 preferences;
    /**
     * Not final, because the fragment assigns itself here in showMovies after construction.
     */
    public FavouriteChangeListener listener;

    public FavouriteMovieAdapter(ContentManager repo, MediaRepository session,
                                 ContentApi dataSource, AdConfig2 preferences) {
        this.repository = repo;
        this.session = session;
        this.dataSource = dataSource;
        this.preferences = preferences;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (movies != null) ? movies.size() : 0 ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteMovieViewHolder favouriteMovieViewHolder =
                (FavouriteMovieViewHolder) holder;
        // position indexes the same list that getItemCount counted, reached through the holder's
        // adapter reference.
        Media item =
                favouriteMovieViewHolder.adapter.movies.get(position);

        // Listeners are rebuilt on each bind so that a recycled row acts on its current item.
        favouriteMovieViewHolder.binding.leftImage.setOnClickListener(new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher
                (favouriteMovieViewHolder, item, 9));
        favouriteMovieViewHolder.binding.itemFrame.setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener
                (favouriteMovieViewHolder, item, 10));


        // Uses the context the fragment set before attaching the adapter.
        AppUtils.loadPoster(favouriteMovieViewHolder.adapter.context,
                favouriteMovieViewHolder.binding.rightImage,
                item.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFavBinding itemFavBinding = ItemFavBinding.inflate(inflater, parent, false);
        // The row is inflated unattached because RecyclerView adds it to the parent itself.
        return new FavouriteMovieViewHolder(itemFavBinding);
    }

    public class FavouriteMovieViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both refer to this adapter instance; the observers read context
         * through adapter.
         */
        public final FavouriteMovieAdapter outer = FavouriteMovieAdapter.this;
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // The adapter that created this holder
        public final FavouriteMovieAdapter adapter = FavouriteMovieAdapter.this;
        public FavouriteMovieViewHolder(ItemFavBinding itemFavBinding)
        {
            super(itemFavBinding.getRoot());
            binding = itemFavBinding;

        }

    }
}
