/*
 * Lists the local watch history as cards and opens a title's details screen on a tap of the card
 * or of its cast button. The adapter keeps its collaborators, each under several field names.
 * Every card holder is a DetailsCatalogEntry, which through CatalogHolder and
 * NewReleasesObserver.HistoryItemHolder inherits HistoryHolder's views and static play actions.
 * Those actions start the in-app player with a movie's or an episode's chosen link, cast a link,
 * or open an embedded page, working from the adapter's Activity. The small nested callback classes
 * keep only a card entry and the History they were given.
 */
package app.playback2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import app.common.AppUtils;
import app.data.MediaItem2;
import app.databinding.HistoryItemBinding;
import app.managers.SessionConfig;
import app.media.ContentManager;
import app.media.MediaLoader;
import app.model2.Episode;
import app.model2.VideoLink;
import app.ui.handlers.GenreMoviesAdapter;
import config.AdConfig2;
import dialogs.AlertDialogHelper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.MediaRepository;
import responses.CommentsResponse;
import sources.MediaSource2;

/**
 * The home screen's "continue watching" row, from the local watch history: one card per title. A
 * tap opens the title's details screen, where playback resumes. The row's callbacks play a chosen
 * link of a title of the history (HistoryHolder's play methods).
 */
public class DetailsCatalog extends RecyclerView.Adapter<DetailsCatalog.HistoryHolder> {

    public final ContentManager repository;
    public final SessionConfig sessionConfig;
    public final MediaRepository settingsManager;
    public final AdConfig2 adConfig;
    /**
     * An Activity, so the play methods can start screens with it without adding a new-task flag to
     * their intents.
     */
    public final Activity context;
    public final MediaLoader mediaLoader;
    /** The watch history, newest first; may be null. */
    public List<History> items;

    // The values the row's callbacks read, each under the names they use.
    public final ContentManager contentManager;
    public final ContentManager movieRepository;
    public final ContentManager animeRepository;
    public final SessionConfig userSession;
    /**
     * These alias fields are final and set from the same three constructor arguments, so each
     * alias always holds the same object as repository, sessionConfig or settingsManager.
     */
    public final MediaRepository appSettings;
    /** Before a premium title of the history plays: no ad is shown. */
    public final InterstitialHelper interstitialHelper = new InterstitialHelper();
    public final Activity activity;
    public final MediaRepository preferences;
    public final MediaRepository settings;
    public final MediaRepository mediaRepository;
    public final javax.inject.Provider<SessionConfig> castHolder;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The link resolver of the last link played from the row. */
    public AlertDialogHelper helper;
    /**
     * Starts as the same resolver as helper; helper is not final, so assigning helper later leaves
     * this field on the old one.
     */
    public AlertDialogHelper alertDialogHelper;
    // The web-view countdown that stands in for an ad, and whether its page has loaded.
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    // The ads of the watch-ads gate.
    public RewardedAd rewardedAd;
    /**
     * Each pair of same-typed fields here is two separate fields: an ad stored in one is not
     * visible through the other.
     */
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxAd;
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public RewardedVideo appnextRewardedVideo;

    public DetailsCatalog(ContentManager repository, SessionConfig sessionConfig, MediaRepository settingsManager, AdConfig2 adConfig, Activity context, MediaLoader mediaLoader) {
        this.repository = repository;
        this.sessionConfig = sessionConfig;
        this.settingsManager = settingsManager;
        this.adConfig = adConfig;
        this.context = context;
        this.mediaLoader = mediaLoader;
        this.contentManager = repository;
        this.movieRepository = repository;
        this.animeRepository = repository;
        this.userSession = sessionConfig;
        this.appSettings = settingsManager;
        this.activity = context;
        this.preferences = settingsManager;
        this.settings = settingsManager;
        this.mediaRepository = settingsManager;
        // Every get() returns the sessionConfig given to the constructor; no new session is made.
        this.castHolder = () -> sessionConfig;
        this.helper = new AlertDialogHelper(context);
        this.alertDialogHelper = helper;
    }

