/*
 * Handles a click on a dialog button by running one of several actions chosen by kind. Kinds 0 and
 * 2 pick the ad network named by the settings' vendor string, then show or prepare a rewarded or
 * interstitial ad whose listener later continues with the episode or media. Kinds 1, 3, 4 and the
 * default start an episode, a trailer or the first stream. The constructor stores three untyped
 * references whose real types depend on kind, and onClick casts them back, so each kind must be
 * paired with matching host, item and dialog objects. In the dialog-backed kinds the dialog is
 * dismissed or hidden once the action has been started.
 */
package app.ui.handlers;

import AC.AdTracker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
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
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.upcoming.Upcoming;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.common.AppUtils;
import app.common.DialogHelper;
import responses.CommentsResponse;
import app.model2.Episode;
import app.model2.VideoLink;
import app.playback2.DetailsCatalog;
import repository.MediaRepository;
import sources.MediaSource2;
import app.ui.callbacks.AdClickListener;
import app.ui.callbacks.AdLoadedListener;
import app.ui.callbacks.AdOpenedListener;
import player.callbacks.AdClickHandler;
import player.callbacks.AdClosedHandler;
import player.callbacks.AdErrorHandler;
import player.callbacks.AdLoadedHandler;
import player.callbacks.AdOpenedHandler;
import player.callbacks.AdmobInterstitialLoadCallback;
import player.callbacks.AppLovinInterstitialListener;
import player.callbacks.AppodealInterstitialCallback;
import player.callbacks.FacebookInterstitialListener;
import player.callbacks.IronSourceInterstitialListener;
import player.callbacks.MediaAdDisplayListener;
import player.callbacks.UnityAdShowListener;
import player.callbacks.VungleLoadCallback2;
import player.callbacks.VunglePlayCallback;
import app.ui.upcoming.TvAdapter;
import app.misc.CallbackDispatcher;

