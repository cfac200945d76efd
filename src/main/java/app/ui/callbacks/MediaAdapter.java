/*
 * Binds a list of Media into movie cards. Each card shows a subtitle, a title, a details row that
 * depends on status, two rating views, a poster and genre text. A card click goes to
 * MenuClickListener with action 0, which reaches the context through the holder's outer reference
 * to open the details screen. Callers assign context and medias directly, and the adapter does not
 * notify itself when they change.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import java.util.List;

import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;

public class MediaAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> medias;

    @Override
    public int getItemCount() {
        List<Media> list = medias;
        // A null list counts as empty, so the adapter can be attached before any data is assigned.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Media item = medias.get(position);

        // A null subtitle hides the extra text. A non-null one sets the text and shows it.
        if (item.getSubtitle() != null) {
            holder.binding.extraText.setText(item.getSubtitle());
            holder.binding.extraText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.extraText.setVisibility(View.GONE);
        }
        // The title is written into the view bound as genreText, while the genre names go into
        // titleText further down.
        holder.binding.genreText.setText(item.getTitle());

        // The details layout is made visible only for status 1. Other statuses hide it.
        if (item.getStatus() == 1) {
            holder.binding.detailsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.detailsLayout.setVisibility(View.GONE);
        }
        holder.binding.cardLayout.setOnClickListener(new MenuClickListener(holder, item, 0));

        // The vote average is shown twice: on the rating bar, with a 2.0 argument, and as footer
        // text.
        android.support.v4.media.MediaRatingUtils.showVoteAverage(item, 2.0F, holder.binding.ratingBar);
        android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(item, holder.binding.footerText);

        AppUtils.loadPoster(holder.outer.context, holder.binding.posterImage, item.getPosterPath());

        // Each genre overwrites the text of the one before, so the view ends up showing the last
        // genre's name. An empty genre list leaves whatever text the view already held.
        for (Genre g : item.getGenres()) {
            holder.binding.titleText.setText(g.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding2 itemB = ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MediaViewHolder(itemB);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the item click listener.
        final MediaAdapter outer = MediaAdapter.this;
        public final ItemMovieBinding2 binding;

        public MediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