    /**
     * load has an empty body, so calling it loads and shows nothing.
     */
    public static final class InterstitialHelper {
        public void load() {
        }
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every card holder is a DetailsCatalogEntry, and so also a CatalogHolder,
        // HistoryItemHolder and HistoryHolder; inflating with attachToRoot false leaves the
        // attaching to the RecyclerView.
        return new DetailsCatalogEntry(this, HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        // items needs no null check here because getItemCount reports 0 for a null list, so no
        // bind happens then.
        History history = items.get(position);
        holder.binding.titleText.setText(history.getName() != null ? history.getName() : history.getTitle());
        holder.binding.progressContainer.setVisibility(View.GONE);
        // The wide backdrop is preferred; the poster is used only when a history entry has no
        // backdrop.
        AppUtils.loadThumbnail(context, holder.binding.posterImage, history.getBackdropPath() != null ? history.getBackdropPath() : history.getPosterPath());
        // The card and the cast button both open the details screen; neither one casts or plays
        // directly from the row.
        holder.binding.cardLayout.setOnClickListener(v -> holder.markWatched(history));
        holder.binding.castButton.setOnClickListener(v -> holder.markWatched(history));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** Plays url, a link of the first episode of response, on the cast device. */
    public static void castStream(DetailsCatalog catalog, CommentsResponse response, String url, CastSession castSession, View anchor, History history) {
        // castSession is not read; the Activity, the history entry, the first episode's name, url
        // and the anchor view go to AppUtils.startCasting.
        AppUtils.startCasting(catalog.context, history, episodeTitle(response), url, anchor);
    }

    /**
     * Returns null when response is null, when it has no episode list or when the list is empty;
     * otherwise the first episode's name, so a response with episodes A and B gives A's name.
     */
    static String episodeTitle(CommentsResponse response) {
        List<Episode> episodes = response != null ? response.getEpisodes() : null;
        return episodes == null || episodes.isEmpty() ? null : episodes.get(0).getName();
    }

    /**
     * The view holder of one card, and the home of the row's play actions. Its callbacks reach
     * the adapter under the names catalog, this$0, adapter, owner, outer and observer.
     */
    public static class HistoryHolder extends RecyclerView.ViewHolder {
        /**
         * All five constants are 0, so a comparison against any of them is a comparison against
         * the same value.
         */
        public static final int errorCode = 0;
        public static final int TYPE = 0;
        public static final int VIEW_TYPE = 0;
        public static final int DEFAULT_VALUE = 0;
        public static final int defaultCode = 0;

        public final HistoryItemBinding binding;
        public final DetailsCatalog catalog;
        /**
         * Every one of these six fields holds the catalog passed in, so the callbacks reach the
         * same adapter through whichever name they use.
         */
        public final DetailsCatalog this$0;
        public final DetailsCatalog adapter;
        public final DetailsCatalog owner;
        public final DetailsCatalog outer;
        public final DetailsCatalog observer;
        /** This card, as the callbacks that were handed its lambda's holder read it. */
        public final HistoryHolder host = this;

        public HistoryHolder(DetailsCatalog catalog, HistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.catalog = catalog;
            this.this$0 = catalog;
            this.adapter = catalog;
            this.owner = catalog;
            this.outer = catalog;
            this.observer = catalog;
        }

        /** Opens the title of history, where playback resumes (after the watch-ads gate, too). */
        public void markWatched(History history) {
            // Works from the adapter's Activity, so it opens the same screen whichever card or
            // callback calls it.
            GenreMoviesAdapter.openDetails(catalog.context, history);
        }

        /**
         * Both onRewardEarned and playHistory just open the details screen of history, as a card
         * tap does.
         */
        public void onRewardEarned(History history) {
            markWatched(history);
        }

        public void playHistory(History history) {
            markWatched(history);
        }

        /** Plays url, the link at position of a movie, in the in-app player. */
        public static void playMedia(HistoryHolder holder, Media media, int position, History history, String url) {
            // media must not be null; its video list may be null.
            List<MediaSource2> videos = media.getVideos();
            // An out-of-range position plays with no source: with three videos, position 3 or -1
            // gives null, so the player gets a null server and source but still gets url.
            MediaSource2 source = videos != null && position >= 0 && position < videos.size() ? videos.get(position) : null;
            AppUtils.startPlayer(holder.catalog.context, media, url, source != null ? source.getServer() : null, null, source);
        }

        /**
         * startPlayer, startPlayback, startHistoryPlayback and playLocal pass every argument
         * unchanged to playMedia, so a change to playMedia changes all four.
         */
        public static void startPlayer(HistoryHolder holder, Media media, int position, History history, String url) {
            playMedia(holder, media, position, history, url);
        }

        public static void startPlayback(HistoryHolder holder, Media media, int position, History history, String url) {
            playMedia(holder, media, position, history, url);
        }

        public static void startHistoryPlayback(HistoryHolder holder, Media media, int position, History history, String url) {
            playMedia(holder, media, position, history, url);
        }

        public static void playLocal(HistoryHolder holder, Media media, int position, History history, String url) {
            playMedia(holder, media, position, history, url);
        }

        /** Plays url, a movie's link, on the cast device. */
        public static void castMedia(HistoryHolder holder, CastSession castSession, String url, Media media) {
            // castSession is not read; the title slot is null and the card's cast button serves as
            // the anchor view.
            AppUtils.startCasting(holder.catalog.context, media, null, url, holder.binding.castButton);
        }

        /**
         * startCasting and castStream forward unchanged to castMedia.
         */
        public static void startCasting(HistoryHolder holder, CastSession castSession, String url, Media media) {
            castMedia(holder, castSession, url, media);
        }

        public static void castStream(HistoryHolder holder, CastSession castSession, String url, Media media) {
            castMedia(holder, castSession, url, media);
        }

        /**
         * Plays url, the link at position of the first episode of response (the episode that
         * history was watching), in the in-app player.
         */
        public static void playStream(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            // The caller must pass a response whose episode list holds at least one episode;
            // get(0) on an empty list throws IndexOutOfBoundsException.
            Episode episode = response.getEpisodes().get(0);
            List<VideoLink> videos = episode.getVideos();
            // The link at position supplies the server, HLS and DRM values; out of range it is
            // null, and those values become null or 0.
            VideoLink video = videos != null && position >= 0 && position < videos.size() ? videos.get(position) : null;
            Integer number = null;
            try {
                // A string episode number such as "7" becomes 7; "7b" throws inside
                // Integer.valueOf and leaves number null.
                number = episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber());
            } catch (NumberFormatException ignored) {
                // A number that is not one plays without it.
            }
            float vote = 0f;
            try {
                // Float.parseFloat turns "8.4" into 8.4f; a null or unreadable rating stays 0.
                vote = episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage());
            } catch (NumberFormatException ignored) {
                // An unreadable rating shows as 0.
            }
            // The history's stream marker names the kind of show: "1" a series, "anime" an anime.
            String type = history.streamUrl != null && !"0".equals(history.streamUrl) ? history.streamUrl : "1";
            // The name wins; the title is used only when the name is null.
            String showName = history.getName() != null ? history.getName() : history.getTitle();
            // The episode id, as text, fills two of the item's slots; history.season likewise
            // fills two.
            String episodeId = String.valueOf(episode.getId());
            // A marker of null or "0" is sent as type "1", while "anime" or any other marker goes
            // through unchanged; the recap and skip values default to 0 when the episode has none.
            MediaItem2 item = MediaItem2.create(history.getId(), null, video != null ? video.getServer() : null, type, showName, url,
                    episode.getStillPath(), null, number, history.season, episodeId, episode.getSeasonId(), episode.getName(),
                    history.season, 0, episodeId, null, video != null ? video.getHls() : 0, null, null, history.getPosterPath(),
                    episode.getHasRecap() == null ? 0 : episode.getHasRecap(),
                    episode.getSkipRecapStartIn() == null ? 0 : episode.getSkipRecapStartIn(), null, showName, vote,
                    video != null ? video.getDrmUuid() : null, video != null ? video.getDrmLicenceUri() : null,
                    video != null ? video.getDrm() : 0);
            // Started from the Activity, the player receives the built item and the history entry
            // as extras under the two keys below, and the receiving screen must read the same
            // keys.
            Intent intent = new Intent(holder.catalog.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", item);
            intent.putExtra("movie", history);
            holder.catalog.context.startActivity(intent);
        }

        /**
         * This method and the eight after it pass every argument unchanged to playStream, so a
         * change to playStream changes all nine.
         */
        public static void playQuality(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            playStream(holder, response, history, position, url);
        }

        public static void playFromHistory(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            playStream(holder, response, history, position, url);
        }

        public static void resolve(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            playStream(holder, response, history, position, url);
        }

        public static void startStream(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            playStream(holder, response, history, position, url);
        }

        /**
         * Like its neighbours, this plays the stream; it does not open a details screen.
         */
        public static void openDetails(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            playStream(holder, response, history, position, url);
        }

        public static void startDetailsPlayback(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            playStream(holder, response, history, position, url);
        }

        public static void playFromList(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            playStream(holder, response, history, position, url);
        }

        public static void playSource(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            playStream(holder, response, history, position, url);
        }

        public static void playEpisode(HistoryHolder holder, CommentsResponse response, History history, int position, String url) {
            playStream(holder, response, history, position, url);
        }

        /** Opens url, an embedded player's page, in the embed screen. */
        public static void openEmbed(HistoryHolder holder, String url) {
            // The page address travels as the "link" extra, and the screen is started from the
            // adapter's Activity.
            Intent intent = new Intent(holder.catalog.context, EmbedActivity.class);
            intent.putExtra("link", url);
            holder.catalog.context.startActivity(intent);
        }

        /** A callback of a card that was given a title of the history. */
        public static class ClickHolder extends DetailsCatalogEntry.DetailsCatalogEntryA {
            /**
             * A field new to this class, holding the same entry as the eight inherited ones.
             */
            public final DetailsCatalogEntry owner;

            public ClickHolder(DetailsCatalogEntry entry, History history) {
                super(entry, history);
                this.owner = entry;
            }
        }
    }