public final class AdActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is a rewarded ad for a latest episode, 1 plays a latest
     * episode, 2 is a player interstitial, 3 is an upcoming title's trailer, 4 is the first media
     * stream, and any other value is the first episode stream.
     */
    public final int kind;
    /**
     * Owner of the action, cast per kind to an ad callback, an episode holder, the player, an
     * upcoming view holder or a stream observer; a wrong type throws ClassCastException only when
     * the button is clicked.
     */
    public final Object host;
    /**
     * Content the action works on: LatestEpisodes for kinds 0 and 1, Media for 2 and 4, Upcoming
     * for 3, and CommentsResponse otherwise.
     */
    public final Object item;
    /**
     * A Dialog to close afterwards in every kind except 3, where this slot carries the Context
     * used to launch the trailer.
     */
    public final Object dialog;

    public AdActionClickListener(Object host, Object item, Object dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AdController.AdCallback controller = (AdController.AdCallback) this.host;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                Dialog dialog = (Dialog) this.dialog;

                // The vendor is compared against localized resource strings, so a null or unknown
                // vendor matches no branch; no ad is shown, but the dialog is still dismissed
                // below.
                String vendor = controller.owner.settings.getSettings().getVendor();
                if (controller.owner.activity.getString(R.string.applovin).equals(vendor)) {
                    // Fetches the AppLovin rewarded instance for the configured unit id and keeps
                    // it on the owner, so the listener set below and later callbacks work on the
                    // same object.
                    controller.owner.rewardedAd = MaxRewardedAd.getInstance(
                            controller.owner.settings.getSettings().getApplovinRewardUnitId(), (BaseActivity) controller.owner.activity);
                    MaxRewardedAd loadingAd = controller.owner.rewardedAd;
                    AdTracker.track();
                    if (controller.owner.rewardedAd.isReady()) {
                        MaxRewardedAd readyAd = controller.owner.rewardedAd;
                        AdTracker.track();
                    }
                    // The reward callback holds both the controller and the episode, so it can go
                    // on with that episode when the ad reports back.
                    controller.owner.rewardedAd.setListener(new MaxRewardCallback(controller, episode));
                } else if (controller.owner.activity.getString(R.string.vungle).equals(vendor)) {
                    controller.owner.settings.getSettings().getVungleRewardPlacementId();
                    new NoOpLoadAdCallback(controller);
                    AdTracker.track();
                    // Plays the Vungle reward placement with a default AdConfig; AdPlayCallback
                    // receives the episode for when the ad finishes.
                    Vungle.playAd(controller.owner.settings.getSettings().getVungleRewardPlacementId(), new AdConfig(), new AdPlayCallback(controller, episode));
                } else if (controller.owner.activity.getString(R.string.ironsource).equals(vendor)) {
                    AdTracker.track();
                    IronSource.showRewardedVideo(controller.owner.settings.getSettings().getIronsourceRewardPlacementId());
                    // The listener is registered after showRewardedVideo and carries the episode
                    // for the controller.
                    IronSource.setRewardedVideoListener(new IronSourceRewardCallback(controller, episode));
                } else if (controller.owner.activity.getString(R.string.appnext).equals(vendor)) {
                    // A null Appnext placement id skips the whole ad setup, so this click then
                    // only closes the dialog.
                    if (controller.owner.settings.getSettings().getAppnextPlacementId() != null) {
                        // Each click builds a new RewardedVideo and stores it on the owner,
                        // replacing any earlier one. Load, open and click use shared no-op
                        // listeners, while the closed callback hands the episode to
                        // controller.onAdClosed.
                        controller.owner.appnextAd = new RewardedVideo(controller.owner.activity,
                                controller.owner.settings.getSettings().getAppnextPlacementId());
                        RewardedVideo loadingVideo = controller.owner.appnextAd;
                        AdTracker.track();
                        RewardedVideo shownVideo = controller.owner.appnextAd;
                        AdTracker.track();
                        controller.owner.appnextAd.setOnAdLoadedCallback(AdLoadedListener.CASE_ZERO);
                        controller.owner.appnextAd.setOnAdOpenedCallback(AdOpenedListener.CASE_ZERO);
                        controller.owner.appnextAd.setOnAdClickedCallback(AdClickListener.CASE_ZERO);
                        controller.owner.appnextAd.setOnAdClosedCallback(() -> controller.onAdClosed(episode));
                        controller.owner.appnextAd.setOnAdErrorCallback(new AppnextAdErrorListener(controller, 0));
                        controller.owner.appnextAd.setOnVideoEndedCallback(com.google.android.exoplayer2.NoOpCompletionCallbacks.LATEST_EPISODE_VIDEO_END);
                    }
                } else if (controller.owner.activity.getString(R.string.startapp).equals(vendor)) {
                    StartAppAd startAppAd = controller.owner.startAppAd;
                    AdTracker.track();
                    StartAppAd shownStartAppAd = controller.owner.startAppAd;
                    // Shows the StartApp ad already held by the owner, so that field must be set
                    // before the click; the display listener carries the episode.
                    shownStartAppAd.showAd(new StartAppDisplayListener(controller, episode));
                    AdTracker.trackShow();
                } else if (controller.owner.activity.getString(R.string.unityads).equals(vendor)) {
                    BaseActivity activity = (BaseActivity) controller.owner.activity;
                    controller.owner.settings.getSettings().getUnityRewardPlacementId();
                    // Shows the Unity reward placement on the owner's activity, with a listener
                    // that carries the episode.
                    com.unity3d.ads.UnityAds.show(activity, controller.owner.settings.getSettings().getUnityRewardPlacementId(), new UnityAdsShowListener(controller, episode));
                    AdTracker.track();
                } else if (controller.owner.activity.getString(R.string.admob).equals(vendor)) {
                    RewardedAd admobAd = controller.owner.admobRewardedAd;
                    // The AdMob rewarded ad is loaded elsewhere into the owner; while it is still
                    // null the user gets a toast, and the dialog closes without playback.
                    if (admobAd == null) {
                        Toast.makeText(controller.owner.activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The dismiss callback is attached before show, so closing the full-screen
                        // ad reaches the controller; CallbackDispatcher kind 6 is passed as the
                        // reward listener, together with the episode.
                        admobAd.setFullScreenContentCallback(new AdDismissCallback(controller));
                        RewardedAd admobAd2 = controller.owner.admobRewardedAd;
                        BaseActivity activity = (BaseActivity) controller.owner.activity;
                        admobAd2.show(activity, new CallbackDispatcher(controller, episode, 6));
                        AdTracker.track();
                    }
                } else if (controller.owner.activity.getString(R.string.facebook).equals(vendor)) {
                    // Builds a Facebook interstitial for the configured placement, with a listener
                    // that keeps both the ad and the episode.
                    InterstitialAd interstitialAd = new InterstitialAd(controller.owner.activity,
                            controller.owner.settings.getSettings().getFacebookPlacementId());
                    InterstitialDismissListener2 listener = new InterstitialDismissListener2(controller, interstitialAd, episode);
                    interstitialAd.buildLoadAdConfig().withAdListener(listener).build();
                    AdTracker.track();
                } else if (controller.owner.activity.getString(R.string.appodeal).equals(vendor)) {
                    BaseActivity activity = (BaseActivity) controller.owner.activity;
                    AdTracker.trackShow();
                    // Registers Appodeal's rewarded callbacks with the controller and episode.
                    Appodeal.setRewardedVideoCallbacks(new RewardedAdCallback(controller, episode));
                }
                // Every vendor branch, and the case where no vendor matches, ends by dismissing
                // the choice dialog.
                dialog.dismiss();
                break;
            }
            case 1: {
                ContentLoader.EpisodeHolder holder = (ContentLoader.EpisodeHolder) this.host;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                Dialog dialog = (Dialog) this.dialog;
                // Starts the episode's link through the loader's repository, then hides the dialog
                // rather than dismissing it.
                AppUtils.startLatestEpisode(holder.loader.context, episode.getLink(), episode, holder.loader.mediaRepository);
                dialog.hide();
                break;
            }
            case 2: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.host;
                Media media = (Media) this.item;
                Dialog dialog = (Dialog) this.dialog;
                // Same vendor dispatch as kind 0, but using interstitial placements on the player
                // screen; each listener gets the player and media, so it can continue with that
                // media after the ad.
                String vendor = player.settingsManager.getSettings().getVendor();
                if (player.getString(R.string.unityads).equals(vendor)) {
                    player.settingsManager.getSettings().getUnityInterstitialPlacementId();
                    com.unity3d.ads.UnityAds.show(player, player.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdShowListener(player, media));
                    AdTracker.track();
                } else if (player.getString(R.string.applovin).equals(vendor)) {
                    MaxInterstitialAd maxAdInterstitialAd = player.maxInterstitialAd;
                    AdTracker.track();
                    player.maxInterstitialAd.setListener(new AppLovinInterstitialListener(player, media));
                } else if (player.getString(R.string.vungle).equals(vendor)) {
                    player.settingsManager.getSettings().getVungleInterstitialPlacementId();
                    new VungleLoadCallback2(player);
                    AdTracker.track();
                    Vungle.playAd(player.settingsManager.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VunglePlayCallback(player, media));
                } else if (player.getString(R.string.ironsource).equals(vendor)) {
                    AdTracker.track();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(player, media));
                } else if (player.getString(R.string.appnext).equals(vendor)) {
                    // Each click builds a new Appnext interstitial; AdClosedHandler kind 0 carries
                    // the player and media, and the other callbacks are shared singletons.
                    Interstitial interstitial = new Interstitial(player, player.settingsManager.getSettings().getAppnextPlacementId());
                    AdTracker.track();
                    AdTracker.track();
                    interstitial.setOnAdLoadedCallback(AdLoadedHandler.INSTANCE);
                    interstitial.setOnAdOpenedCallback(AdOpenedHandler.INSTANCE);
                    interstitial.setOnAdClickedCallback(AdClickHandler.INSTANCE);
                    interstitial.setOnAdClosedCallback(new AdClosedHandler(player, media, 0));
                    interstitial.setOnAdErrorCallback(AdErrorHandler.INSTANCE);
                } else if (player.getString(R.string.startapp).equals(vendor)) {
                    StartAppAd startAppAdOld = player.startAppAd;
                    startAppAdOld.showAd(new MediaAdDisplayListener(player, media));
                    AdTracker.trackShow();
                } else if (player.getString(R.string.admob).equals(vendor)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    String interstitialId = player.settingsManager.getSettings().getAdmobInterstitialUnitId();
                    // Loads an AdMob interstitial with a default request; the load callback gets
                    // the player and media to act on once loading finishes.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(player, interstitialId, adRequest, new AdmobInterstitialLoadCallback(player, media));
                    AdTracker.track();
                } else if (player.getString(R.string.appodeal).equals(vendor)) {
                    AdTracker.trackShow();
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(player, media));
                } else if (player.getString(R.string.facebook).equals(vendor)) {
                    InterstitialAd interstitialAd = new InterstitialAd(player, player.settingsManager.getSettings().getFacebookPlacementId());
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(player, interstitialAd, media);
                    interstitialAd.buildLoadAdConfig().withAdListener(listener).build();
                    AdTracker.track();
                }
                // Whatever vendor branch ran, or none, the dialog is dismissed.
                dialog.dismiss();
                break;
            }
            case 3: {
                TvAdapter.UpcomingViewHolder actions = (TvAdapter.UpcomingViewHolder) this.host;
                Upcoming upcoming = (Upcoming) this.item;
                Context context = (Context) this.dialog;
                // A null or empty trailer URL shows the unavailable dialog instead. The URL is
                // passed to startTrailer twice, once as the link and again as the last argument.
                if (upcoming.getTrailerUrl() != null && !upcoming.getTrailerUrl().isEmpty()) {
                    AppUtils.startTrailer(context, upcoming.getTrailerUrl(),
                            upcoming.getTitle(), upcoming.getBackdropPath(), actions.owner.settingsManager, upcoming.getTrailerUrl());
                } else {
                    DialogHelper.showUnavailable(context);
                }
                break;
            }
            case 4: {
                DetailsCatalog.DetailsCatalogEntry.MediaStreamObserver callback =
                        (DetailsCatalog.DetailsCatalogEntry.MediaStreamObserver) this.host;
                Media media = (Media) this.item;
                Dialog dialogRef = (Dialog) this.dialog;
                android.content.Context ctx = callback.catalog.owner.context;
                // Uses the first video of the media, so an empty video list throws
                // IndexOutOfBoundsException before anything starts.
                String link = ((MediaSource2) media.getVideos().get(0)).getLink();
                MediaRepository service = callback.catalog.owner.mediaRepository;
                MediaSource2 firstSource = (MediaSource2) media.getVideos().get(0);
                AppUtils.startMediaStream(ctx, link, media, service);
                dialogRef.hide();
                break;
            }
            // Every kind other than 0 to 4 lands here.
            default: {
                DetailsCatalog.DetailsCatalogEntry.EpisodeStreamObserver callback =
                        (DetailsCatalog.DetailsCatalogEntry.EpisodeStreamObserver) this.host;
                CommentsResponse response = (CommentsResponse) this.item;
                Dialog dialogRef = (Dialog) this.dialog;
                android.content.Context ctx = callback.catalog.owner.context;
                // Reads the first video of the response's first episode; if either list is empty,
                // this throws before the stream starts.
                String link = ((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(0)).getLink();
                Episode firstEpisode = (Episode) response.getEpisodes().get(0);
                MediaRepository service = callback.catalog.owner.mediaRepository;
                AppUtils.startEpisodeStream(ctx, link, firstEpisode, service);
                dialogRef.hide();
                break;
            }
        }
    }
}
