/*
 * RecyclerView adapter that shows a list of `Media` as cards, binding each item's label,
 * new-episodes badge, premium mark, name, rating, poster and last genre into an
 * `ItemMovieBinding2`. `items` and `context` are public fields assigned from outside. A null
 * `items` gives an empty list, and `context` is needed for poster loading. Each bind installs
 * fresh long-click and click listeners that carry the holder and that item's `Media`.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

public class MediaCardAdapter extends RecyclerView.Adapter {


    public List<Media> items;
    public Context context;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemMovieBinding2 binding = ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new MediaCardViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MediaCardViewHolder viewHolder = (MediaCardViewHolder) holder;

        // Applied only for right-to-left locales; in other locales this bind leaves the background
        // as it was.
        if (AppUtils.isRtl(Locale.getDefault())) {
            viewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        Media movie = items.get(position);

        // Each toggle sets visibility in both branches because holders are recycled; otherwise a
        // previous item's label or badge would stay visible.
        if (movie.getLabel() != null) {

            viewHolder.binding.extraText.setText(movie.getLabel());
            viewHolder.binding.extraText.setVisibility(View.VISIBLE);

        } else {

            viewHolder.binding.extraText.setVisibility(View.GONE);
        }

        // The new-episodes badge is shown or hidden here.
        if (movie.getNewEpisodes() == 1) {

            viewHolder.binding.detailsLayout.setVisibility(View.VISIBLE);
        } else {

            viewHolder.binding.detailsLayout.setVisibility(View.GONE);
        }


        // `yearText` is visible only when `getPremium()` is exactly 1; any other value hides it.
        if (movie.getPremium() == 1) {

            viewHolder.binding.yearText.setVisibility(View.VISIBLE);

        } else {

            viewHolder.binding.yearText.setVisibility(View.GONE);
        }

        // The card's main text comes from `getName()`, not `getTitle()`.
        viewHolder.binding.genreText.setText(movie.getName());

        // New listener objects are made on every bind, so a recycled holder acts on the item it
        // now shows.
        viewHolder.binding.cardLayout.setOnLongClickListener(new ContentLongClickListener(viewHolder, movie, 1));

        viewHolder.binding.cardLayout.setOnClickListener(new com.stripe.android.view.DetailsActionClickListener(viewHolder, movie, 4));

        if (movie.getPremium() == 1) {

            viewHolder.binding.yearText.setVisibility(View.VISIBLE);

        } else {

            viewHolder.binding.yearText.setVisibility(View.GONE);
        }

        android.support.v4.media.MediaRatingUtils.showVoteAverage(movie, 2.0f, viewHolder.binding.ratingBar);

        android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(movie, viewHolder.binding.footerText);

        // `context` must be assigned before the first bind, since the poster loads through it.
        AppUtils.loadThumbnail(context, viewHolder.binding.posterImage, movie.getPosterPath());

        // genres must not be null. The last genre's name ends up in titleText, and an empty list
        // leaves it empty.
        List<Genre> genres = movie.getGenres();
        viewHolder.binding.titleText.setText("");

        for (Genre genreList : genres) {
            viewHolder.binding.titleText.setText(genreList.getName());
        }
    }


    @Override
    public int getItemCount() {

        // A null list counts as empty, so the adapter can be attached before `items` is assigned.
        if (this.items != null) {

            return this.items.size();

        } else {

            return 0;
        }
    }


    public class MediaCardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the enclosing adapter instance of this inner holder.
         */
        public final MediaCardAdapter adapter = MediaCardAdapter.this;

        public final ItemMovieBinding2 binding;
        /**
         * Constant 0. The adapter does not override `getItemViewType`, so every row uses this one
         * holder type.
         */
        public static final int viewType = 0;


        public MediaCardViewHolder(ItemMovieBinding2 binding) {

            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
