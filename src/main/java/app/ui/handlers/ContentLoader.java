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
    /** The repository, under the names the cards' click listeners read. */
    public final ContentManager animeRepository;
    public final ContentManager mediaRepository;
    public final MediaRepository appConfig;
    public final SessionConfig sessionConfig;
    public final AdConfig2 adConfig;
    public final MediaLoader appRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The history row that a card's save action stores. */
    public com.lordalix.data.local.entity.History history;
    /** The genre of the episode last played from the list, which the player shows. */
    public String genreName;
    /** The collaborators, under the names the cards' play callbacks read. */
    public final SessionConfig authManager;
    public final AdConfig2 tokenManager;
    public final MediaRepository settingsManager;
    public final MediaRepository settings;
    /** The screen that shows the list, and the StartApp ad of its watch-ads gate. */
    public final Context activity;
    public com.startapp.sdk.adsbase.StartAppAd startAppAd;

    public ContentLoader(Context context, ContentManager repository, MediaRepository appConfig, SessionConfig sessionConfig, AdConfig2 adConfig, MediaLoader appRepository) {
        super(DIFF);
        this.context = context;
        this.repository = this.animeRepository = this.mediaRepository = repository;
        this.appConfig = appConfig;
        this.sessionConfig = sessionConfig;
        this.adConfig = adConfig;
        this.appRepository = appRepository;
        this.authManager = sessionConfig;
        this.tokenManager = adConfig;
        this.settingsManager = this.settings = appConfig;
        this.activity = context;
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeHolder holder = new EpisodeHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.loader = holder.outer = holder.this$0 = holder.owner = holder.factory = holder.host = holder.fragment = this;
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
        public static final int VIEW_TYPE = 0;
        /** The list that made this row, under the names its click listeners read. */
        public ContentLoader loader;
        public ContentLoader outer;
        public ContentLoader this$0;
        public ContentLoader owner;
        public ContentLoader factory;
        public ContentLoader host;
        public ContentLoader fragment;

        public EpisodeHolder(ItemMovieBinding2 binding) {
            super(binding);
        }

        /** "anime" for an episode of an anime, else "1" (a series episode), as the player takes it. */
        static String typeOf(LatestEpisodes episode) {
            return "anime".equals(episode.getType()) ? "anime" : "1";
        }

        /** Plays url, a link of episode, in the in-app player. */
        public void playEpisode(LatestEpisodes episode, String url, int position) {
            LatestEpisodesAdapter.playLink(loader.context, episode, url, typeOf(episode));
        }

        public void startStream(LatestEpisodes episode, String url, int position) {
            playEpisode(episode, url, position);
        }

        public void playStream(LatestEpisodes episode, String url, int position) {
            playEpisode(episode, url, position);
        }

        public void startEpisode(LatestEpisodes episode, String url, int position) {
            playEpisode(episode, url, position);
        }

        // Once the gate (premium or watch-ads) is passed, the episode's own link plays.
        public void playAnimeEpisode(LatestEpisodes episode) {
            LatestEpisodesAdapter.playLink(loader.context, episode, episode.getLink(), "anime");
        }

        public void playSerieEpisode(LatestEpisodes episode, int position) {
            LatestEpisodesAdapter.playLink(loader.context, episode, episode.getLink(), "1");
        }

        public void playEpisode(LatestEpisodes episode) {
            playAnimeEpisode(episode);
        }

        /** The watch-ads gate: the stand-in ad is over at once, then the episode (type "anime" or "serie") plays. */
        public void showWatchToUnlock(LatestEpisodes episode, int position, String type) {
            if ("anime".equals(type)) {
                playAnimeEpisode(episode);
            } else {
                playSerieEpisode(episode, position);
            }
        }

        // The networks of the watch-ads gate: the stand-in ad is over at once.
        public void showVungle(LatestEpisodes episode, int position, String type) {
            showWatchToUnlock(episode, position, type);
        }

        public void showAppNext(LatestEpisodes episode, int position, String type) {
            showWatchToUnlock(episode, position, type);
        }

        public void showIronSource(LatestEpisodes episode, int position, String type) {
            showWatchToUnlock(episode, position, type);
        }

        public void showUnity(LatestEpisodes episode, int position, String type) {
            showWatchToUnlock(episode, position, type);
        }

        public void showAdmob(LatestEpisodes episode, int position, String type) {
            showWatchToUnlock(episode, position, type);
        }

        public void showFacebook(LatestEpisodes episode, int position, String type) {
            showWatchToUnlock(episode, position, type);
        }

        /** Plays url, the quality picked for episode, in the in-app player. */
        public static void openStream(EpisodeHolder holder, LatestEpisodes episode, String url) {
            holder.playEpisode(episode, url, 0);
        }

        public static void openEpisode(EpisodeHolder holder, LatestEpisodes episode, String url) {
            holder.playEpisode(episode, url, 0);
        }

        /** Resolves the episode's own link into its qualities (a supported host's page). */
        public static void playStream(EpisodeHolder holder, LatestEpisodes episode) {
            playEpisode(holder, episode, episode.getLink());
        }

        public static void playLink(EpisodeHolder holder, LatestEpisodes episode, String url) {
            holder.playEpisode(episode, url, 0);
        }

        public static void playDirectly(EpisodeHolder holder, LatestEpisodes episode) {
            holder.playEpisode(episode, episode.getLink(), 0);
        }

        public static void playStream(EpisodeHolder holder, LatestEpisodes episode, String url) {
            holder.playEpisode(episode, url, 0);
        }

        /** Resolves url, a host's page of episode, into its qualities; QualitySelectCallback offers or plays them. */
        public static void playEpisode(EpisodeHolder holder, LatestEpisodes episode, String url) {
            dialogs.AlertDialogHelper resolver = new dialogs.AlertDialogHelper(holder.loader.context);
            resolver.callback = new QualitySelectCallback(holder, episode);
            resolver.resolve(url);
        }
    }
}
