/*
 * Shows paged Media items as two-line rows with a poster, the name and a genre label. Rows come
 * from item_streaming_twolines through ViewDataBinding.inflateInternal, cast to MovieItemBinding4
 * and wrapped in a MediaViewHolder. DIFF_CALLBACK decides row identity by id and whether a row
 * must be rebound by equals. Each bound row gets a click listener carrying its holder and Media.
 */
package streamdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;
import app.databinding.MovieItemBinding4;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import java.util.List;

public class MediaListAdapter extends PagedListAdapter {

    /**
     * Context that each Glide poster load starts from.
     */
    public final Context mContext;

    public MediaListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.mContext = context;
    }

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Media>() {
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(@NonNull Media oldArtistHistory,
                                 @NonNull Media newArtistHistory) {
                    return oldArtistHistory.equals(newArtistHistory);
                }

                @Override
                public boolean areItemsTheSame(@NonNull Media oldListProduct,
                                 @NonNull Media newListProduct) {
                    // Ids must be non-null, as equals is called on the old item's id.
                    return oldListProduct.getId().equals(newListProduct.getId());
                }
            };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row view itself; the null last
        // argument means no binding component is used.
        MovieItemBinding4 binding = (MovieItemBinding4) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_streaming_twolines, parent, false, null);

        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;

        public final MovieItemBinding4 binding;

        public MediaViewHolder(MovieItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        // The raw paging adapter returns Object, so the item is cast to Media.
        Media mMedia = (Media) getItem(position);

        // Poster loaded as a bitmap fitted to the view and fully cached on disk, with the app
        // background colour handed to withPlaceholder.
        android.support.v4.media.PosterRequestUtils.withPlaceholder(com.bumptech.glide.Glide.with(mContext).asBitmap().load(mMedia.getPosterPath()).fitCenter()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL), R.color.app_background).into(viewHolder.binding.movieImage);

        // The item name is written to premiumLabel; this row has no separate title view set here.
        viewHolder.binding.premiumLabel.setText(mMedia.getName());

        List<Genre> genreList = mMedia.getGenres();
        // Each genre overwrites the previous text, so only the last genre's name stays shown. An
        // empty list leaves the text empty.
        viewHolder.binding.genresText.setText("");
        // getGenres must not return null, since the loop reads the list directly.
        for (Genre genre : genreList) {
            viewHolder.binding.genresText.setText(genre.getName());
        }

        // The listener gets the holder and the Media bound now, so a click acts on this row's
        // item.
        viewHolder.binding.root.setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener(viewHolder, mMedia, 14));
    }
}
