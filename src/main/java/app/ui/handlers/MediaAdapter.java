package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import app.clicks.MultiActionClickListener;
import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;
import app.ui.actions.ActionClickListener;
import app.callbacks.ClickDispatcher;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Adapter for Media cards. Title text, click and long-click listeners depend on the media type.
 */
public class MediaAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> media;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return media == null ? 0 : media.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        ItemMovieBinding2 holder2 = viewHolder.binding;
        Media media = viewHolder.adapter.media.get(position);
        // Locales that read right to left get the RTL label background.
        if (AppUtils.isRtl(Locale.getDefault())) {
            holder2.genreLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        if (media.getSubtitle() != null) {
            holder2.extraText.setText(media.getSubtitle());
        } else {
            holder2.extraText.setVisibility(View.GONE);
        }
        String type = media.getType();
        // A null type throws NullPointerException. A type other than anime, movie or serie sets no
        // title and no listeners.
        Objects.requireNonNull(type);
        switch (type) {
            case "anime":
                holder2.titleText.setText(media.getName());
                holder2.cardLayout.setOnLongClickListener(new HistoryToastLongClickListener(holder, media, 0));
                holder2.cardLayout.setOnClickListener(new ClickDispatcher(holder, media, 8));
                if (media.getHasRecap() == 1) {
                    holder2.detailsLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "movie":
                // Kind 1 makes the listener cast the holder to MediaViewHolder and toast the
                // title.
                holder2.cardLayout.setOnLongClickListener(new MediaNameLongClickListener(holder, media, 1));
                holder2.cardLayout.setOnClickListener(new MultiActionClickListener(holder, media, 3));
                // Movies show the title; anime and serie cards show the name.
                holder2.titleText.setText(media.getTitle());
                break;
            case "serie":
                holder2.titleText.setText(media.getName());
                holder2.cardLayout.setOnLongClickListener(new IdToastLongClickListener(holder, media, 0));
                holder2.cardLayout.setOnClickListener(new ActionClickListener(holder, media, 3));
                if (media.getHasRecap() == 1) {
                    holder2.detailsLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Year text is visible only when status is 1; otherwise it is hidden.
        if (media.getStatus() == 1) {
            holder2.yearText.setVisibility(View.VISIBLE);
        } else {
            holder2.yearText.setVisibility(View.GONE);
        }
        android.support.v4.media.d_2.c(media, 2.0F, holder2.ratingBar);
        android.support.v4.media.session.d_2.f(media, holder2.footerText);
        AppUtils.loadImage(viewHolder.adapter.context, holder2.posterImage, media.getPosterPath());
        // Each genre overwrites the label, so the card shows the last genre's name. An empty list
        // leaves the label unchanged, and a null list throws.
        for (Genre genre : media.getGenres()) {
            holder2.genreLabel.setText(genre.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {

        // attachToParent is false because RecyclerView attaches item views itself.
        return new MediaViewHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter owner = MediaAdapter.this;
        public static final int VIEW_TYPE = 0;

        // Adapter that created this holder, read by the item listeners.
        public final MediaAdapter adapter = MediaAdapter.this;
        public final ItemMovieBinding2 binding;

        public MediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A card of the home screen's featured carousel (FeaturedAdapterFactory), as its callbacks name it. */
    public static class MediaPresenterView extends MediaStreamAdapter.MediaPresenterView {
        public MediaPresenterView(FeaturedAdapterFactory adapter, app.databinding.FeaturedMovieBaseBinding binding) {
            super(adapter, binding);
        }
    }
}
