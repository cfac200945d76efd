package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import api.ApiClientFactory;
import api.ApiService;
import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.media.MediaLoader;
import config.AdConfig2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MediaRepository;

/**
 * A home row of latest episodes: one card per episode with its show's poster, the show's name and
 * the season and episode numbers. A tap opens the show (series or anime) the episode belongs to.
 * The home observers set the fields below before each refresh.
 */
public class LatestEpisodesAdapter extends RecyclerView.Adapter<LatestEpisodesAdapter.EpisodeHolder> {

    /** May be null, in which case the row is empty. */
    public List<LatestEpisodes> episodes;
    public Context context;
    public MediaRepository appConfig;
    public ContentManager repository;
    public SessionConfig sessionConfig;
    public AdConfig2 adConfig;
    public MediaLoader appRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The episodes shown. */
    public List<LatestEpisodes> items() {
        return episodes;
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        bind(holder, items().get(position), appConfig, disposables);
    }

    @Override
    public int getItemCount() {
        return items() != null ? items().size() : 0;
    }

    /** Fills one episode card and makes a tap open the episode's show. */
    public static void bind(EpisodeHolder holder, LatestEpisodes episode, MediaRepository settings, CompositeDisposable disposables) {
        Context context = holder.itemView.getContext();
        holder.binding.genreText.setText(episode.getName());
        holder.binding.titleText.setText("S" + episode.getSeasonNumber() + " E" + episode.getEpisodeNumber());
        holder.binding.extraText.setVisibility(View.GONE);
        holder.binding.yearText.setVisibility(episode.getPremium() != null && episode.getPremium() == 1 ? View.VISIBLE : View.GONE);
        AppUtils.loadThumbnail(context, holder.binding.posterImage, episode.getPosterPath());
        holder.binding.cardLayout.setOnClickListener(v -> openShow(context, episode, settings, disposables));
    }

    /**
     * Loads the show an episode belongs to (anime or series, by the episode's type) and opens its
     * details screen with it under "movie". A failed load opens nothing.
     */
    public static void openShow(Context context, LatestEpisodes episode, MediaRepository settings, CompositeDisposable disposables) {
        ApiService api = ApiClientFactory.createService(ApiService.class);
        String id = String.valueOf(episode.getId());
        String key = settings.getSettings().apiKey;
        boolean anime = "anime".equals(episode.getType());
        Observable<Media> request = anime ? api.getAnimesShow(id, key) : api.getSeriesShow(id, key);
        Class<?> screen = anime ? AnimeDetailsActivity.class : SerieDetailsActivity.class;
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(media -> {
            Intent intent = new Intent(context, screen);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }, error -> { }));
    }

    public static class EpisodeHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;

        public EpisodeHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
