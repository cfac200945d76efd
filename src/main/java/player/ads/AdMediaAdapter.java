/*
 * Shows a paged list of media rows with posters and, on the first bind of each ad cycle, sets up
 * an interstitial for the ad network named in the settings. A row tap goes through a click
 * dispatcher, and bindMedia then stops and releases the current player, requests the show's
 * external ids and builds playback from the first season's first episode's first video. That video
 * either opens in the embed activity, is resolved through AlertDialogHelper with a
 * QualityCallback, or is wrapped in a MediaItem2 and played at once. The adShown flag is shared
 * state: the first bind sets it, and bindMedia or detaching the adapter clears it. The AdMob load
 * and dismiss callbacks call bindMedia back through the holder.
 */
package player.ads;

import AC.AdTracker;

import androidx.paging.PagedListAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppConstants;
import app.common.AppUtils;
import app.media.ContentManager;
import app.media.MediaLoader;
import app.player3.VideoPlayerController;
import app.data.MediaItem2;
import app.databinding.RowPlayerMoviesBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import dialogs.AlertDialogHelper;
import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;
import io.reactivex.rxjava3.core.Observer;
import external.MediaResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.model3.Season;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.episodes.EpisodeUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AdMediaAdapter extends PagedListAdapter<Media, AdMediaAdapter.MediaViewHolder> {

    /**
     * Rows count as the same item when their ids match and as unchanged when equals() agrees, so
     * paging updates rebind only rows whose Media differs.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // The ids are compared with equals on the old item's id, so that id must be non-null.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    public String genreName;
    public final ContentManager repository;
    public final MediaLoader links;
    public final AdConfig2 config;
    /**
     * Guards ad setup in onBindViewHolder: while it is true, binds only load posters.
     */
    public boolean adShown = false;
    public final MediaRepository settingsProvider;
    public final PlayerHost host;
    public Interstitial appnextInterstitial;
    public InterstitialAd adMobInterstitial;
    /**
     * The media item bindMedia builds for direct playback, kept on the adapter and handed to the
     * player right after it is built.
     */
    public MediaItem2 pendingSource;
    public final SessionConfig settings;
    /**
     * Replaced by a new helper on each hosted-link resolve in bindMedia.
     */
    public AlertDialogHelper dialogHelper;

    /**
     * Set on an AppLovin bind; the same instance is also stored in maxInterstitial.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    /** The interstitials that the watch-to-unlock dialog plays, under the names it reads. */
    public MaxInterstitialAd maxInterstitial;
    public Interstitial interstitial;

    /**
     * The context must be the player activity, because binds and bindMedia cast it to that class.
     */
    public AdMediaAdapter(Context context, PlayerHost host, SessionConfig settings, MediaRepository settingsProvider, AdConfig2 config, SharedPreferences sp, ContentManager repository, MediaLoader links) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.settings = settings;
        this.settingsProvider = settingsProvider;
        this.config = config;
        this.repository = repository;
        this.links = links;
    }

    /**
     * Every bind loads the poster, but network setup runs only while adShown is false, so
     * scrolling does not recreate ads. The ad network name from the settings is compared with
     * string resources in a fixed order: vungle, applovin, appnext, ironsource, startapp,
     * appodeal; the first match wins.
     */
    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Media media = getItem(position);
        // In a paged list getItem can return null for a placeholder; requireNonNull turns that
        // into an immediate exception instead of a failure deeper in the bind.
        Objects.requireNonNull(media);
        AppUtils.loadImage(context, holder.binding.movieImage, media.getPosterPath());
        if (!adShown) {
            String type = settingsProvider.getSettings().getAdNetwork();
            if (context.getString(R.string.vungle).equals(type)) {
                settingsProvider.getSettings().getVungleInterstitialId();
                new LoadAdListener(holder);
                AdTracker.track();
            } else if (context.getString(R.string.applovin).equals(type)) {
                // The AppLovin ad is built with the context cast to the player activity, so this
                // branch works only inside that activity.
                maxInterstitialAd = new MaxInterstitialAd(settingsProvider.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                MaxInterstitialAd interstitialAd = this.maxInterstitialAd;
                // Stored under a second name too, which the holder's maxInterstitial() returns to
                // the unlock dialog.
                maxInterstitial = interstitialAd;
                AdTracker.track();
            } else if (context.getString(R.string.appnext).equals(type)) {
                Appnext.init(context);
                appnextInterstitial = new Interstitial(context, settingsProvider.getSettings().getAppnextPlacementId());
                Interstitial appnextAd = this.appnextInterstitial;
                AdTracker.track();
            } else if (context.getString(R.string.ironsource).equals(type) && settingsProvider.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) this.context, settingsProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                AdTracker.track();
            } else if (context.getString(R.string.startapp).equals(type) && settingsProvider.getSettings().getStartappId() != null) {
                if (settingsProvider.getSettings().getStartappId() != null) {
                    this.startAppAd = new StartAppAd(this.context);
                }
            } else if (context.getString(R.string.appodeal).equals(type) && settingsProvider.getSettings().getAppodealKey() != null) {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.context;
                androidx.compose.ui.platform.AppodealInitUtils.initialize(this.settingsProvider, activity, 3);
            }
            // Set even when no branch matched, so the settings are read once per ad cycle.
            adShown = true;
        }
        // Each row's container click is handled by the dispatcher with this holder, the row's
        // media and code 10.
        holder.binding.container.setOnClickListener(new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher(holder, media, 10));
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPlayerMoviesBinding binding = RowPlayerMoviesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Ends the ad cycle: the next bind after reattaching sets up a network again. The AdMob and
     * Appnext references are dropped, and Appodeal is torn down with three destroy calls.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adShown = false;
        adMobInterstitial = null;
        appnextInterstitial = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onViewDetachedFromWindow(MediaViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for every row that leaves the window. Ad state is kept here and is reset only when
        // the adapter is detached from the RecyclerView.
    }

    /**
     * One row's view binding, plus the PlayerMediaRow accessors that give ad dialogs the adapter's
     * settings and AppLovin interstitial.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder implements PlayerMediaRow {

        public static final int VIEW_TYPE = 0;

        // Lets the ad callbacks reach the adapter that created this holder.
        public final AdMediaAdapter outer = AdMediaAdapter.this;

        public final RowPlayerMoviesBinding binding;
        // The adapter that made this row, as its click listeners read it.
        public final AdMediaAdapter adapter = AdMediaAdapter.this;

        public MediaViewHolder(RowPlayerMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MediaRepository settingsProvider() {
            return AdMediaAdapter.this.settingsProvider;
        }

        @Override
        public MaxInterstitialAd maxInterstitial() {
            return AdMediaAdapter.this.maxInterstitial;
        }

        /**
         * The observer of bindMedia's details request; the quality callback of a hosted link
         * reaches the row and its title through it.
         */
        public abstract class Callback implements Observer<MediaResponse> {
            /**
             * The row holder this observer belongs to, for callbacks that need the row after the
             * request returns.
             */
            public final MediaViewHolder holder = MediaViewHolder.this;
            public final Media media;

            public Callback(Media media) {
                this.media = media;
            }
        }

        /**
         * Clears adShown so the next bind sets up ads again and hides the next-episodes layout. It
         * then stops and releases the current player before the request, so the old stream ends
         * even if the request never answers. Both host and context are cast to the player
         * activity.
         */
        public final void bindMedia(Media media) {
            AdMediaAdapter adapter = AdMediaAdapter.this;
            adapter.adShown = false;
            ((EasyPlexMainPlayer) adapter.host).binding.nextEpisodesLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) AdMediaAdapter.this.context).stopPlayer();
            ((EasyPlexMainPlayer) AdMediaAdapter.this.context).releasePlayer();

            ContentManager repository = AdMediaAdapter.this.repository;
            // The request runs on the io scheduler and is observed on the main thread, so onNext
            // may start activities and touch the player. onNext does not read the response; it
            // works from the media passed in.
            repository.localApi.getTvExternalIds(media.getTmdbId(), repository.session.getSettings().getApiToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Callback(media) {
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void onNext(@NotNull MediaResponse response) {
                            // Only index 0 of seasons, episodes and videos is read, so an empty
                            // list at any of those levels throws inside onNext.
                            List<Season> seasons = media.getSeasons();
                            String seasonId = String.valueOf(seasons.get(0).getSeasonId());
                            Integer episodeId = EpisodeUtils.parseIntValue(seasons.get(0).getEpisodes().get(0));
                            String episodeName = seasons.get(0).getEpisodes().get(0).getName();
                            String tmdbId = String.valueOf(seasons.get(0).getEpisodes().get(0).getTmdbId());
                            String seasonNumber = seasons.get(0).getSeasonNumber();
                            // seasonNumber and seasonNumber2 hold the same value, as do tmdbId and
                            // the second tmdb id string; each fills its own argument slot below.
                            String seasonNumber2 = seasons.get(0).getSeasonNumber();
                            String tmdbIdForDiscord = String.valueOf(seasons.get(0).getEpisodes().get(0).getTmdbId());
                            String episodeThumbnail = seasons.get(0).getEpisodes().get(0).getStillPath();
                            String videoServerName = seasons.get(0).getEpisodes().get(0).getVideos().get(0).getServer();
                            // Example: season number "1", episode 3 and name "Pilot" give "S01E3 :
                            // Pilot". A season number of "12" gives "S12E3 : Pilot" because "0" is
                            // prefixed only to single-digit numbers.
                            String episodeLabel = (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0")+seasonNumber+"E"+seasons.get(0).getEpisodes().get(0).getEpisodeNumber()+" : "+seasons.get(0).getEpisodes().get(0).getName();
                            String videoLink = seasons.get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                            // Taken from the player controller's current state, not from the
                            // episode.
                            String videoSource = ((VideoPlayerController) ((EasyPlexMainPlayer) AdMediaAdapter.this.context).getPlayerController()).getTmdbId();
                            Integer hasRecap = seasons.get(0).getEpisodes().get(0).getHasRecap();
                            Integer skipRecapStartIn = seasons.get(0).getEpisodes().get(0).getSkipRecapStartIn();
                            int hls = seasons.get(0).getEpisodes().get(0).getVideos().get(0).getHls();
                            // A null vote average gives 0; a non-numeric one throws.
                            float voteAverage = seasons.get(0).getEpisodes().get(0).getVoteAverage() == null ? 0f : Float.parseFloat(seasons.get(0).getEpisodes().get(0).getVoteAverage());
                            int drm = seasons.get(0).getEpisodes().get(0).getVideos().get(0).getDrm();
                            String drmUuid = seasons.get(0).getEpisodes().get(0).getVideos().get(0).getDrmUuid();
                            String drmLicenceUrl = seasons.get(0).getEpisodes().get(0).getVideos().get(0).getDrmLicenceUri();

                            // Keeps only the last genre's name. With no genres, genreName is null.
                            AdMediaAdapter.this.genreName = null;
                            for (Genre genre : media.getGenres()) {
                                AdMediaAdapter.this.genreName = genre.getName();
                            }
                            // The embed flag is tested before supported hosts, so a video with
                            // both flags set opens in the embed activity.
                            if (seasons.get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                                Intent intent = new Intent(context, EmbedActivity.class);
                                intent.putExtra("link", videoLink);
                                context.startActivity(intent);
                            } else if (seasons.get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                                dialogHelper = new AlertDialogHelper(context);

                                // The resolver key is written to a static field shared by every
                                // AlertDialogHelper, and only when the key is non-null and not
                                // empty; otherwise the earlier static value stays.
                                if (settingsProvider.getSettings().getHostResolverKey() != null && !androidx.appcompat.widget.AdRequestUtils.isResolverKeyEmpty(settingsProvider)) {
                                    AlertDialogHelper currentHelper = dialogHelper;
                                    AlertDialogHelper.hostsConfig = androidx.activity.result.PagingAndLinkUtils.resolverKey(settingsProvider, currentHelper);
                                }
                                AlertDialogHelper helper = dialogHelper;
                                String apiUrl = AppConstants.hostApiUrl;
                                Objects.requireNonNull(helper);
                                AlertDialogHelper.apiUrl = apiUrl;
                                AlertDialogHelper hostHelper = dialogHelper;
                                // The QualityCallback gets this observer, which carries the holder
                                // and media, plus the episode fields with the type fixed to
                                // "anime"; resolve then reports its qualities to that listener.
                                hostHelper.listener = new QualityCallback(this, videoServerName, "anime", episodeLabel, episodeThumbnail, episodeId, seasonNumber, tmdbIdForDiscord, seasonId, episodeName, seasonNumber2, tmdbId, hls,
                                        videoSource, hasRecap, skipRecapStartIn, voteAverage, drmUuid, drmLicenceUrl, drm);
                                hostHelper.resolve(videoLink);
                            } else {
                                // MediaItem2.create takes its arguments by position, so each value
                                // must stay in its slot; the genre comes from the loop above.
                                AdMediaAdapter.this.pendingSource = MediaItem2.create(media.getId(), null, videoServerName, "anime", episodeLabel, videoLink, episodeThumbnail, null, episodeId,
                                        seasonNumber, tmdbId, seasonId, episodeName, seasonNumber2, null, tmdbIdForDiscord, media.getBackdropPath(), hls, null, null,
                                        videoSource, hasRecap, skipRecapStartIn, AdMediaAdapter.this.genreName, media.getMediaType(), voteAverage, drmUuid, drmLicenceUrl, drm);
                                ((EasyPlexMainPlayer) AdMediaAdapter.this.context).playMedia(pendingSource);
                            }
                        }

                        // A failed request ends without a message, and the player stopped above is
                        // not restarted.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }
}
