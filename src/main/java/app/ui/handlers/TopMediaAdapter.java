/*
 * Binds a ranked list of media items to poster cards. Each row is labelled "TOP n" from its
 * position and gets click and long-click listeners chosen by the item's type. mediaList and
 * context are public fields set after construction, and a null list counts as empty. Each bind
 * also toggles the subtitle and premium views, fills the rating bar and footer through shared
 * helpers, and loads the poster.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;

import com.lordalix.data.local.entity.Media;

import app.clicks.MultiActionClickListener;

import java.util.List;

import app.ui.actions.ActionClickListener;

public class TopMediaAdapter extends RecyclerView.Adapter<TopMediaAdapter.MediaViewHolder> {

    public List<Media> mediaList;
    public Context context;


    public TopMediaAdapter() {
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before mediaList is assigned.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        final Media entity = mediaList.get(position);


        // Visibility is set in both branches because recycled holders keep the previous row's
        // state; a null subtitle hides the view.
        if (entity.getSubtitle() != null) {
            holder.binding.extraText.setText(entity.getSubtitle());
            holder.binding.extraText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.extraText.setVisibility(View.GONE);
        }

        // Anime and series show getName, while movies show getTitle. The rank is position + 1, so
        // the first row reads TOP 1. An unknown type blanks both texts and clears both listeners,
        // so a recycled card keeps no earlier action. A null type throws NullPointerException at
        // the switch.
        switch (entity.getType()) {
            case "anime":
                holder.binding.genreText.setText(entity.getName());
                holder.binding.titleText.setText("TOP " + (position + 1));
                holder.binding.cardLayout.setOnLongClickListener(new ItemLongClickListener(holder, entity, 1));
                holder.binding.cardLayout.setOnClickListener(new ActionClickListener(holder, entity, 4));
                break;
            case "movie":
                holder.binding.genreText.setText(entity.getTitle());
                holder.binding.titleText.setText("TOP " + (position + 1));
                holder.binding.cardLayout.setOnLongClickListener(new PosterLongClickListener(holder, entity, 2));
                holder.binding.cardLayout.setOnClickListener(new com.stripe.android.view.DetailsActionClickListener(holder, entity, 6));
                break;
            case "serie":
                holder.binding.genreText.setText(entity.getName());
                holder.binding.titleText.setText("TOP " + (position + 1));
                holder.binding.cardLayout.setOnLongClickListener(new CardLongClickListener(holder, entity, 2));
                holder.binding.cardLayout.setOnClickListener(new MultiActionClickListener(holder, entity, 4));
                break;
            default:
                holder.binding.genreText.setText("");
                holder.binding.titleText.setText("");
                holder.binding.cardLayout.setOnLongClickListener(null);
                holder.binding.cardLayout.setOnClickListener(null);
                break;
        }

        // Only a premium value of 1 shows yearText; any other value hides it.
        if (entity.getPremium() == 1) {
            holder.binding.yearText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.yearText.setVisibility(View.GONE);
        }

        // The rating bar helper receives the item with 2.0F, and the footer text gets the same
        // item's vote average.
        android.support.v4.media.MediaRatingUtils.showVoteAverage(entity, 2.0F, holder.binding.ratingBar);
        android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(entity, holder.binding.footerText);

        // Load the poster image
        AppUtils.loadImage(context, holder.binding.posterImage, entity.getPosterPath());
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        final ItemMovieBinding2 binding = ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * owner and adapter both refer to the enclosing adapter, so listeners given only the
         * holder can reach its context.
         */
        public final TopMediaAdapter owner = TopMediaAdapter.this;
        public final TopMediaAdapter adapter = TopMediaAdapter.this;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public final ItemMovieBinding2 binding;

        public MediaViewHolder(@NonNull ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
