/*
 * Shows a list of titles as cards, each with a name, a release date, a premium marker and a
 * poster, and opens a title's details screen when its card is tapped. setItems stores the list and
 * the screen's collaborators in the inherited fields and then redraws, so it must run before any
 * card can show; until then the list is empty.
 */
package app.playback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

import java.util.List;

import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.media.MediaLoader;
import app.ui.handlers.GenreMoviesAdapter;
import config.AdConfig2;
import repository.MediaRepository;

/**
 * The search screen's lists (suggestions and search results): one card per title. A tap opens the
 * title's details screen.
 */
public class SearchAdBridge extends HistoryWatcher {

    /**
     * Null until set; getItemCount then reports 0, so no card is bound.
     */
    public List<Media> items;

    /** Shows the given titles with the screen's collaborators. */
    public void setItems(List<Media> items, Context context, SessionConfig sessionConfig, MediaRepository settingsManager, ContentManager repository, AdConfig2 adConfig, MediaLoader mediaLoader) {
        this.items = items;
        this.context = context;
        this.sessionConfig = sessionConfig;
        this.settingsManager = settingsManager;
        // One repository goes into several inherited fields; a replacement has to be written to
        // each of them, or parts of the adapter keep the old one.
        this.mediaRepository = settingsManager;
        this.settings = settingsManager;
        this.appSettings = settingsManager;
        this.repository = repository;
        this.animeApi = repository;
        this.mediaApi = repository;
        this.sessionStore = settingsManager;
        this.adConfig = adConfig;
        this.mediaLoader = mediaLoader;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MediaAdapter.CastAdHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card's view itself.
        return new CastAdHolder(this, ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAdapter.CastAdHolder holder, int position) {
        Media media = items.get(position);
        holder.binding.genreText.setText(media.getName() != null ? media.getName() : media.getTitle());
        holder.binding.titleText.setText(media.getReleaseDate());
        // The marker shows only when premium equals 1, and any other value hides it; setting a
        // state on every bind keeps a reused card from showing a stale marker.
        holder.binding.yearText.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.extraText.setVisibility(View.GONE);
        AppUtils.loadThumbnail(context, holder.binding.posterImage, media.getPosterPath());
        // The listener captures this position's title, so each rebind replaces the previous target
        // of a reused card.
        holder.binding.cardLayout.setOnClickListener(v -> GenreMoviesAdapter.openDetails(v.getContext(), media));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A card of the results, as the adapter makes it. */
    public static class CastAdHolder extends HistoryWatcher.CastAdHolder {
        public CastAdHolder(HistoryWatcher adapter, ItemMovieBinding2 binding) {
            super(adapter, binding);
        }
    }
}
