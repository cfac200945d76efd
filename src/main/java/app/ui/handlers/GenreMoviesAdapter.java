/*
 * Shows titles from a paged list in a grid of poster cards. setGenres hands each new PagedList to
 * the base adapter, which diffs it with DIFF. Each bound card shows the title's name, a premium
 * marker, an optional label and the poster. A tap passes the title to openDetails, which picks the
 * details screen from the title's anime flag or type.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;

/**
 * The paged grid of the "see all", genre, section and network lists: one poster card per title. A
 * tap opens the title's details screen (series, anime or movie), with the title under "movie".
 */
public class GenreMoviesAdapter extends PagedListAdapter<Media, GenreMoviesAdapter.ItemViewHolder> {

    public static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Objects.equals treats two null ids as the same item.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    public final int spanCount;

    public GenreMoviesAdapter(Context context, int spanCount) {
        super(DIFF);
        this.context = context;
        this.spanCount = spanCount;
    }

    /** Shows the given page list (the same as submitList). */
    public void setGenres(PagedList<Media> list) {
        submitList(list);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        // getItem can return null for a placeholder the paged list has not loaded yet, and such a
        // card is left as it is.
        if (media == null) {
            return;
        }
        // The name wins over the title whenever it is set.
        holder.binding.genreText.setText(media.getName() != null ? media.getName() : media.getTitle());
        // yearText serves as the premium marker and shows only when premium is exactly 1.
        holder.binding.yearText.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        if (media.getLabel() != null) {
            holder.binding.extraText.setVisibility(View.VISIBLE);
            holder.binding.extraText.setText(media.getLabel());
        } else {
            holder.binding.extraText.setVisibility(View.GONE);
        }
        AppUtils.loadThumbnail(context, holder.binding.posterImage, media.getPosterPath());
        // The context comes from the tapped view, not from the adapter's own field.
        holder.binding.cardLayout.setOnClickListener(v -> openDetails(v.getContext(), media));
    }

    /** Opens the details screen that fits the title's type. */
    public static void openDetails(Context context, Media media) {
        Class<?> screen;
        // The anime flag is checked before the type, so a title with type "serie" and isAnime 1
        // opens AnimeDetailsActivity. Any other type, including null, falls through to
        // MovieDetailsActivity.
        if (media.getIsAnime() == 1 || "anime".equals(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("serie".equals(media.getType())) {
            screen = SerieDetailsActivity.class;
        } else {
            screen = MovieDetailsActivity.class;
        }
        Intent intent = new Intent(context, screen);
        // Each screen receives the title under the same "movie" key.
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;

        public ItemViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