    /** A card's holder as the row's link callbacks name it. */
    public static class CatalogHolder extends NewReleasesObserver.HistoryItemHolder {
        /**
         * Adds no members; it passes both arguments up the chain to HistoryHolder.
         */
        public CatalogHolder(DetailsCatalog catalog, HistoryItemBinding binding) {
            super(catalog, binding);
        }

        /** A callback of a card that was given an episode of the history. */
        public static class DetailsCatalogEntry extends DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA {
            /**
             * This nested class shares its simple name with DetailsCatalog.DetailsCatalogEntry;
             * inside CatalogHolder the simple name means this one, which is why the outer one is
             * written in full.
             */
            public DetailsCatalogEntry(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
            }
        }
    }

    /** The holder of one card, as the adapter makes it. */
    public static class DetailsCatalogEntry extends CatalogHolder {
        /**
         * This is the class onCreateViewHolder instantiates; it inherits every view field and play
         * action from HistoryHolder and adds no members.
         */
        public DetailsCatalogEntry(DetailsCatalog catalog, HistoryItemBinding binding) {
            super(catalog, binding);
        }

        /** A callback of a card that was given a movie of the history (or its episode). */
        public static class DetailsCatalogEntryA {
            /**
             * The eight entry fields below all hold the same card entry, and history holds the
             * entry the callback was given; none can change after construction.
             */
            public final DetailsCatalog.DetailsCatalogEntry entry;
            public final DetailsCatalog.DetailsCatalogEntry this$1;
            public final DetailsCatalog.DetailsCatalogEntry holder;
            public final DetailsCatalog.DetailsCatalogEntry parent;
            public final DetailsCatalog.DetailsCatalogEntry catalog;
            public final DetailsCatalog.DetailsCatalogEntry outer;
            public final DetailsCatalog.DetailsCatalogEntry enclosing;
            public final DetailsCatalog.DetailsCatalogEntry outerHolder;
            public final History history;

