package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.Objects;

import app.databinding.ItemMovieBinding2;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.media.MediaLoader;
import config.AdConfig2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.MediaRepository;

/**
 * The paged list of a home "see all" dialog of latest episodes (series or anime): the same cards
 * as the latest-episodes rows.
 */
public class ContentLoader extends PagedListAdapter<LatestEpisodes, ContentLoader.EpisodeHolder> {

    public static final DiffUtil.ItemCallback<LatestEpisodes> DIFF = new DiffUtil.ItemCallback<LatestEpisodes>() {
        @Override
        public boolean areItemsTheSame(@NonNull LatestEpisodes oldItem, @NonNull LatestEpisodes newItem) {
            return Objects.equals(oldItem.getEpisodeId(), newItem.getEpisodeId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull LatestEpisodes oldItem, @NonNull LatestEpisodes newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    public final ContentManager repository;
    public final MediaRepository appConfig;
    public final SessionConfig sessionConfig;
    public final AdConfig2 adConfig;
    public final MediaLoader appRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ContentLoader(Context context, ContentManager repository, MediaRepository appConfig, SessionConfig sessionConfig, AdConfig2 adConfig, MediaLoader appRepository) {
        super(DIFF);
        this.context = context;
        this.repository = repository;
        this.appConfig = appConfig;
        this.sessionConfig = sessionConfig;
        this.adConfig = adConfig;
        this.appRepository = appRepository;
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeHolder holder = new EpisodeHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.loader = holder.outer = holder.this$0 = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        LatestEpisodes episode = getItem(position);
        if (episode != null) {
            LatestEpisodesAdapter.bind(holder, episode, appConfig, disposables);
        }
    }

    public static class EpisodeHolder extends LatestEpisodesAdapter.EpisodeHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int DEFAULT_VIEW_TYPE = 0;
        /** The list that made this row, under the names its click listeners read. */
        public ContentLoader loader;
        public ContentLoader outer;
        public ContentLoader this$0;

        public EpisodeHolder(ItemMovieBinding2 binding) {
            super(binding);
        }
    }
}
