/*
 * Shows a paged list of Media as filmography cards. PagedListAdapter feeds items diffed by
 * DIFF_CALLBACK. Each row is inflated from item_filmographie into a BaseMovieItemBinding, and
 * binding sets the title, a click listener and the poster.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.view.OpenScreenClickListener;
import com.lordalix.data.local.entity.Media;

import app.databinding.BaseMovieItemBinding;
import app.common.AppUtils;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PagedListAdapter;

public class FilmographyAdapter extends PagedListAdapter {

    /**
     * Two entries are the same item when their ids are equal, and unchanged when the whole Media
     * is equal. The lint suppression covers calling equals on a type DiffUtil cannot check.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;

    public FilmographyAdapter(final Context context) {
        super(DIFF_CALLBACK);
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // inflateInternal with a null component inflates item_filmographie without attaching it to
        // parent, leaving RecyclerView to add it; the result is cast to BaseMovieItemBinding.
        BaseMovieItemBinding binding = (BaseMovieItemBinding) ViewDataBinding.inflateInternal(inflater, com.lordalix.R.layout.item_filmographie, parent, false, null);
        return new FilmographyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FilmographyViewHolder viewHolder = (FilmographyViewHolder) holder;
        Media item = (Media) getItem(position);
        viewHolder.binding.title.setText(item.getName());
        // OpenScreenClickListener with kind 1 gets the holder and the item; the poster is loaded
        // through AppUtils with the adapter's context.
        viewHolder.binding.card.setOnClickListener(new OpenScreenClickListener(viewHolder, item, 1));
        AppUtils.loadListPoster(context, viewHolder.binding.poster, item.getPosterPath());
    }

    public class FilmographyViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final BaseMovieItemBinding binding;

        public FilmographyViewHolder(final BaseMovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
