/*
 * A paged RecyclerView adapter of Media rows. Each bind shows the poster and the premium label and
 * sets a click listener. The first bind after a reset also prepares an interstitial for the ad
 * network named in the remote settings. Ad listeners call playWithAds once an ad closes. It hides
 * the list, stops and releases the player, and takes the first video of the first episode of the
 * first season. Depending on the settings it offers a server choice, opens an embed screen,
 * resolves hosted qualities, or plays the link directly. The adsShown flag is shared between bind,
 * playWithAds and detach.
 */
package player.ads;

import AC.AdTracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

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

import app.callbacks.ScreenActionClickListener;
import app.common.AppConstants;
import app.common.AppUtils;
import app.data.MediaItem2;
import app.media.ContentManager;
import app.episodes.EpisodeUtils;
import app.databinding.RowPlayerMoviesBinding;

import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;

import dialogs.AlertDialogHelper;

import quality.QualityOption;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PagedListAdapter;

public class MediaAdsAdapter extends PagedListAdapter<Media, MediaAdsAdapter.MediaViewHolder> {

    /**
     * Rows count as the same item when their ids are equal, and as unchanged when equals holds.
     * The old item's id must be non-null, or equals throws NullPointerException.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Cast to the player activity in several places, so it must be that activity.
     */
    public final Context context;
    /**
     * Cast to the player activity in playWithAds to hide the media list.
     */
    public final PlayerHost host;
    public final ContentManager dispatcher;
    public final SessionConfig userPrefs;
    public final AdConfig2 adHelper;
    public final MediaRepository remoteConfig;

    /**
     * Limits the ad setup in onBindViewHolder to one bind. It is cleared by playWithAds and by
     * onDetachedFromRecyclerView, so the next bind sets up again.
     */
    public boolean adsShown = false;

    // ads
    public InterstitialAd adMobAd;
    /**
     * Set only by the AppLovin branch of the bind setup. Unlike adMobAd and appnextAd, it is not
     * cleared on detach.
     */
    public MaxInterstitialAd appLovinAd;
    public Interstitial appnextAd;
    public StartAppAd startAppAd;

    // misc
    public MediaItem2 selectedSource;
    public String genreName;
    public AlertDialogHelper dialogHelper;

    public MediaAdsAdapter(Context context,
        PlayerHost host,
        SessionConfig userPrefs,
        MediaRepository remoteConfig,
        AdConfig2 adHelper,
        SharedPreferences voodooPrefs,
        ContentManager dispatcher) {
        // The diff callback lets the paged list find moved, added and changed rows by id and
        // equality.
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.userPrefs = userPrefs;
        this.remoteConfig = remoteConfig;
        this.adHelper = adHelper;
        this.dispatcher = dispatcher;
    }

