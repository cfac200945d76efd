/*
 * Handles clicks from several dialogs and list items that start playback, a download, or an ad
 * before playback; val$id chooses the branch and fixes how the three stored objects are cast. Ad
 * branches read the configured network name from settings and compare it with string resources.
 * The matching branch hands the media to that network's listener or callback, so playback
 * continues from there rather than from this click. Non-ad branches act directly: they start a
 * download, run a background action for a favourite, resume a series from history, or launch an
 * external or in-app player. Most branches close the dialog they were given after starting their
 * work.
 */
package ads.listeners;

import AC.AdTracker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.common.AppUtils;
import app.common.DialogHelper;
import app.playback2.DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA;
import app.player3.VideoPlayerController;
import app.ui.callbacks.DialogDismissClickListener;
import app.ui.callbacks.MovieWatchAdsListener;
import favourites.FavouriteMovieAdapter;
import sources.MediaSource2;
import playback.VideoEndedListener;
import player.ads.AdDisplayCallback;
import player.ads.AdMobLoadCallback;
import player.ads.AdOpenedHandler;
import player.ads.AppnextClickListener;
import player.ads.AppnextErrorListener2;
import player.ads.AppnextLoadedListener;
import player.ads.AppodealInterstitialCallbacks2;
import player.ads.FacebookInterstitialListener2;
import player.ads.InterstitialCloseListener;
import player.ads.IronSourceInterstitialListener;
import player.ads.LiveTvAdapter;
import player.ads.MaxInterstitialListener2;
import player.ads.UnityAdsMediaShowListener;
import player.ads.VungleLoadCallbackNoOp;
import player.ads.VunglePlayCallback4;
import repository.MediaRepository;
import ui.downloads.DownloadAdapter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

// One listener class shared by several dialogs; val$id selects the handler.
public final class AdPlayClickListener implements View.OnClickListener {

    /**
     * Branch selector. 0 expects a MovieNotificationLaunchActivity, 1 a DownloadViewHolder, 2 a
     * FavouriteMovieViewHolder, 3 a LiveTvViewHolder, 4 a SerieDetailsActivity, 5 a
     * StreamingetailsActivity, and any other value a DetailsCatalogEntryA. A mismatch between this
     * value and the objects passed in makes the casts in onClick throw.
     */
    public final int val$id;
    public final Object this$0;
    /**
     * A Media in most branches, a MediaSource2 for id 1 and a link String for id 5.
     */
    public final Object val$currentMedia;
    /**
     * A Dialog in every branch except id 4, where it carries the History entry to resume from.
     */
    public final Object val$detailsDialog;

