package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import api.ApiClientFactory;
import api.ApiService;
import app.common.AppUtils;
import app.data.MediaItem2;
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
    /** The settings, under the name the cards' callbacks read. */
    public MediaRepository settingsManager;

    /** The episodes shown. */
    public List<LatestEpisodes> items() {
        return episodes;
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeHolder holder = new EpisodeHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.outer = this;
        settingsManager = appConfig;
        return holder;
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
        /** The list that made this card. */
        public LatestEpisodesAdapter outer;

        public EpisodeHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // After the ad of the watch-ads gate, the episode's own link plays: a series episode, or
        // an anime one.
        public void playSeriesEpisode(LatestEpisodes episode, int position) {
            playLink(itemView.getContext(), episode, episode.getLink(), "1");
        }

        public void startSerieEpisode(LatestEpisodes episode, int position) {
            playSeriesEpisode(episode, position);
        }

        public void playMovieEpisode(LatestEpisodes episode) {
            playLink(itemView.getContext(), episode, episode.getLink(), "anime");
        }

        public void startEpisode(LatestEpisodes episode) {
            playMovieEpisode(episode);
        }

        /** Plays url, the quality picked for episode in a player chooser, in the in-app player. */
        public static void onStreamSelected(EpisodeHolder holder, LatestEpisodes episode, String url) {
            playLink(holder.itemView.getContext(), episode, url, "anime".equals(episode.getType()) ? "anime" : "1");
        }
    }

    /**
     * Plays url, one of episode's links, in the in-app player; type is "1" for a series episode
     * and "anime" for an anime episode.
     */
    public static void playLink(Context context, LatestEpisodes episode, String url, String type) {
        Integer number = null;
        try {
            number = episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber());
        } catch (NumberFormatException ignored) {
            // A number that is not one plays without it.
        }
        String episodeId = String.valueOf(episode.getEpisodeId());
        MediaItem2 item = MediaItem2.create(String.valueOf(episode.getId()), null, null, type, episode.getName(), url,
                episode.getPosterPath(), null, number, episode.getSeasonNumber(), episodeId, null, episode.getName(), null, 0,
                episodeId, null, 0, null, null, episode.getPosterPath(), 0, 0, null, episode.getName(), 0f, null, null, 0);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", item);
        context.startActivity(intent);
    }

    /** Plays url on the connected cast device, or says that it can't. */
    public static void castLink(Context context, LatestEpisodes episode, CastSession session, String url) {
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            Toast.makeText(context, R.string.unable_cast, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, "S" + episode.getSeasonNumber() + " E" + episode.getEpisodeNumber());
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        session.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
    }

    /**
     * A row of the latest anime episodes (AdController builds it as its AdCallback): a tap goes
     * through the premium and watch-ads gate, then the episode's links load and one plays. The
     * row's callbacks read its list under each of the names below.
     */
    public class AnimeDetailsActions extends EpisodeHolder {
        public static final int DEFAULT_POSITION = 0;
        public static final int TYPE = 0;

        public final AdController host = (AdController) LatestEpisodesAdapter.this;
        public final AdController outer = host;
        public final AdController owner = host;
        public final AdController adapter = host;
        public final AdController controller = host;
        public final AdController adController = host;
        public final AdController this$0 = host;

        public AnimeDetailsActions(ItemMovieBinding2 binding) {
            super(binding);
        }

        /** Loads the episode's links; EpisodeLinkObserver offers or plays them. */
        public void playEpisode(LatestEpisodes episode) {
            ApiService api = ApiClientFactory.createService(ApiService.class);
            api.getAnimeEpisodeShow(String.valueOf(episode.getEpisodeId()), host.appConfig.getSettings().apiKey)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeLinkObserver(this, episode));
        }

        // The ad callbacks go on with the episode under these names once the ad was watched.
        public void loadEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void onAdClosed(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void onRewardGranted(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void proceedWithEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** The rewarded ad was watched and closed; the next one loads. */
        public void onAdFinished() {
            host.loadRewardedAd();
        }

        /** The web-view countdown that stands in for an ad is over; the episode plays. */
        public void onAdFinished(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public static void playEpisode(AnimeDetailsActions actions, LatestEpisodes episode, String url) {
            playLink(actions.host.context, episode, url, "anime");
        }

        public static void playStream(AnimeDetailsActions actions, LatestEpisodes episode, String url) {
            playLink(actions.host.context, episode, url, "anime");
        }

        public static void play(AnimeDetailsActions actions, LatestEpisodes episode, String url) {
            playLink(actions.host.context, episode, url, "anime");
        }

        public static void castEpisode(AnimeDetailsActions actions, LatestEpisodes episode, String url) {
            castLink(actions.host.context, episode, CastContext.getSharedInstance(actions.host.context).getSessionManager().getCurrentCastSession(), url);
        }

        public static void castStream(AnimeDetailsActions actions, LatestEpisodes episode, String url) {
            castEpisode(actions, episode, url);
        }

        public static void playLatestEpisode(AnimeDetailsActions actions, LatestEpisodes episode, String url) {
            playEpisode(actions, episode, url);
        }

        public static void castLatestEpisode(AnimeDetailsActions actions, LatestEpisodes episode, String url) {
            castEpisode(actions, episode, url);
        }
    }

    /** A row of the latest anime episodes, as AdController builds it. */
    public class AdCallback extends AnimeDetailsActions {
        public AdCallback(ItemMovieBinding2 binding) {
            super(binding);
        }
    }
}