            public DetailsCatalogEntryA(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                this.entry = entry;
                this.this$1 = entry;
                this.holder = entry;
                this.parent = entry;
                this.catalog = entry;
                this.outer = entry;
                this.enclosing = entry;
                this.outerHolder = entry;
                this.history = history;
            }
        }

        /**
         * This class and the sibling callback classes after it add nothing to DetailsCatalogEntryA
         * beyond a constructor, except for HistoryEpisodeHandler's own outer field.
         */
        public static class DetailsCatalogEntryB extends DetailsCatalogEntryA {
            public DetailsCatalogEntryB(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
            }
        }

        public static class DetailsCatalogEntryC extends DetailsCatalogEntryA {
            public DetailsCatalogEntryC(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
            }
        }

        public static class EntryObserver extends DetailsCatalogEntryA {
            public EntryObserver(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
            }
        }

        public static class HistoryEpisodeHandler extends DetailsCatalogEntryA {
            /**
             * Hides the inherited outer; both are set to entry, so reading outer through either
             * type gives the same card.
             */
            public final DetailsCatalog.DetailsCatalogEntry outer;

            public HistoryEpisodeHandler(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
                this.outer = entry;
            }
        }

        public static class MediaStreamObserver extends DetailsCatalogEntryA {
            public MediaStreamObserver(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
            }
        }

        public static class EpisodeStreamObserver extends DetailsCatalogEntryA {
            public EpisodeStreamObserver(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
            }
        }

        public static class ViewHolder extends DetailsCatalogEntryA {
            public ViewHolder(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
            }
        }

        public static class Holder extends DetailsCatalogEntryA {
            public Holder(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
            }
        }

        /**
         * Reaches DetailsCatalogEntryA through Holder, so it carries the same nine fields.
         */
        public static class ActionHandler extends Holder {
            public ActionHandler(DetailsCatalog.DetailsCatalogEntry entry, History history) {
                super(entry, history);
            }
        }
    }
}
