/*
 * Pages live TV channels into rows that show a cover, title and overview, sets up one interstitial
 * network, and starts streaming a chosen channel. Ad state lives in adapter fields shared with the
 * row holders, AdGate and the ad listeners. The adsLoaded flag makes onBindViewHolder do the setup
 * once, until startPlayback or detaching from the RecyclerView clears it. startPlayback is reached
 * through the ad listeners and the row dialogs. It hides the panel, then asks for a server, plays
 * the first video or plays the channel link, depending on the server settings.
 */
package player.ads;

import AC.AdTracker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ActionClickListener;
import app.callbacks.DialogHelpers;
import app.clicks.MultiActionClickListener;
import app.common.AppUtils;
import app.common.DialogHelper;
import ads.listeners.AdPlayClickListener;
import ads.listeners.SourceSelectListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;

import app.databinding.EpisodeItemBaseBinding2;

import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;
import org.jetbrains.annotations.NotNull;

import androidx.paging.PagedListAdapter;
import app.data.MediaItem2;

public class LiveTvAdapter extends PagedListAdapter {
    public final SessionConfig userConfig;
    /**
     * The context is cast to EasyPlexMainPlayer for AppLovin, IronSource and Appodeal setup and
     * for loadStream, so the adapter must be built with that activity.
     */
    public final Context context;
    /**
     * Must be an EasyPlexMainPlayer, because startPlayback casts it to that activity to switch
     * streaming on and hide the panel.
     */
    public final PlayerHost host;
    /** The host under the name the ad click listeners read. */
    public final PlayerHost playerCallback;
    /** Before a premium channel plays for a premium user, the loaded interstitials are dropped. */
    public final AdGate playbackManager = new AdGate();
    /**
     * Supplies the chosen ad network, the per-network ids and keys, and the multi-server and
     * server-selection settings read by startPlayback.
     */
    public final MediaRepository adConfig;
    /**
     * Set to null by AdGate.reset and when the adapter is detached from the RecyclerView.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobAd;

    /*ADS*/
    public Interstitial appnextAd;
    public MaxInterstitialAd applovinAd;
    public StartAppAd startAppAd;
    /**
     * False means the next bind sets up the configured network. It becomes true after that attempt
     * even when no branch matched, and false again in startPlayback and
     * onDetachedFromRecyclerView.
     */
    public boolean adsLoaded = false;
    // The settings and the loaded interstitials under the names the watch-to-unlock dialog reads.
    public final MediaRepository settingsManager;
    /**
     * Holds the same object as applovinAd once AppLovin is set up, just as appnextInterstitial
     * holds the same object as appnextAd.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial appnextInterstitial;

    /** Premium users see no interstitial, so the ones the list loaded are dropped. */
    public final class AdGate {
        /**
         * Only drops the references: startAppAd and adsLoaded are left unchanged and no SDK is
         * called, so binds do not set ads up again because of this call.
         */
        public void reset() {
            adMobAd = null;
            appnextAd = null;
            applovinAd = null;
            maxInterstitialAd = null;
            appnextInterstitial = null;
        }
    }


