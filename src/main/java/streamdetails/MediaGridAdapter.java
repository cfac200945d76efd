/*
 * Shows paged Media items as grid cards with a poster and a title, and gives each card a click
 * listener built from its holder and item. The paging base class holds the pages and uses
 * DIFF_CALLBACK to work out which rows changed when a new list arrives. onCreateViewHolder
 * inflates a card binding into a GridViewHolder, and onBindViewHolder fills it from getItem.
 */
package streamdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;
import app.databinding.BaseHistoryCardBinding;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

public class MediaGridAdapter extends PagedListAdapter {

    /**
     * Context that each Glide image load in onBindViewHolder starts from.
     */
    public final Context mContext;

    public MediaGridAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.mContext = context;
    }

    /**
     * Two items are the same row when their ids are equal, and that row is left alone when equals
     * also holds; same id with different content makes the row rebind in place instead of being
     * removed and inserted.
     */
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
                    // getId is compared with equals, so ids must be non-null on the old item.
                    return oldListProduct.getId().equals(newListProduct.getId());
                }
            };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseHistoryCardBinding binding = BaseHistoryCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new GridViewHolder(binding);
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;

        public final BaseHistoryCardBinding binding;

        public GridViewHolder(BaseHistoryCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        // The raw PagedListAdapter returns Object, so the item is cast to Media.
        Media mMedia = (Media) getItem(position);

        // Loads the poster path as a bitmap scaled to fit the image view, with
        // DiskCacheStrategy.ALL keeping both the fetched and the resized image on disk, and passes
        // the app background colour to withPlaceholder before the load is sent into the view.
        android.support.v4.media.PosterRequestUtils.withPlaceholder(com.bumptech.glide.Glide.with(mContext).asBitmap().load(mMedia.getPosterPath()).fitCenter()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL), R.color.app_background).into(viewHolder.binding.movieImage);

        viewHolder.binding.titleText.setText(mMedia.getName());

        // The listener captures this holder and the Media bound now, so a click acts on the item
        // shown at bind time.
        viewHolder.binding.itemLayout.setOnClickListener(new com.stripe.android.view.DetailsActionClickListener(viewHolder, mMedia, 15));
    }
}
