package ads.listeners;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.DownloadsAdapter;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import AC.AdTracker;
import app.common.AppUtils;

/**
 * Shows the rewarded ad of the network named in settings. The provider is matched against string
 * resources, and an unmatched name shows no ad.
 */
public final class RewardAdClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity; public final Media media; public final boolean rewarded; public final Dialog dialog;

    @Override
    public final void onClick(View param) {
        MovieDetailsActivity activity_this = this.activity;
        Media media_1 = this.media;
        boolean enabled = this.rewarded;
        Dialog dialog_this = this.dialog;
       
        
        
        String provider = activity_this.appSettings.getSettings().getRewardedAdNetwork();
        // For AppLovin the listener is set on every click, even when no ad is ready. It carries
        // rewarded and media for the post-ad outcome.
        if (activity_this.getString(R.string.applovin).equals(provider)) {
            if (activity_this.maxRewardedAd.isReady()) {
                MaxRewardedAd max = activity_this.maxRewardedAd;
                AdTracker.showAd();
            }
            activity_this.maxRewardedAd.setListener(new MovieDetailsMaxRewardListener(activity_this, enabled, media_1));
        } else if (activity_this.getString(R.string.vungle).equals(provider)) {
            // Vungle reports through DownloadsAdapter, which receives the same rewarded flag and
            // media.
            Vungle.playAd(activity_this.appSettings.getSettings().getVunglePlacementId(), new AdConfig(), new DownloadsAdapter(activity_this, enabled, media_1));
        } else if (activity_this.getString(R.string.ironsource).equals(provider)) {
            IronSource.showRewardedVideo();
            IronSource.setRewardedVideoListener(new DetailsIronSourceRewardListener(activity_this, enabled, media_1));
        } else if (activity_this.getString(R.string.appnext).equals(provider)) {
            RewardedVideo appnextads = activity_this.appnextRewardedVideo;
            AdTracker.showAd();
            // Appnext callbacks are attached on each click. Only the closed callback receives
            // rewarded and media.
            activity_this.appnextRewardedVideo.setOnAdLoadedCallback(AdLoadedListener.MOVIE_DETAILS);
            activity_this.appnextRewardedVideo.setOnAdOpenedCallback(AdOpenedListener.MOVIE_DETAILS);
            activity_this.appnextRewardedVideo.setOnAdClickedCallback(AdClickCallback.detailsInstance);
            activity_this.appnextRewardedVideo.setOnAdClosedCallback(new MovieAdClosedListener(activity_this, enabled, media_1));
            activity_this.appnextRewardedVideo.setOnAdErrorCallback(new MovieAdErrorListener(activity_this));
            activity_this.appnextRewardedVideo.setOnVideoEndedCallback(com.criteo.publisher.NoOpAdCallbacks.n);
        } else if (activity_this.getString(R.string.startapp).equals(provider)) {
            // A new StartAppAd is created on every click and replaces the one the activity held
            // before.
            activity_this.startAppAd = new StartAppAd(activity_this);
            activity_this.startAppAd.setVideoListener(new VideoCompletionListener(activity_this, enabled, media_1));
            StartAppAd startapp = activity_this.startAppAd;
            StartAppAd.AdMode admode = StartAppAd.AdMode.REWARDED_VIDEO;
            new DetailsStartAppAdListener(activity_this);
            AdTracker.showAd();
        } else if (activity_this.getString(R.string.unityads).equals(provider)) {
            String placementid = activity_this.appSettings.getSettings().getUnityRewardedPlacementId();
            com.unity3d.ads.UnityAds.show(activity_this, placementid, new DetailsUnityAdsShowListener(activity_this, enabled, media_1));
            AdTracker.showAd();
        } else if (activity_this.getString(R.string.admob).equals(provider)) {
            // A null rewardedAd means none has loaded yet, so the user gets a toast instead of an
            // ad.
            if (activity_this.rewardedAd == null) {
                AppUtils.showToast(activity_this.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                activity_this.rewardedAd.setFullScreenContentCallback(new DetailsAdMobContentCallback(activity_this));
                RewardedAd rewardedAd = activity_this.rewardedAd;
                rewardedAd.show(activity_this, new RewardEarnedListener(activity_this, enabled, media_1));
                AdTracker.showAd();
            }
        } else if (activity_this.getString(R.string.appodeal).equals(provider)) {
            AdTracker.showRewardedAd();
            Appodeal.setRewardedVideoCallbacks(new DetailsAppodealRewardListener(activity_this, enabled, media_1));
        } else if (activity_this.getString(R.string.facebook).equals(provider)) {
            // This branch uses a Facebook interstitial rather than a rewarded format. Its listener
            // receives the ad, rewarded and media.
            InterstitialAd interstitialAd = new InterstitialAd(activity_this, activity_this.appSettings.getSettings().getFacebookInterstitialId());
            DetailsFacebookInterstitialListener adListener = new DetailsFacebookInterstitialListener(activity_this, interstitialAd, enabled, media_1);
            interstitialAd.buildLoadAdConfig().withAdListener(adListener).build();
            AdTracker.showAd();
        }
        // Runs for every provider, including an unmatched one.
        dialog_this.dismiss();
    }

    public RewardAdClickListener(MovieDetailsActivity activity, Media media, boolean rewarded, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }
}