    @NonNull
    @Override public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlayerMoviesBinding binding = RowPlayerMoviesBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAdsAdapter.MediaViewHolder holder, int position) {
        Media media = getItem(position);

        AppUtils.loadImage(context, holder.binding.movieImage, media.getPosterPath());

        // prepare the interstitial ad once
        if (!adsShown) {
            // Compared against the network names held in string resources. If no branch matches,
            // no ad is prepared, but adsShown is still set below.
            String ad = remoteConfig.getSettings().getAdNetwork();

            // The first matching branch wins, so only one network is prepared per setup.
            if (context.getString(R.string.vungle).equals(ad)) {
                remoteConfig.getSettings().getVungleInterstitialId();
                new VungleLoadCallback(holder);
                AdTracker.trackAd();
            }
            else if (context.getString(R.string.applovin).equals(ad)) {
                appLovinAd = new MaxInterstitialAd(
                    remoteConfig.getSettings().getApplovinInterstitialUnitId(),
                    (EasyPlexMainPlayer) context
                );
                MaxInterstitialAd interstitialAd = appLovinAd;
                AdTracker.trackAd();
            }
            else if (context.getString(R.string.appnext).equals(ad)) {
                Appnext.init(context);
                appnextAd = new Interstitial(context, remoteConfig.getSettings().getAppnextPlacementId());
                Interstitial interstitial = appnextAd;
                AdTracker.trackAd();
            }
            else if (context.getString(R.string.ironsource).equals(ad)
                && remoteConfig.getSettings().getIronsourceAppKey() != null) {
                IronSource.init(
                    (EasyPlexMainPlayer) context,
                    remoteConfig.getSettings().getIronsourceAppKey(),
                    IronSource.AD_UNIT.INTERSTITIAL
                );
                AdTracker.trackAd();
            }
            else if (context.getString(R.string.startapp).equals(ad)
                && remoteConfig.getSettings().getStartappId() != null) {
                if (remoteConfig.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            }
            else if (context.getString(R.string.appodeal).equals(ad)
                && remoteConfig.getSettings().getAppodealAppKey() != null) {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) context;
                androidx.compose.ui.platform.AppodealInitUtils.initialize(remoteConfig, activity, 3);
            }

            // Set whether or not a branch matched, so the setup runs at most once until
            // playWithAds or detach clears it.
            adsShown = true;
        }

        // view
        if (media.getPremium() == 1)
            holder.binding.premiumLabel.setVisibility(View.VISIBLE);
        else
            holder.binding.premiumLabel.setVisibility(View.GONE);

        holder.binding.container.setOnClickListener(
            new ScreenActionClickListener(holder, media, 8));
    }

    /**
     * Precondition: the media needs at least one season, whose first episode has at least one
     * video. Otherwise the get(0) calls throw IndexOutOfBoundsException.
     */
    public final void playWithAds(Media media) {
        // Reset first, so the next bind prepares a fresh interstitial.
        adsShown = false;

        ((EasyPlexMainPlayer) host).binding.mediaListLayout.setVisibility(View.GONE);
        ((EasyPlexMainPlayer) context).stopPlayback();
        ((EasyPlexMainPlayer) context).releasePlayer();

        // When quality selection is on, one label is built per video of the first episode as
        // "server - language". For example, videos (A, en) and (B, fr) give "A - en" and "B - fr".
        // The chosen item goes to the click listener.
        if (remoteConfig.getSettings().getEnableQualitySelection() == 1) {
            String[] se1_ep1_quality = new String[media.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
            for (int s = 0; s < media.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); ++s) {
                se1_ep1_quality[s] = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(s).getServer() + " - " + media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(s).getLang();
            }

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            dialogBuilder.setTitle(context.getString(R.string.select_qualities));
            dialogBuilder.setCancelable(true);

            dialogBuilder.setItems(se1_ep1_quality, new com.google.android.exoplayer2.ui.FirstEpisodeLinkClickListener(this, media, 2));
            dialogBuilder.show();
        } else {
            // A non-empty header or user agent is written to static fields, so it stays for later
            // playback. Empty or null values leave the earlier value in place.
            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader().isEmpty()){
                AppConstants.accessToken = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader();
            }
            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent().isEmpty()){
                AppConstants.appName = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent();
            }
            // All values below come from the first season's first episode and that episode's first
            // video. They feed the MediaItem2 built later.
            String seasonId= String.valueOf(media.getSeasons().get(0).getSeasonId());
            Integer episodeNumber= EpisodeUtils.parseIntValue(media.getSeasons().get(0).getEpisodes().get(0));
            String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
            String episodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            String seasonName = media.getSeasons().get(0).getSeasonNumber();
            String id = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
            String photo = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
            // A missing vote average gives 0; a non-numeric one throws NumberFormatException.
            float imdb= media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage() == null ? 0f : Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            String server = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
            // "S0" is prefixed to single-digit seasons. Season 1, episode 3 named "Pilot" gives
            // "S01E3 : Pilot", while season 12 gives "S12E3 : Pilot".
            String title = (seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0")+ seasonNumber +"E"+ media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()+" : "+ media.getSeasons().get(0).getEpisodes().get(0).getName();
            String link = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
            String mdTitle = media.getPosterPath();
            Integer hasRecap = media.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
            Integer recapDuration = media.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();
            int hls = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
            int drmtype = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm();
            String drmuuid = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmUuid();
            String drmlicenceuri = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmLicenceUri();

            // The loop keeps only the last genre's name. An empty genre list leaves the value from
            // an earlier call.
            for (Genre genre : media.getGenres()) {
                genreName = genre.getName();
            }

            // Embedded videos open the embed screen with the raw link. No MediaItem2 is built and
            // the player is not called.
            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1){
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            }else {

                // Hosted videos are resolved through the dialog helper. The listener is set before
                // resolve(link) so it receives the result.
                if( media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                    dialogHelper = new AlertDialogHelper(context);
                    // The authorization header is set only when the resolver key is present and
                    // not empty. Otherwise the static value is left unchanged.
                    if(remoteConfig.getSettings().getResolverApiKey() != null){
                        if(!androidx.appcompat.widget.AdRequestUtils.isResolverKeyEmpty(remoteConfig))
                        AlertDialogHelper.authHeader = androidx.activity.result.PagingAndLinkUtils.resolverKey(remoteConfig, dialogHelper);
                    }
                    // A static field, so it applies to every helper instance.
                    AlertDialogHelper.hostUrl = AppConstants.hostApiUrl;
                    dialogHelper.listener = new QualityCallback() {
                        @Override
                        public void onResult(ArrayList<QualityOption> qualityOptions, boolean b) {
                            // A true flag shows a dialog of the resolved qualities. A false flag
                            // plays the first option's url at once.
                            if (b) {
                                if (qualityOptions != null) {
                                    CharSequence[] names = new CharSequence[qualityOptions.size()];
                                    for (int i = 0; i < qualityOptions.size(); i++) {
                                        names[i] = qualityOptions.get(i).quality;
                                    }
                                    AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                    builder2.setTitle(context.getString(R.string.select_qualities));
                                    builder2.setCancelable(true);
                                    // Gets this callback and every episode field, so the chosen
                                    // quality can be played with the same metadata as the direct
                                    // path.
                                    QualityClickListener2 listener2 = new QualityClickListener2(this, media, server, "1", title, qualityOptions, photo, episodeNumber, seasonNumber, id, seasonId, episodeName, seasonName, episodeId, hls, mdTitle, hasRecap, recapDuration, imdb, drmuuid, drmlicenceuri, drmtype);
                                    builder2.setItems(names, listener2);
                                    builder2.show();
                                } else {
                                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                // Uses the same arguments as the direct path below, except that
                                // the url is the first resolved option instead of the raw link.
                                selectedSource = MediaItem2.create(media.getId(), null, server, "1", title, qualityOptions.get(0).url, photo, null, episodeNumber, seasonNumber, id, seasonId, episodeName, seasonName, null, episodeId, media.getPremium(), hls, null, media.getExternalId(), mdTitle, hasRecap, recapDuration, genreName,media.getBackdropPath(),imdb,drmuuid,drmlicenceuri,drmtype);
                                ((EasyPlexMainPlayer) context).playMedia(selectedSource);
                            }

                        }

                        @Override
                        public void onError() {
                            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };

                    dialogHelper.resolve(link);

                }else {
                    // Plain links are played unchanged, with the metadata gathered above.
                    selectedSource = MediaItem2.create(media.getId(), null, server, "1", title, link, photo, null, episodeNumber, seasonNumber, id, seasonId, episodeName, seasonName, null, episodeId, media.getPremium(), hls, null, media.getExternalId(), mdTitle, hasRecap, recapDuration, genreName,media.getBackdropPath(),imdb,drmuuid,drmlicenceuri,drmtype);
                    ((EasyPlexMainPlayer) context).playMedia(selectedSource);
                }
            }
        }
    }

    /**
     * Resets adsShown so a later attach prepares ads again. It also drops the AdMob and Appnext
     * objects and destroys the Appodeal interstitial. The AppLovin and StartApp objects are kept.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsShown = false;
        adMobAd = null;
        appnextAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * Runs for every row that leaves the window; the ad state is kept while scrolling.
     */
    @Override public void onViewDetachedFromWindow(@NonNull MediaAdsAdapter.MediaViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /** The listener of the qualities playWithAds resolves; its choice listener reaches the adapter. */
    public abstract class QualityCallback implements AlertDialogHelper.ActivityHolder {
        public final MediaAdsAdapter adapter = MediaAdsAdapter.this;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        /**
         * A constant zero for this row type.
         */
        public static final int VIEW_TYPE = 0;

        public final RowPlayerMoviesBinding binding;
        // The adapter that made this row, under the names its click listeners read.
        public final MediaAdsAdapter owner = MediaAdsAdapter.this;
        public final MediaAdsAdapter outer = MediaAdsAdapter.this;
        public final MediaAdsAdapter adapter = MediaAdsAdapter.this;

        public MediaViewHolder(@NonNull RowPlayerMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
