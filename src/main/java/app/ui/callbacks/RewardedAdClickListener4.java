package app.ui.callbacks;

import AC.AdsHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.model2.Episode;

/**
 * Runs the rewarded flow on the configured network. The AppLovin, Unity, Admob and Appodeal
 * branches cast the controller's context to AnimeDetailsActivity.
 */
public final class RewardedAdClickListener4 implements View.OnClickListener {
    public final AdController.HistoryRecordTask owner;
    public final Episode item;
    public final int position;
    public final boolean rewarded;
    public final Dialog dialog;

    public RewardedAdClickListener4(AdController.HistoryRecordTask owner, Episode item, int position, boolean rewarded, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdController.HistoryRecordTask owner = this.owner;
        Episode item = this.item;
        int position = this.position;
        boolean rewarded = this.rewarded;
        Dialog dialog = this.dialog;
        String rewardedAd = owner.owner.settingsManager.get().getRewardedAdNetwork();

        if (owner.owner.context.getString(R.string.applovin).equals(rewardedAd)) {

            // A fresh instance is stored on the controller first, so later reads in this branch
            // use it.
            MaxRewardedAd maxRewardedAd2 = MaxRewardedAd.getInstance(owner.owner.settingsManager.get().getApplovinRewardedUnitId(), (AnimeDetailsActivity) owner.owner.context);
            owner.owner.maxRewardedAd = maxRewardedAd2;
            MaxRewardedAd loadedAd = owner.owner.maxRewardedAd;
            AdsHelper.skipAd();
            if (owner.owner.maxRewardedAd.isReady()) {
                MaxRewardedAd readyAd = owner.owner.maxRewardedAd;
                AdsHelper.skipAd();
            }
            // The listener goes on after the ready check and carries rewarded, item and position.
            owner.owner.maxRewardedAd.setListener(new RewardedAdListener(owner, rewarded, item, position));


        } else if (owner.owner.context.getString(R.string.vungle).equals(rewardedAd)) {
            AdConfig adConfig = new AdConfig();

            Vungle.playAd(owner.owner.settingsManager.get().getVunglePlacementId(), adConfig, new VunglePlayListener(owner, rewarded, item, position));
        } else if (owner.owner.context.getString(R.string.appnext).equals(rewardedAd)) {

            RewardedVideo appnextVideo = owner.owner.rewardedVideo;
            AdsHelper.skipAd();
            owner.owner.rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.ZERO);
            owner.owner.rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.FIRST);
            owner.owner.rewardedVideo.setOnAdClickedCallback(AdClickListener.CASE_ZERO);
            owner.owner.rewardedVideo.setOnAdClosedCallback(new AdClosedCallback((SettingsDialogHelper.SettingsDialogHolder) owner, rewarded, item, position));
            owner.owner.rewardedVideo.setOnAdErrorCallback(AdErrorListener.CASE_ZERO);
            owner.owner.rewardedVideo.setOnVideoEndedCallback(com.google.android.exoplayer2.NoOpCompletionCallbacks.ANIME_REWARDED_VIDEO_END);

        } else if (owner.owner.context.getString(R.string.ironsource).equals(rewardedAd)) {
            // The IronSource show call comes before this click's listener is set.
            IronSource.showRewardedVideo(owner.owner.settingsManager.get().getIronsourceRewardedPlacement());
            IronSource.setRewardedVideoListener(new IronSourceRewardListener((SettingsDialogHelper.SettingsDialogHolder) owner, rewarded, item, position));


        } else if (owner.owner.context.getString(R.string.startapp).equals(rewardedAd)) {

            // A new StartAppAd replaces the controller's, and its video listener is set before the
            // load listener is built.
            owner.owner.startAppAd = new StartAppAd(owner.owner.context);
            owner.owner.startAppAd.setVideoListener(new VideoCompletionListener(owner, rewarded, item, position));

            StartAppAd startAppAd = owner.owner.startAppAd;
            StartAppAd.AdMode adMode = StartAppAd.AdMode.REWARDED_VIDEO;
            StartAppAdListener adEventListener = new StartAppAdListener(owner);
            AdsHelper.skipAd();


        } else if (owner.owner.context.getString(R.string.unityads).equals(rewardedAd)) {
            AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner.owner.context;
            owner.owner.settingsManager.get().getUnityRewardedPlacementId();
            com.unity3d.ads.UnityAds.show(animeDetailsActivity, owner.owner.settingsManager.get().getUnityRewardedPlacementId(), new UnityAdShowListener(owner, rewarded, item, position));
            AdsHelper.skipAd();
        } else if (owner.owner.context.getString(R.string.admob).equals(rewardedAd)) {
            RewardedAd rewardedAda = owner.owner.rewardedAd;
            // With no loaded Admob ad, the user sees a short toast and the dialog is still
            // dismissed.
            if (rewardedAda == null) {
                Context context = owner.owner.context;
                String text = "The rewarded ad wasn't ready yet";
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            } else {
                rewardedAda.setFullScreenContentCallback(new FullScreenAdCallback(owner));
                RewardedAd rewardedAdb = owner.owner.rewardedAd;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner.owner.context;
                rewardedAdb.show(animeDetailsActivity, new RewardEarnedListener(owner, rewarded, item, position));
                AdsHelper.skipAd();
            }

        } else if (owner.owner.context.getString(R.string.appodeal).equals(rewardedAd)) {
            AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner.owner.context;
            AdsHelper.skipAdForResult();
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener((SettingsDialogHelper.SettingsDialogHolder) owner, rewarded, item, position));
        } else if (owner.owner.context.getString(R.string.facebook).equals(rewardedAd)) {
            AdController adController = owner.owner;
            InterstitialAd interstitialAd = new InterstitialAd(adController.context, owner.owner.settingsManager.get().getFacebookPlacementId());
            InterstitialAdCallback interstitialAdListener = new InterstitialAdCallback(owner, interstitialAd, rewarded, item, position);

            InterstitialAd.InterstitialLoadAdConfig fbLoadConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
            AdsHelper.skipAd();

        }
        // Dismissed whichever network ran, including when none matched.
        dialog.dismiss();


    }
}
