package app.playback2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.History;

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
 * The home screen's "continue watching" row, from the local watch history: one card per title. A
 * tap opens the title's details screen, where playback resumes.
 */
public class DetailsCatalog extends RecyclerView.Adapter<DetailsCatalog.HistoryHolder> {

    public final ContentManager repository;
    public final SessionConfig sessionConfig;
    public final MediaRepository settingsManager;
    public final AdConfig2 adConfig;
    public final Activity context;
    public final MediaLoader mediaLoader;
    /** The watch history, newest first; may be null. */
    public List<History> items;

    public DetailsCatalog(ContentManager repository, SessionConfig sessionConfig, MediaRepository settingsManager, AdConfig2 adConfig, Activity context, MediaLoader mediaLoader) {
        this.repository = repository;
        this.sessionConfig = sessionConfig;
        this.settingsManager = settingsManager;
        this.adConfig = adConfig;
        this.context = context;
        this.mediaLoader = mediaLoader;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        History history = items.get(position);
        holder.binding.genreText.setText(history.getName() != null ? history.getName() : history.getTitle());
        holder.binding.extraText.setVisibility(View.GONE);
        holder.binding.yearText.setVisibility(View.GONE);
        AppUtils.loadThumbnail(context, holder.binding.posterImage, history.getPosterPath());
        holder.binding.cardLayout.setOnClickListener(v -> GenreMoviesAdapter.openDetails(context, history));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class HistoryHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;

        public HistoryHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
