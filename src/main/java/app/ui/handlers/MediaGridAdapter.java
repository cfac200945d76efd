/*
 * Shows a list of Media as poster cards in a RecyclerView. Each holder is inflated from the movie
 * item binding. bind fills label, title, badge, rating, poster and genre from the item at the
 * bound position, then attaches a click dispatcher given the holder, the item and code 6. Context
 * and items are public fields set from outside, and a null items list shows no rows.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

import app.databinding.ItemMovieBinding2;
import app.common.AppUtils;

public class MediaGridAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;


    /**
     * A null list counts as empty, so the adapter can be attached before items are assigned.
     */
    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding2 view = ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaGridAdapter.GridViewHolder gridViewHolder = (MediaGridAdapter.GridViewHolder) holder;
        gridViewHolder.bind(position);
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;
        public GridViewHolder(ItemMovieBinding2 b) {
            super(b.getRoot());
            binding = b;
        }

        public void bind(int position) {
            // Only right-to-left locales change the title background, and a left-to-right bind
            // leaves it as it is.
            if (AppUtils.isRtl(Locale.getDefault())) {
                binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
            }

            // The position comes from RecyclerView, which keeps it below getItemCount, so it is a
            // valid index into items.
            final Media item = items.get(position);

            // A null label hides the extra text, and View.GONE also frees its space in the layout.
            if (item.getLabel() != null) {
                binding.extraText.setText(item.getLabel());
                binding.extraText.setVisibility(View.VISIBLE);
            } else {
                binding.extraText.setVisibility(View.GONE);
            }


            if (item.getBadgeFlag() == 1) {
                binding.yearText.setVisibility(View.VISIBLE);
            } else {
                binding.yearText.setVisibility(View.GONE);
            }

            binding.genreText.setText(item.getTitle());


            // The badge flag decides the year text's visibility. Both branches set it on every
            // bind, so a reused holder never keeps the state of an earlier item.
            if (item.getBadgeFlag() == 1) {
                binding.yearText.setVisibility(View.VISIBLE);
            } else {
                binding.yearText.setVisibility(View.GONE);
            }

            binding.cardLayout.setOnClickListener(new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher(this, item, 6));

            android.support.v4.media.MediaRatingUtils.showVoteAverage(item, 2.0F, binding.ratingBar);
            android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(item, binding.footerText);


            // The poster is loaded with the adapter's context, so that field must be set before
            // the first bind.
            AppUtils.loadImage(context, binding.posterImage, item.getPosterPath());



            // Each genre overwrites the label, so the last genre's name is what stays shown. An
            // empty list leaves the label empty.
            binding.titleText.setText("");
            for (Genre genre : item.getGenres()){
                binding.titleText.setText(genre.getName());
            }


        }
    }
}
