/*
 * Handles clicks on video choices and on the rewarded-ad prompt, with kind picking the branch and
 * the concrete holder and item types. Kinds 0 and 1 hand a link chosen by position to the
 * alternative or web player, and the default kind plays an episode's first video through its
 * LibraryCatalogEntry. Kind 2 reads the configured rewarded network name, starts that network's
 * flow with a callback bound to the controller, content and position, and dismisses the dialog.
 * Reward completion is left to those callbacks.
 */
package app.ui.callbacks;

import AC.AdTracker;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.LibraryCatalog.LibraryCatalogEntry;
import app.common.AppUtils;
import app.model2.Episode;
import app.ui.handlers.AdsHost.AdRewardController;
import app.ui.handlers.AppLovinRewardListener;
import app.ui.handlers.AdClickedCallback;
import app.ui.handlers.AdErrorListener3;
import app.ui.handlers.AppnextAdLoadedListener;
import app.ui.handlers.AppnextAdOpenedListener;
import app.ui.handlers.FeaturedAdapterFactory.MediaPresenterView;
import app.ui.handlers.InterstitialAdCallback2;
import app.ui.handlers.InterstitialDismissListener;
import app.ui.handlers.IronSourceRewardListener;
import app.ui.handlers.RewardEarnedListener2;
import app.ui.handlers.RewardedVideoFinishListener;
import app.ui.handlers.StartAppAdCallback;
import app.ui.handlers.UnityAdShowCallback;
import app.ui.handlers.VungleAdCallback;
import app.ui.handlers.VungleLoadCallback;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.base.BaseActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    /**
     * 0 and 1 open a player, 2 runs the rewarded-ad flow, and any other value plays through a
     * LibraryCatalogEntry.
     */
    public final int kind;
    public final Object holder;
    public final Object item;
    /**
     * Selects the video for kinds 0 and 1, is forwarded to playVideo by default, and for kind 2
     * travels with the content into each ad callback.
     */
    public final int position;
    public final Dialog dialog;

    public RewardedAdClickListener(RecyclerView.ViewHolder holder, Object item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdController.HistoryRecordTask recordTask = (AdController.HistoryRecordTask) this.holder;
                Episode episode = (Episode) this.item;
                // position must be valid for the episode's video list, or get throws
                // IndexOutOfBoundsException.
                AppUtils.startAlternativePlayer(recordTask.outer.context, episode.getVideos().get(this.position).getLink(), episode, recordTask.outer.settingsManager);
                this.dialog.hide();
                return;
            case 1:
                MediaPresenterView presenterView = (MediaPresenterView) this.holder;
                Media media = (Media) this.item;
                // Takes the first episode of the media's first season, so both lists must be
                // non-empty.
                AppUtils.startWebPlayer(presenterView.outer.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), presenterView.outer.settingsManager);
                this.dialog.hide();
                return;
            case 2:
                AdRewardController rewardController = (AdRewardController) this.holder;
                LatestEpisodes content = (LatestEpisodes) this.item;
                int adPosition = this.position;
                // The configured network name is compared against string resources in turn, and
                // the first match wins. Because equals is called on the resource string, a null
                // setting matches nothing and the click only dismisses the dialog.
                String adsNetwork = rewardController.outer.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                if (rewardController.outer.context.getString(R.string.applovin).equals(adsNetwork)) {
                    // A MaxRewardedAd instance is fetched for the configured unit id and stored on
                    // the outer object, where the listener below is attached; the cast requires
                    // the outer context to be a BaseActivity.
                    rewardController.outer.maxRewardedAd = MaxRewardedAd.getInstance(rewardController.outer.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) rewardController.outer.context);
                    MaxRewardedAd pendingAd = rewardController.outer.maxRewardedAd;
                    AdTracker.track();
                    if (rewardController.outer.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = rewardController.outer.maxRewardedAd;
                        AdTracker.track();
                    }

                    // AppLovinRewardListener receives this ad's events together with the content
                    // and position.
                    rewardController.outer.maxRewardedAd.setListener(new AppLovinRewardListener(rewardController, content, adPosition));
                } else if (rewardController.outer.context.getString(R.string.vungle).equals(adsNetwork)) {
                    rewardController.outer.settingsManager.getSettings().getVungleRewardPlacementId();
                    final VungleLoadCallback vungleLoadCallback = new VungleLoadCallback(rewardController);
                    AdTracker.track();
                    // Vungle plays the configured placement with a default AdConfig, and
                    // VungleAdCallback carries the content and position for the reward.
                    Vungle.playAd(rewardController.outer.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleAdCallback(rewardController, content, adPosition));

                } else if (rewardController.outer.context.getString(R.string.ironsource).equals(adsNetwork)) {
                    AdTracker.track();
                    // IronSource shows the placement by name, and the listener registered next
                    // carries the content and position.
                    IronSource.showRewardedVideo(rewardController.outer.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(rewardController, content, adPosition));
                } else if (rewardController.outer.context.getString(R.string.appnext).equals(adsNetwork)) {
                    // A new Appnext RewardedVideo is created per click, and its callbacks are
                    // wired below.
                    RewardedVideo rewardedVideo = new RewardedVideo(rewardController.outer.context, rewardController.outer.settingsManager.getSettings().getAppnextPlacementId());
                    AdTracker.track();
                    AdTracker.track();
                    rewardedVideo.setOnAdLoadedCallback(AppnextAdLoadedListener.INSTANCE);
                    rewardedVideo.setOnAdOpenedCallback(AppnextAdOpenedListener.INSTANCE);
                    rewardedVideo.setOnAdClickedCallback(AdClickedCallback.INSTANCE);
                    // Closing the Appnext video counts as finishing it: onRewardedAdFinished runs
                    // with the same content and position.
                    rewardedVideo.setOnAdClosedCallback(() -> rewardController.onRewardedAdFinished(content, adPosition));
                    // Errors go to AdErrorListener3 on the controller.
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener3(rewardController));
                    rewardedVideo.setOnVideoEndedCallback(com.criteo.publisher.NoOpVideoToastListener.REWARDED_CLICK_VIDEO_END);

                } else if (rewardController.outer.context.getString(R.string.startapp).equals(adsNetwork)) {
                    final StartAppAd startAppAd = rewardController.outer.startAppAd;
                    AdTracker.track();
                    // Reuses the outer StartAppAd, with StartAppAdCallback holding the content and
                    // position.
                    rewardController.outer.startAppAd.showAd(new StartAppAdCallback(rewardController, content, adPosition));

                    AdTracker.trackDisplay();
                } else if (rewardController.outer.context.getString(R.string.unityads).equals(adsNetwork)) {
                    final BaseActivity activity = (BaseActivity) rewardController.outer.context;
                    rewardController.outer.settingsManager.getSettings().getUnityRewardPlacementId();
                    final UnityAdShowCallback unityAdShowCallback = new UnityAdShowCallback(rewardController, content, adPosition);

                    // Unity shows the rewarded placement on the BaseActivity and reports through
                    // UnityAdShowCallback.
                    com.unity3d.ads.UnityAds.show(activity, rewardController.outer.settingsManager.getSettings().getUnityRewardPlacementId(), unityAdShowCallback);
                } else if (rewardController.outer.context.getString(R.string.admob).equals(adsNetwork)) {
                    // AdMob needs the preloaded outer rewardedAd; when it is null the user sees a
                    // toast, and nothing else happens besides the dialog being dismissed.
                    if (rewardController.outer.rewardedAd == null) {
                        Toast.makeText(rewardController.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen content callback is attached before show, and the earned
                        // reward goes to RewardEarnedListener2 with the content and position.
                        rewardController.outer.rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback2(rewardController));
                        final RewardedAd rewardedAd = rewardController.outer.rewardedAd;
                        final BaseActivity activity = (BaseActivity) rewardController.outer.context;
                        rewardedAd.show(activity, new RewardEarnedListener2(rewardController, content, adPosition));

                        AdTracker.track();
                    }
                } else if (rewardController.outer.context.getString(R.string.facebook).equals(adsNetwork)) {
                    // A new Facebook interstitial for the configured unit id, paired with an
                    // InterstitialDismissListener that holds the ad, content and position.
                    InterstitialAd interstitialAd = new InterstitialAd(rewardController.outer.context, rewardController.outer.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    final InterstitialDismissListener interstitialDismissListener = new InterstitialDismissListener(rewardController, interstitialAd, content, adPosition);
                    interstitialAd.buildLoadAdConfig().withAdListener(interstitialDismissListener).build();

                    AdTracker.track();
                } else if (rewardController.outer.context.getString(R.string.appodeal).equals(adsNetwork)) {
                    final BaseActivity activity = (BaseActivity) rewardController.outer.context;

                    AdTracker.trackDisplay();
                    // Appodeal rewarded callbacks are set to RewardedVideoFinishListener with the
                    // content and position.
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoFinishListener(rewardController, content, adPosition));
                }
                // Reached after every network branch, matched or not, so the dialog closes once
                // the ad flow has been started.
                this.dialog.dismiss();
                return;
            default:
                LibraryCatalogEntry catalogEntry = (LibraryCatalogEntry) this.holder;
                Episode catalogEpisode = (Episode) this.item;
                // Always plays the first entry of the video list, passing both its link and the
                // VideoLink itself; position is only forwarded.
                catalogEntry.playVideo(catalogEpisode, this.position, catalogEpisode.getVideos().get(0).getLink(), catalogEpisode.getVideos().get(0));
                // hide() rather than dismiss(), unlike kind 2.
                this.dialog.hide();
                return;
        }
    }
}
