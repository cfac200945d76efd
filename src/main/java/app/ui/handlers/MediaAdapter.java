/*
 * Binds a list of Media to movie cards in a RecyclerView. The media's type string decides the
 * title field, the click and long-click listeners and the recap strip, and each bind also fills
 * the rating, poster and genre label. The nested MediaPresenterView is a card holder for the
 * featured carousel that funnels many entry points into a few actions. open routes a type string
 * to a details activity, playEpisodeLink and playLink launch the in-app player, and openEmbed and
 * the cast methods hand off to other screens. Its Callback subclasses only hold the card they
 * belong to, under several field names.
 */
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
import android.content.Intent;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;
import java.util.ArrayList;
import app.common.DialogHelper;
import app.data.MediaItem2;
import app.model2.Episode;
import app.model2.VideoLink;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import sources.MediaSource2;

public class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Context passed to the image loader and read by the movie long-click toast through the
     * holder's adapter.
     */
    public Context context;
    /**
     * Backing list; when it is null, getItemCount reports zero instead of failing.
     */
    public List<Media> media;

    @Override
    public int getItemCount() {
        return media == null ? 0 : media.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        ItemMovieBinding2 holder2 = viewHolder.binding;
        // Reads the list through the holder's adapter reference, which is this adapter, so
        // position indexes the same list counted in getItemCount.
        Media media = viewHolder.adapter.media.get(position);
        // Right-to-left locales get the mirrored label background; there is no else branch, so
        // other locales keep the view's current background.
        if (AppUtils.isRtl(Locale.getDefault())) {
            holder2.genreLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        if (media.getSubtitle() != null) {
            holder2.extraText.setText(media.getSubtitle());
            holder2.extraText.setVisibility(View.VISIBLE);
        } else {
            holder2.extraText.setVisibility(View.GONE);
        }
        // The recap strip is hidden first and shown again only for anime or serie items with
        // getHasRecap() == 1, so a recycled view does not keep it from an earlier item.
        holder2.detailsLayout.setVisibility(View.GONE);
        String type = media.getType();
        // A null type throws here. An unknown type matches no case, so the title text and click
        // listeners stay as the recycled view last had them.
        Objects.requireNonNull(type);
        switch (type) {
            // Anime and serie cards show getName() while movie cards show getTitle(), and each
            // type gets its own listener classes and kinds.
            case "anime":
                holder2.titleText.setText(media.getName());
                holder2.cardLayout.setOnLongClickListener(new HistoryToastLongClickListener(holder, media, 0));
                holder2.cardLayout.setOnClickListener(new ClickDispatcher(holder, media, 8));
                if (media.getHasRecap() == 1) {
                    holder2.detailsLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "movie":
                holder2.cardLayout.setOnLongClickListener(new MediaNameLongClickListener(holder, media, 1));
                holder2.cardLayout.setOnClickListener(new MultiActionClickListener(holder, media, 3));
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
        // Status 1 shows the year text; any other value hides it.
        if (media.getStatus() == 1) {
            holder2.yearText.setVisibility(View.VISIBLE);
        } else {
            holder2.yearText.setVisibility(View.GONE);
        }
        android.support.v4.media.MediaRatingUtils.showVoteAverage(media, 2.0F, holder2.ratingBar);
        android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(media, holder2.footerText);
        AppUtils.loadImage(viewHolder.adapter.context, holder2.posterImage, media.getPosterPath());
        // Each genre overwrites the label, so the card shows the last genre's name. An empty list
        // leaves the label empty, and a null list throws.
        holder2.genreLabel.setText("");
        for (Genre genre : media.getGenres()) {
            holder2.genreLabel.setText(genre.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {

        // Inflates without attaching to the parent, because RecyclerView attaches the item view
        // itself.
        return new MediaViewHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * owner and adapter both reference the enclosing adapter, so listeners can read either
         * name.
         */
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

    /**
     * A card of the home screen's featured carousel (FeaturedAdapterFactory makes it), and the home
     * of the card's play actions. The card's callbacks name it under several types (each a subclass
     * of this one) and reach the adapter under the names below.
     */
    public static class MediaPresenterView extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int viewType = 0;
        /** The ads clicked from the carousel. */
        public static int clickCount;

        public final app.databinding.FeaturedMovieBaseBinding binding;
        /**
         * All eight FeaturedAdapterFactory fields hold the same adapter passed to the constructor,
         * so callbacks can reach it under whichever name they use.
         */
        public final FeaturedAdapterFactory fragment;
        public final FeaturedAdapterFactory factory;
        public final FeaturedAdapterFactory owner;
        public final FeaturedAdapterFactory outer;
        public final FeaturedAdapterFactory this$0;
        public final FeaturedAdapterFactory controller;
        public final FeaturedAdapterFactory host;
        public final FeaturedAdapterFactory detailsFragment;
        public final MediaPresenterView holder = this;

        public MediaPresenterView(FeaturedAdapterFactory adapter, app.databinding.FeaturedMovieBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.fragment = adapter;
            this.factory = adapter;
            this.owner = adapter;
            this.outer = adapter;
            this.this$0 = adapter;
            this.controller = adapter;
            this.host = adapter;
            this.detailsFragment = adapter;
        }

        /** Opens the details screen of media, a title of the given kind ("movie", "serie", "anime", "streaming"). */
        public void open(Media media, String type) {
            Class<?> screen;
            // A null type is treated as "movie", and any string other than "serie", "anime" or
            // "streaming" also falls to the movie screen; for example, "tv" opens
            // MovieDetailsActivity.
            switch (type == null ? "movie" : type) {
                case "serie":
                    screen = SerieDetailsActivity.class;
                    break;
                case "anime":
                    screen = AnimeDetailsActivity.class;
                    break;
                case "streaming":
                    screen = StreamingetailsActivity.class;
                    break;
                default:
                    screen = MovieDetailsActivity.class;
                    break;
            }
            Intent intent = new Intent(factory.context, screen);
            // The media is always passed under the key "movie", whatever its type.
            intent.putExtra("movie", media);
            factory.context.startActivity(intent);
        }

        // A title chosen in the carousel opens once the ad gate (if any) is passed.
        public void openMovie(Media media) {
            open(media, "movie");
        }

        public void openSerie(Media media) {
            open(media, "serie");
        }

        public void openAnime(Media media) {
            open(media, "anime");
        }

        public void openStreaming(Media media) {
            open(media, "streaming");
        }

        /**
         * These play, show, load and start variants, down to loadStream, only open the details
         * screen of the matching type; for example, playSeries and playSerie both open
         * SerieDetailsActivity.
         */
        public void playMovie(Media media) {
            openMovie(media);
        }

        public void playSerie(Media media) {
            openSerie(media);
        }

        public void playSeries(Media media) {
            openSerie(media);
        }

        public void playAnime(Media media) {
            openAnime(media);
        }

        public void playStreaming(Media media) {
            openStreaming(media);
        }

        public void startStreaming(Media media) {
            openStreaming(media);
        }

        public void showMedia(Media media) {
            openMovie(media);
        }

        public void loadStream(Media media) {
            openStreaming(media);
        }

        /** The interstitial shown before the last title was closed; nothing more waits on it. */
        public void resumeAfterAd() {
        }

        /**
         * openWithType, showAdUnlockDialog, playWithAds and playAfterAd all open the details
         * screen of the given type, with no further step.
         */
        public static void openWithType(MediaPresenterView holder, Media media, String type) {
            holder.open(media, type);
        }

        // The watch-ads gate: the stand-in ad is over at once, then the title opens.
        public static void showAdUnlockDialog(MediaPresenterView holder, Media media, String type) {
            holder.open(media, type);
        }

        public static void playWithAds(MediaPresenterView holder, Media media, String type) {
            holder.open(media, type);
        }

        public static void playAfterAd(MediaPresenterView holder, Media media, String type) {
            holder.open(media, type);
        }

        /** Plays the first link of the first episode of media, a series or anime. */
        public void playEpisode(Media media) {
            // Takes the first season's first episode and its first link, so a missing season,
            // episode or video throws. getIsAnime() == 1 passes the type "anime", and any other
            // value passes "1".
            Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
            VideoLink video = episode.getVideos().get(0);
            playEpisodeLink(media, episode, video, video.getLink(), media.getIsAnime() == 1 ? "anime" : "1");
        }

        /** Plays url, a link of episode of the show media, in the in-app player. */
        public void playEpisodeLink(Media media, Episode episode, VideoLink video, String url, String type) {
            Integer number = null;
            try {
                // A null episode number stays null, and a non-numeric one such as "1a" is caught,
                // also leaving number null instead of failing playback.
                number = episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber());
            } catch (NumberFormatException ignored) {
                // A number that is not one plays without it.
            }
            String episodeId = String.valueOf(episode.getId());
            // Falls back to the title when the media has no name, so shows and movies both get a
            // label.
            String showName = media.getName() != null ? media.getName() : media.getTitle();
            // The item is stored on the factory before launch, so the adapter keeps the last
            // played item. A null video makes the server and DRM values null and the HLS and DRM
            // flags 0. The season number and season name always come from the first season.
            factory.mediaItem = MediaItem2.create(media.getId(), null, video != null ? video.getServer() : null, type, showName, url,
                    episode.getStillPath(), null, number, media.getSeasons().get(0).getSeasonNumber(), episodeId, episode.getSeasonId(),
                    episode.getName(), media.getSeasons().get(0).getName(), 0, episodeId, null, video != null ? video.getHls() : 0,
                    null, null, media.getPosterPath(), 0, 0, factory.mediaGenre, showName, 0f,
                    video != null ? video.getDrmUuid() : null, video != null ? video.getDrmLicenceUri() : null, video != null ? video.getDrm() : 0);
            Intent intent = new Intent(factory.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", factory.mediaItem);
            intent.putExtra("movie", media);
            factory.context.startActivity(intent);
        }

        /** Plays url, the link at position of media, a movie or live stream, in the in-app player. */
        public void playLink(Media media, int position, String url) {
            List<MediaSource2> videos = media.getVideos();
            // A null video list or out-of-range position yields a null source, so the player
            // starts with no server name instead of throwing; for example, position 3 with 2
            // videos gives null.
            MediaSource2 source = videos != null && position >= 0 && position < videos.size() ? videos.get(position) : null;
            AppUtils.startPlayer(factory.context, media, url, source != null ? source.getServer() : null, factory.mediaGenre, source);
        }

        public void playStream(Media media, int position, String url) {
            playLink(media, position, url);
        }

        public void playMedia(Media media) {
            // Plays the first link; a null or empty video list throws here, unlike in playLink.
            playLink(media, 0, media.getVideos().get(0).getLink());
        }

        /**
         * These static overloads forward to playLink with the position and url; openEmbedPlayer
         * passes only the url on to openEmbed.
         */
        public static void playStream(MediaPresenterView holder, Media media, int position, String url) {
            holder.playLink(media, position, url);
        }

        public static void playStream(MediaPresenterView holder, Media media, String url, String quality, int position) {
            holder.playLink(media, position, url);
        }

        public static void playSource(MediaPresenterView holder, Media media, String url, String quality, int position) {
            holder.playLink(media, position, url);
        }

        public static void openEmbedPlayer(MediaPresenterView holder, Media media, String url, String quality, int position) {
            holder.openEmbed(url);
        }

        /** Opens url, an embedded player's page, in the embed screen. */
        public void openEmbed(String url) {
            Intent intent = new Intent(factory.context, EmbedActivity.class);
            intent.putExtra("link", url);
            factory.context.startActivity(intent);
        }

        /** Resolves the link at position of media into its qualities, and plays the first. */
        public void loadSupportedHost(Media media, int position, MediaSource2 source) {
            AlertDialogHelper resolver = new AlertDialogHelper(factory.context);
            // On success, the first quality option plays whatever isList says, so an empty list
            // throws; a failure shows the no-stream dialog.
            resolver.listener = new AlertDialogHelper.ActivityHolder() {
                @Override
                public void onResult(ArrayList<QualityOption> list, boolean isList) {
                    playLink(media, position, list.get(0).url);
                }

                @Override
                public void onError() {
                    DialogHelper.showNoStreamDialog(factory.context);
                }
            };
            // source must be non-null, because its raw link is what gets resolved.
            resolver.resolve(source.getLink());
        }

        /** Offers the external players for url, a link of media. */
        public void showPlayerChooser(Media media, String url, String quality, MediaSource2 source) {
            // Hands url, media and the factory's cast session to AppUtils.launchMedia, which
            // offers the player choice.
            AppUtils.launchMedia(factory.context, url, media, factory.session);
        }

        // On the cast device.
        public void castStream(Media media, CastSession castSession, String url) {
            // factory.context is cast to Activity, so a non-Activity context throws
            // ClassCastException; the card's root view is passed along with the media, genre and
            // url.
            AppUtils.startCasting((android.app.Activity) factory.context, media, factory.mediaGenre, url, binding.getRoot());
        }

        /**
         * startCast and the three overloads below forward to castStream(Media, CastSession,
         * String) with the media, session and url.
         */
        public void startCast(Media media, String url) {
            castStream(media, null, url);
        }

        public void castEpisode(Episode episode, CastSession castSession, String url, Media media) {
            castStream(media, castSession, url);
        }

        public void castStream(Episode episode, CastSession castSession, String url, Media media) {
            castStream(media, castSession, url);
        }

        public void playSource(Episode episode, CastSession castSession, String url, Media media) {
            castStream(media, castSession, url);
        }

        /** The callbacks of one card's link dialogs. */
        public static class Callback {
            public final FeaturedAdapterFactory.MediaPresenterView owner;
            public final FeaturedAdapterFactory.MediaPresenterView this$1;
            public final FeaturedAdapterFactory.MediaPresenterView parent;
            public final FeaturedAdapterFactory.MediaPresenterView holder;
            public final FeaturedAdapterFactory.MediaPresenterView presenter;
            public final FeaturedAdapterFactory.MediaPresenterView controller;
            public final FeaturedAdapterFactory.MediaPresenterView outer;
            public final FeaturedAdapterFactory.MediaPresenterView host;
            public final FeaturedAdapterFactory.MediaPresenterView enclosing;
            public final FeaturedAdapterFactory.MediaPresenterView outerHolder;

            /**
             * All ten fields store the same card passed in.
             */
            public Callback(FeaturedAdapterFactory.MediaPresenterView owner) {
                this.owner = owner;
                this.this$1 = owner;
                this.parent = owner;
                this.holder = owner;
                this.presenter = owner;
                this.controller = owner;
                this.outer = owner;
                this.host = owner;
                this.enclosing = owner;
                this.outerHolder = owner;
            }
        }

        /**
         * The four subclasses add nothing beyond Callback's constructor and differ only by type.
         */
        public static class EpisodeStreamOwner extends Callback {
            public EpisodeStreamOwner(FeaturedAdapterFactory.MediaPresenterView owner) {
                super(owner);
            }
        }

        public static class MediaDetailsStreamHandler extends Callback {
            public MediaDetailsStreamHandler(FeaturedAdapterFactory.MediaPresenterView owner) {
                super(owner);
            }
        }

        public static class StreamLinkCallback extends Callback {
            public StreamLinkCallback(FeaturedAdapterFactory.MediaPresenterView owner) {
                super(owner);
            }
        }

        public static class MediaViewHolderItem extends Callback {
            public MediaViewHolderItem(FeaturedAdapterFactory.MediaPresenterView owner) {
                super(owner);
            }
        }
    }
}