    /**
     * Stores the references as given; nothing is checked until onClick casts them.
     */
    public AdPlayClickListener(Object this$0, Object val$currentMedia, Object val$detailsDialog, int val$id2) {
        this.val$id = val$id2;
        this.this$0 = this$0;
        this.val$currentMedia = val$currentMedia;
        this.val$detailsDialog = val$detailsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (val$id) {
            case 0:
                {
                    // Rewarded-ad path from the notification launch screen. The rewarded network
                    // named in settings decides which SDK shows the ad, and the listener built for
                    // that SDK is given the activity and media.
                    MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) this$0;
                    Media media = (Media) val$currentMedia;
                    Dialog dialog = (Dialog) val$detailsDialog;
                    // A settings value that matches none of the string resources falls through
                    // every check, so only the dialog is dismissed and no ad runs.
                    String network = activity.settingsManager.getSettings().getRewardedNetwork();
                    if (activity.getString(R.string.applovin).equals(network)) {
                        if (activity.maxRewardedAd.isReady()) {
                            MaxRewardedAd readyAd = activity.maxRewardedAd;
                            AdTracker.track();
                        }
                        activity.maxRewardedAd.setListener(new NotificationMaxRewardListener(activity, media));
                    } else if (activity.getString(R.string.vungle).equals(network)) {
                        activity.settingsManager.getSettings().getVunglePlacementName();
                        new NotificationVungleLoadListener(activity);
                        AdTracker.track();
                        // Plays the configured Vungle placement with a default AdConfig; the play
                        // listener carries the media.
                        Vungle.playAd(activity.settingsManager.getSettings().getVunglePlacementName(), new AdConfig(),
                                new NotificationVunglePlayListener(activity, media));
                    } else if (activity.getString(R.string.ironsource).equals(network)) {
                        IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                        IronSource.setRewardedVideoListener(new NotificationIronSourceRewardListener(activity, media));
                    } else if (activity.getString(R.string.appnext).equals(network)) {
                        // A new appnext RewardedVideo is created on every click with the
                        // configured placement id.
                        RewardedVideo video = new RewardedVideo(activity, activity.settingsManager.getSettings().getAppNextPlacementId());
                        AdTracker.track();
                        AdTracker.track();
                        // The load, open and click callbacks are the type-0 shared instances,
                        // which return without acting.
                        video.setOnAdLoadedCallback(NotificationAdLoadedListener.NOTIFICATION_LAUNCH);
                        video.setOnAdOpenedCallback(NotificationAdOpenedListener.NOTIFICATION_LAUNCH);
                        video.setOnAdClickedCallback(AdClickedListener.NOTIFICATION_LAUNCH);
                        // The close callback uses id 0, so closing the ad casts back to this
                        // activity and starts the stream for this media. An error shows the
                        // message as a toast instead.
                        video.setOnAdClosedCallback(new AdClosedListener(activity, media, 0));
                        video.setOnAdErrorCallback(new NotificationAdErrorListener(activity));
                        video.setOnVideoEndedCallback(VideoEndedListener.INSTANCE);
                    } else {
                        if (activity.getString(R.string.startapp).equals(network)) {
                            throw null;
                        }
                        if (activity.getString(R.string.unityads).equals(network)) {
                            activity.settingsManager.getSettings().getUnityRewardPlacementId();
                            com.unity3d.ads.UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new NotificationUnityAdsListener(activity, media));
                            AdTracker.track();
                        } else if (activity.getString(R.string.admob).equals(network)) {
                            // Depends on rewardedAd having been filled earlier. RewardedAdLoader
                            // stores the ad on a successful load and sets the field to null on
                            // failure. When it is null the user only sees a toast, and the dialog
                            // is still dismissed below.
                            RewardedAd loadedAd = activity.rewardedAd;
                            if (loadedAd == null) {
                                Toast.makeText(activity, "The rewarded ad wasn't ready yet", 0).show();
                            } else {
                                loadedAd.setFullScreenContentCallback(new NotificationAdMobContentCallback(activity));
                                RewardedAd adToShow = activity.rewardedAd;
                                adToShow.show(activity, new com.google.android.exoplayer2.analytics.ListItemActionDispatcher(activity, media, 7));
                                AdTracker.track();
                            }
                        } else if (activity.getString(R.string.appodeal).equals(network)) {
                            AdTracker.trackShow();
                            Appodeal.setRewardedVideoCallbacks(new NotificationAppodealRewardListener(activity, media));
                        } else if (activity.getString(R.string.facebook).equals(network)) {
                            // Builds a new Facebook interstitial with the configured id and
                            // attaches a listener that holds the ad and media.
                            InterstitialAd ad = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
                            NotificationFacebookInterstitialListener listener = new NotificationFacebookInterstitialListener(activity, ad, media);
                            ad.buildLoadAdConfig().withAdListener(listener).build();
                            AdTracker.track();
                        }
                    }
                    // Reached after any network branch that returns normally, including the admob
                    // case where no ad was ready.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    // Download branch: the holder downloads the chosen stream using that stream's
                    // own link, then the dialog closes.
                    DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) this$0;
                    MediaSource2 stream = (MediaSource2) val$currentMedia;
                    Dialog dialog = (Dialog) val$detailsDialog;
                    holder.startDownload(stream, stream.getLink());
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    FavouriteMovieAdapter.FavouriteMovieViewHolder holder = (FavouriteMovieAdapter.FavouriteMovieViewHolder) this$0;
                    Media media = (Media) val$currentMedia;
                    Dialog dialog = (Dialog) val$detailsDialog;
                    // The action built for this holder and media is wrapped in a Completable and
                    // subscribed on the io scheduler. The subscription is added to the adapter's
                    // CompositeDisposable, so disposing that container cancels it. The dialog
                    // closes without waiting for the action to finish.
                    CompositeDisposable disposables = holder.adapter.disposables;
                    com.google.android.exoplayer2.analytics.ListItemActionDispatcher action = new com.google.android.exoplayer2.analytics.ListItemActionDispatcher(holder,
                            media, 8);
                    disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe());
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    // Live TV interstitial branch. The adapter's playerCallback and context are
                    // cast to EasyPlexMainPlayer, so the adapter must be hosted in that player.
                    // Apart from applovin and appnext, each network branch also turns off
                    // playWhenReady on the player controller before the ad, and hands the media to
                    // that network's listener.
                    LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) this$0;
                    Media media = (Media) val$currentMedia;
                    Dialog dialog = (Dialog) val$detailsDialog;
                    ((EasyPlexMainPlayer) holder.this$0.playerCallback).setAdPlaying(true);
                    // The player has already been marked as playing an ad before this lookup, so
                    // the mark stays set even when no network name matches.
                    String network = holder.this$0.settingsManager.getSettings().getInterstitialNetwork();
                    if (holder.this$0.context.getString(R.string.applovin).equals(network)) {
                        ((EasyPlexMainPlayer) holder.this$0.playerCallback).setAdPlaying(true);
                        MaxInterstitialAd interstitialAd = holder.this$0.maxInterstitialAd;
                        AdTracker.track();
                        holder.this$0.maxInterstitialAd.setListener(new MaxInterstitialListener2(holder, media));
                    } else if (holder.this$0.context.getString(R.string.vungle).equals(network)) {
                        ((EasyPlexMainPlayer) holder.this$0.playerCallback).setAdPlaying(true);
                        ((VideoPlayerController) ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController()).setPlayWhenReady(false);
                        holder.this$0.settingsManager.getSettings().getVunglePlacementName();
                        new VungleLoadCallbackNoOp(holder);
                        AdTracker.track();
                        Vungle.playAd(holder.this$0.settingsManager.getSettings().getVunglePlacementName(), new AdConfig(),
                                new VunglePlayCallback4(holder, media));
                    } else if (holder.this$0.context.getString(R.string.ironsource).equals(network)) {
                        ((EasyPlexMainPlayer) holder.this$0.playerCallback).setAdPlaying(true);
                        ((VideoPlayerController) ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController()).setPlayWhenReady(false);
                        AdTracker.track();
                        IronSource.setInterstitialListener(new InterstitialCloseListener(holder, media));
                    } else if (holder.this$0.context.getString(R.string.appnext).equals(network)) {
                        // Reuses the adapter's existing appnext interstitial and replaces all its
                        // callbacks. Only the close callback is built with the holder and media.
                        Interstitial interstitial = holder.this$0.appnextInterstitial;
                        AdTracker.track();
                        holder.this$0.appnextInterstitial.setOnAdLoadedCallback(AppnextLoadedListener.INSTANCE);
                        holder.this$0.appnextInterstitial.setOnAdOpenedCallback(AdOpenedHandler.INSTANCE);
                        holder.this$0.appnextInterstitial.setOnAdClickedCallback(AppnextClickListener.INSTANCE);
                        holder.this$0.appnextInterstitial.setOnAdClosedCallback(new player.ads.AdClosedListener(holder, media));
                        holder.this$0.appnextInterstitial.setOnAdErrorCallback(AppnextErrorListener2.INSTANCE);
                    } else if (holder.this$0.context.getString(R.string.startapp).equals(network)) {
                        LiveTvAdapter adapter = holder.this$0;
                        ((EasyPlexMainPlayer) adapter.playerCallback).setAdPlaying(true);
                        ((VideoPlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
                        StartAppAd startAppAd = adapter.startAppAd;
                        // Shows StartApp's ad held by the adapter, with a display callback bound
                        // to the adapter and media.
                        startAppAd.showAd(new AdDisplayCallback(adapter, media));
                        AdTracker.trackShow();
                    } else if (holder.this$0.context.getString(R.string.unityads).equals(network)) {
                        LiveTvAdapter adapter = holder.this$0;
                        ((EasyPlexMainPlayer) adapter.playerCallback).setAdPlaying(true);
                        ((VideoPlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
                        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
                        adapter.settingsManager.getSettings().getUnityInterstitialPlacementId();
                        com.unity3d.ads.UnityAds.show(player, adapter.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdsMediaShowListener(adapter, media));
                        AdTracker.track();
                    } else if (holder.this$0.context.getString(R.string.admob).equals(network)) {
                        LiveTvAdapter adapter = holder.this$0;
                        ((EasyPlexMainPlayer) adapter.playerCallback).setAdPlaying(true);
                        ((VideoPlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
                        new AdRequest.Builder().build();
                        Context context = adapter.context;
                        adapter.settingsManager.getSettings().getAdmobInterstitialId();
                        // The AdMob interstitial is loaded on demand with a fresh request; the
                        // load callback receives the adapter and media.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adapter.settingsManager.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new AdMobLoadCallback(adapter, media));
                        AdTracker.track();
                    } else if (holder.this$0.context.getString(R.string.facebook).equals(network)) {
                        LiveTvAdapter adapter = holder.this$0;
                        ((EasyPlexMainPlayer) adapter.playerCallback).setAdPlaying(true);
                        ((VideoPlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
                        // Builds a new Facebook interstitial with the configured id; its listener
                        // holds the adapter, the ad and the media.
                        InterstitialAd ad = new InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getFacebookInterstitialId());
                        FacebookInterstitialListener2 listener = new FacebookInterstitialListener2(adapter, ad, media);
                        ad.buildLoadAdConfig().withAdListener(listener).build();
                        AdTracker.track();
                    } else if (holder.this$0.context.getString(R.string.appodeal).equals(network)) {
                        LiveTvAdapter adapter = holder.this$0;
                        ((EasyPlexMainPlayer) adapter.playerCallback).setAdPlaying(true);
                        ((VideoPlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
                        // For appodeal this branch registers the interstitial callbacks with the
                        // adapter and media and shows nothing itself.
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks2(adapter, media));
                    }
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    // Series resume branch. It checks the media's premium flag, the user's premium
                    // flag and the watch-ads-to-unlock setting, then resumes at once, offers a
                    // subscribe or watch-ads dialog, or reports that a subscription is required.
                    SerieDetailsActivity activity = (SerieDetailsActivity) this$0;
                    Media media = (Media) val$currentMedia;
                    History history = (History) val$detailsDialog;
                    // getPremium().intValue() unboxes, so a null premium value in the user info
                    // throws NullPointerException. Example: premium media (1) with a free user (0)
                    // fails this test and the next three, so it reaches showSubscriptionRequired.
                    // Free media (0) with watch-ads set to 1 and a free user opens the dialog
                    // instead.
                    if (media.getPremium() == 1 && activity.authManager.getUserInfo().getPremium().intValue() == 1) {
                        activity.tokenManager.getToken();
                        activity.resumeFromHistory(history, media);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                            && activity.authManager.getUserInfo().getPremium().intValue() == 0) {
                        // Builds the subscribe dialog without a title (feature 1) and with a
                        // transparent background. The layout params anchor it to the bottom
                        // (gravity 80) and make it MATCH_PARENT (-1) in both directions.
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        dialog.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher(activity, dialog, 14));
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new MovieWatchAdsListener(activity, history, media, dialog, 5));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 13));
                        dialog.show();
                        // The attributes copied before show() are written back after the dialog is
                        // shown, so the full-size bottom layout applies to the visible window.
                        dialog.getWindow().setAttributes(params);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                        activity.resumeFromHistory(history, media);
                    } else if (activity.authManager.getUserInfo().getPremium().intValue() == 1 && media.getPremium() == 0) {
                        activity.resumeFromHistory(history, media);
                    } else {
                        DialogHelper.showSubscriptionRequired(activity);
                    }
                    return;
                }
            case 5:
                {
                    // Hands the link to MX Player together with the activity's media and settings.
                    // The dialog is then hidden rather than dismissed, so the same instance can be
                    // shown again.
                    StreamingetailsActivity activity = (StreamingetailsActivity) this$0;
                    String link = (String) val$currentMedia;
                    Dialog dialog = (Dialog) val$detailsDialog;
                    AppUtils.streamFromMxPlayer(activity, link, activity.media, activity.settingsManager);
                    dialog.hide();
                    return;
                }
            default:
                {
                    // Catalog entry branch: plays the first video source of the media in the
                    // in-app player. An empty video list makes get(0) throw, and that element must
                    // be a MediaSource2 or the cast fails.
                    DetailsCatalogEntryA holder = (DetailsCatalogEntryA) this$0;
                    Media media = (Media) val$currentMedia;
                    Dialog dialog = (Dialog) val$detailsDialog;
                    Context context = holder.this$1.this$0.context;
                    String link = ((MediaSource2) media.getVideos().get(0)).getLink();
                    MediaRepository mediaRepository = holder.this$1.this$0.mediaRepository;
                    AppUtils.startPlayer(context, link, media, (MediaSource2) media.getVideos().get(0));
                    dialog.hide();
                    return;
                }
        }
    }
}
