/*
 * RecyclerView adapter for a mixed list of `Media` whose bind step branches on `getType()`.
 * `"movie"`, `"anime"` and `"serie"` each get their own title source and their own long-click and
 * click listeners. The label, premium mark, rating, poster and last genre are bound the same way
 * for every type. A null `items` gives an empty list, and `context` must be set before binding
 * because posters load through it.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;
import app.ui.callbacks.ActionClickListener3;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

public class MediaListAdapter2 extends RecyclerView.Adapter {


    public List<Media> items;
    public Context context;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemMovieBinding2 binding = ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new MediaViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MediaViewHolder viewHolder = (MediaViewHolder) holder;

        if (AppUtils.isRtl(Locale.getDefault())) {
            viewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        Media movie = items.get(position);

        if (movie.getLabel() != null) {

            viewHolder.binding.extraText.setText(movie.getLabel());
            viewHolder.binding.extraText.setVisibility(View.VISIBLE);

        } else {

            viewHolder.binding.extraText.setVisibility(View.GONE);
        }

        // `getType()` must not be null, because a switch on a null String throws
        // `NullPointerException`. A type outside the three cases gets no new listeners and no
        // `genreText` from this bind, so a recycled holder keeps what its previous item set.
        String type = movie.getType();

        // Hidden first, so only the anime and serie branches can show the badge and movies always
        // end up without it.
        viewHolder.binding.detailsLayout.setVisibility(View.GONE);

        switch (type) {
            case "movie": {
                viewHolder.binding.cardLayout.setOnLongClickListener(new MediaLongClickListener4(viewHolder, movie,
                        0));
                viewHolder.binding.cardLayout.setOnClickListener(new ActionClickListener3(viewHolder, movie, 6));
                // Movies show `getTitle()`, while anime and series show `getName()`.
                viewHolder.binding.genreText.setText(movie.getTitle());
                break;
            }
            case "anime": {
                viewHolder.binding.genreText.setText(movie.getName());
                viewHolder.binding.cardLayout.setOnLongClickListener(new MediaTitleLongClickListener(viewHolder, movie, 1));
                viewHolder.binding.cardLayout.setOnClickListener(new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher(viewHolder, movie, 5));

                // The new-episodes badge is only made visible for anime and series.
                if (movie.getNewEpisodes() == 1) {
                    viewHolder.binding.detailsLayout.setVisibility(View.VISIBLE);
                }

                break;
            }
            // Apart from its listener classes, this case matches the anime case: the name goes in
            // `genreText` and the badge shows when `getNewEpisodes()` is 1.
            case "serie": {
                viewHolder.binding.genreText.setText(movie.getName());
                viewHolder.binding.cardLayout.setOnLongClickListener(new MediaToastLongClickListener(viewHolder, movie, 1));
                viewHolder.binding.cardLayout.setOnClickListener(new com.stripe.android.view.OpenScreenClickListener(viewHolder, movie, 3));

                if (movie.getNewEpisodes() == 1) {
                    viewHolder.binding.detailsLayout.setVisibility(View.VISIBLE);
                }

                break;
            }
        }


        // The premium mark applies to every type, including types outside the switch. It is
        // visible only when `getPremium()` is exactly 1.
        if (movie.getPremium() == 1) {
            viewHolder.binding.yearText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.yearText.setVisibility(View.GONE);
        }

        android.support.v4.media.MediaRatingUtils.showVoteAverage(movie, 2.0f, viewHolder.binding.ratingBar);

        android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(movie, viewHolder.binding.footerText);

        // Posters here go through `AppUtils.loadImage`, while `MediaCardAdapter` uses
        // `AppUtils.loadThumbnail`.
        AppUtils.loadImage(context, viewHolder.binding.posterImage, movie.getPosterPath());

        // genres must not be null. Each pass overwrites titleText, so the last genre's name is
        // shown; an empty list leaves the text empty.
        List<Genre> genres = movie.getGenres();
        viewHolder.binding.titleText.setText("");

        for (Genre genreList : genres) {
            viewHolder.binding.titleText.setText(genreList.getName());
        }
    }


    @Override
    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView can query the count before `items` is
        // assigned.
        if (items != null) {

            return items.size();

        } else {

            return 0;
        }
    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * `outer` and `adapter` both point at the same enclosing adapter instance.
         */
        public final MediaListAdapter2 outer = MediaListAdapter2.this;
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;

        public final ItemMovieBinding2 binding;
        /**
         * Constant 0. No `getItemViewType` override exists, so every row uses this holder type.
         */
        public static final int viewType = 0;


        public MediaViewHolder(ItemMovieBinding2 itemMovieBinding2) {

            super(itemMovieBinding2.getRoot());

            this.binding = itemMovieBinding2;
        }
    }
}