    /**
     * Rows match when their ids are equal, and a matched row is redrawn only when Media.equals
     * reports a change. For example, a channel whose title changes but whose id stays the same is
     * updated in place, not removed and inserted.
     */
    public static final DiffUtil.ItemCallback<Media> MEDIA_DIFF = new DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object o, @NotNull Object t1) {
            return ((Media) o).equals((Media) t1);
        }

        @Override
        public boolean areItemsTheSame(Object o, Object t1) {
            Media m1 = (Media) o;
            Media m2 = (Media) t1;
            return m1.getId().equals(m2.getId());
        }
    };

    public LiveTvAdapter(
            Context context,
            PlayerHost host,
            SessionConfig userConfig,
            MediaRepository adConfig,
            AdConfig2 playbackManager,
            SharedPreferences settings) {
        // The paged list uses MEDIA_DIFF to turn each new list into row inserts, removals and
        // content updates.
        super(MEDIA_DIFF);
        this.context = context;
        this.host = host;
        this.playerCallback = host;
        this.userConfig = userConfig;
        this.adConfig = adConfig;
        this.settingsManager = adConfig;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_player_livetv into the row binding, and the holder keeps the binding so
        // each bind reaches the views directly.
        EpisodeItemBaseBinding2 binding =
                (EpisodeItemBaseBinding2) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.row_player_livetv, parent, false, null);
        return new LiveTvViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveTvViewHolder viewHolder = (LiveTvViewHolder) holder;
        Media item = (Media) getItem(position);
        // The poster is used first, and the backdrop is used when the poster path is null, even if
        // the backdrop is null as well.
        if (item.getPosterPath() != null) {
            AppUtils.loadImage(this.context, viewHolder.binding.episodeCover, item.getPosterPath());
        } else {
            AppUtils.loadImage(this.context, viewHolder.binding.episodeCover, item.getBackdropPath());
        }
        viewHolder.binding.epoverview.setText(item.getOverview());
        viewHolder.binding.episodeTitle.setText(item.getTitle());
        // Setup runs once per cycle, not once per row. With twenty rows bound, only the first bind
        // reaches this block until playback starts or the adapter is detached.
        if (!this.adsLoaded) {
            // The network name is compared with the string resources in this order, and only the
            // first branch that matches is set up.
            String adType = this.adConfig.getSettings().getAdNetwork();

            if (this.context.getString(R.string.vungle).equals(adType)) {
                this.adConfig.getSettings().getVungleAppId();
                new VungleLoadCallbackNoOp(viewHolder);
                AdTracker.track();
            } else if (this.context.getString(R.string.applovin).equals(adType)) {
                // AppLovin receives the context as its activity, so this cast needs an
                // EasyPlexMainPlayer.
                this.applovinAd = new MaxInterstitialAd(this.adConfig.getSettings().getApplovinUnitId(), (EasyPlexMainPlayer) this.context);
                MaxInterstitialAd maxAd = this.applovinAd;
                this.maxInterstitialAd = maxAd;
                AdTracker.track();
            } else if (this.context.getString(R.string.appnext).equals(adType)) {
                // Appnext is initialised before the interstitial is built for the configured
                // placement id.
                Appnext.init(this.context);
                this.appnextAd = new Interstitial(this.context, this.adConfig.getSettings().getAppnextPlacementId());
                Interstitial appnextInterstitial = this.appnextAd;
                this.appnextInterstitial = appnextInterstitial;
                AdTracker.track();
            } else if (this.context.getString(R.string.ironsource).equals(adType) && this.adConfig.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) this.context, this.adConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                AdTracker.track();
            } else if (this.context.getString(R.string.startapp).equals(adType) && this.adConfig.getSettings().getStartappId() != null) {
                if (this.adConfig.getSettings().getStartappId() != null) {
                    this.startAppAd = new StartAppAd(this.context);
                }
            } else if (this.context.getString(R.string.appodeal).equals(adType) && this.adConfig.getSettings().getAppodealAppKey() != null) {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.context;
                androidx.compose.ui.platform.AppodealInitUtils.initialize(this.adConfig, activity, 3);
            }
            this.adsLoaded = true;
        }
        // Each bind attaches a new listener holding this holder and this item, so a recycled row
        // acts on the channel it now shows.
        viewHolder.binding.episodeLayout.setOnClickListener(new MultiActionClickListener(viewHolder, item, 9));
    }

    /**
     * Static so that listeners holding only the adapter and a media item can start a channel. Both
     * the host and the context of the adapter must be EasyPlexMainPlayer.
     */
    public static void startPlayback(LiveTvAdapter adapter, Media media) {
        // Clearing adsLoaded makes the next bind set an ad up again for the next channel.
        adapter.adsLoaded = false;
        ((EasyPlexMainPlayer) adapter.host).setStreaming(true);
        EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) adapter.host;
        // 8 is View.GONE. The panel is hidden before the sources are checked, so it stays hidden
        // even when the no-stream dialog appears.
        activity.binding.liveTvPanel.setVisibility(8);
        // A multiServers value of 1 chooses among the channel's video list, and any other value
        // plays the single link on the Media itself.
        if (adapter.adConfig.getSettings().getMultiServers() == 1) {
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                if (adapter.adConfig.getSettings().getServerSelection() == 1) {
                    // One label is built per video as server, " - ", language, in list order. For
                    // example, two videos give two labels, and the tapped index points back to the
                    // video at the same position.
                    String[] qualities = new String[media.getVideos().size()];
                    for (int i = 0; i < media.getVideos().size(); i++) {
                        qualities[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLanguage();
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                    alertDialogBuilder.setTitle(adapter.context.getString(R.string.select_qualities));
                    alertDialogBuilder.setCancelable(true);
                    // The listener gets the adapter and media so that the tapped index can be
                    // turned into a stream of the matching video.
                    SourceSelectListener listener = new SourceSelectListener(adapter, media, 1);
                    alertDialogBuilder.setItems(qualities, listener);
                    alertDialogBuilder.show();
                } else {
                    // Without server selection, the first video plays, and its referer, user agent
                    // and HLS value are carried into the stream item.
                    MediaItem2 item = MediaItem2.create(media.getId(), null, null, "streaming", media.getOverview(), media.getVideos().get(0).getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, media.getVideos().get(0).getReferer(), media.getVideos().get(0).getUserAgent(), media.getVideos().get(0).getHls());
                    ((EasyPlexMainPlayer) adapter.context).loadStream(item);
                }
            } else {
                // In multi-server mode a null or empty video list leaves nothing to play, so the
                // no-stream dialog is shown.
                DialogHelper.showNoStreamDialog(adapter.context);
            }
        } else {
            // The single-link path passes null for referer and user agent and 0 in the last slot,
            // instead of per-video values.
            MediaItem2 item = MediaItem2.create(media.getId(), null, null, "streaming", media.getOverview(), media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, null, null, 0);
            ((EasyPlexMainPlayer) adapter.context).loadStream(item);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Resets the ad state, so the next bind sets ads up again.
        this.adsLoaded = false;
        this.adMobAd = null;
        // Each call takes one Appodeal ad type flag. The AppLovin, Appnext and StartApp objects
        // stay in their fields until they are replaced or reset.
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((LiveTvViewHolder) holder);
        // Runs for every row that leaves the window. Ad state is kept here and is reset only when
        // the adapter is detached from the RecyclerView.
    }

    /**
     * Keeps the bound views of one row and gives click listeners a way back to the adapter. Its
     * four adapter fields all point to the same outer adapter.
     */
    public class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;
        public final EpisodeItemBaseBinding2 binding;
        // The adapter that made this row, under the names its click listeners read.
        public final LiveTvAdapter owner = LiveTvAdapter.this;
        public final LiveTvAdapter adapter = LiveTvAdapter.this;
        public final LiveTvAdapter outer = LiveTvAdapter.this;
        public final LiveTvAdapter this$0 = LiveTvAdapter.this;

        public LiveTvViewHolder(EpisodeItemBaseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void playWithAd(Media item) {
            // Playing with an ad from a row goes through the watch-to-unlock dialog first.
            showWatchToUnlockDialog(item);
        }

        /**
         * The watch button gets this holder, the item and the dialog through AdPlayClickListener.
         * The go-pro text gets the holder and the dialog, and the close button is wired when the
         * dialog is shown.
         */
        public final void showWatchToUnlockDialog(Media item) {
            Dialog dialog = new Dialog(LiveTvAdapter.this.context);
            WindowManager.LayoutParams copyLp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.watch_to_unlock, false));
            DialogHelpers.copyWindowAttributes(dialog, copyLp);
            // -2 is WRAP_CONTENT, so the dialog is only as large as its layout needs.
            copyLp.width = -2;
            copyLp.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdPlayClickListener(this, item, dialog, 3));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(this, dialog, 10));
            android.support.v4.media.session.RatingAndDialogUtils.showWithCloseButton(dialog, 8, dialog.findViewById(R.id.bt_close), copyLp);
        }
    }
}
