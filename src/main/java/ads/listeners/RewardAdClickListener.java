/*
 * Shows a rewarded or interstitial ad from whichever network the app settings name, and wires that
 * network's listener so the user's request continues afterwards. The network string is checked
 * against string resources in a fixed if-else order. The rewarded flag and the media travel with
 * each completion listener. For the AdMob and StartApp listeners, the flag decides between playing
 * the media and opening the downloads dialog. The choice dialog is dismissed after every branch,
 * including when no network matches.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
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

public final class RewardAdClickListener implements View.OnClickListener {

    /**
     * When rewarded is true, playback follows the ad; when it is false, the downloads dialog
     * opens.
     */
    public final MovieDetailsActivity activity; public final Media media; public final boolean rewarded; public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity detailsActivity = this.activity;
        Media selectedMedia = this.media;
        boolean isRewarded = this.rewarded;
       
        
        
        String provider = detailsActivity.appSettings.getSettings().getRewardedAdNetwork();
        // The comparison starts from the resource string, so a null or unknown network matches no
        // branch.
        if (detailsActivity.getString(R.string.applovin).equals(provider)) {
            // The MAX ad is shown only if it has already loaded, but the listener is attached
            // afterwards either way.
            if (detailsActivity.maxRewardedAd.isReady()) {
                AdTracker.showAd();
            }
            detailsActivity.maxRewardedAd.setListener(new MovieDetailsMaxRewardListener(detailsActivity, isRewarded, selectedMedia));
        } else if (detailsActivity.getString(R.string.vungle).equals(provider)) {
            // Vungle plays the configured placement with default options and reports to a
            // DownloadsAdapter built from the same flag and media.
            Vungle.playAd(detailsActivity.appSettings.getSettings().getVunglePlacementId(), new AdConfig(), new DownloadsAdapter(detailsActivity, isRewarded, selectedMedia));
        } else if (detailsActivity.getString(R.string.ironsource).equals(provider)) {
            IronSource.showRewardedVideo();
            IronSource.setRewardedVideoListener(new DetailsIronSourceRewardListener(detailsActivity, isRewarded, selectedMedia));
        } else if (detailsActivity.getString(R.string.appnext).equals(provider)) {
            // All Appnext callbacks are installed here. Only the closed callback carries the flag
            // and media; the others are shared constants or the error listener.
            AdTracker.showAd();
            detailsActivity.appnextRewardedVideo.setOnAdLoadedCallback(AdLoadedListener.MOVIE_DETAILS);
            detailsActivity.appnextRewardedVideo.setOnAdOpenedCallback(AdOpenedListener.MOVIE_DETAILS);
            detailsActivity.appnextRewardedVideo.setOnAdClickedCallback(AdClickCallback.detailsInstance);
            detailsActivity.appnextRewardedVideo.setOnAdClosedCallback(new MovieAdClosedListener(detailsActivity, isRewarded, selectedMedia));
            detailsActivity.appnextRewardedVideo.setOnAdErrorCallback(new MovieAdErrorListener(detailsActivity));
            detailsActivity.appnextRewardedVideo.setOnVideoEndedCallback(com.criteo.publisher.NoOpAdCallbacks.MOVIE_DETAILS_VIDEO_END);
        } else if (detailsActivity.getString(R.string.startapp).equals(provider)) {
            // A new StartAppAd replaces the activity's previous one on every click, and its
            // completion listener is attached before the show call.
            detailsActivity.startAppAd = new StartAppAd(detailsActivity);
            detailsActivity.startAppAd.setVideoListener(new VideoCompletionListener(detailsActivity, isRewarded, selectedMedia));
            new DetailsStartAppAdListener(detailsActivity);
            AdTracker.showAd();
        } else if (detailsActivity.getString(R.string.unityads).equals(provider)) {
            String placementid = detailsActivity.appSettings.getSettings().getUnityRewardedPlacementId();
            // Unity shows the rewarded placement from settings and reports through a listener that
            // carries the flag and media.
            com.unity3d.ads.UnityAds.show(detailsActivity, placementid, new DetailsUnityAdsShowListener(detailsActivity, isRewarded, selectedMedia));
            AdTracker.showAd();
        } else if (detailsActivity.getString(R.string.admob).equals(provider)) {
            // Without a loaded AdMob ad, the user sees a toast and no ad is shown; the dialog is
            // still dismissed below.
            if (detailsActivity.rewardedAd == null) {
                AppUtils.showToast(detailsActivity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                detailsActivity.rewardedAd.setFullScreenContentCallback(new DetailsAdMobContentCallback(detailsActivity));
                // The full-screen callback is attached before show, so it is in place for the ad's
                // display events.
                detailsActivity.rewardedAd.show(detailsActivity, new RewardEarnedListener(detailsActivity, isRewarded, selectedMedia));
                AdTracker.showAd();
            }
        } else if (detailsActivity.getString(R.string.appodeal).equals(provider)) {
            AdTracker.showRewardedAd();
            Appodeal.setRewardedVideoCallbacks(new DetailsAppodealRewardListener(detailsActivity, isRewarded, selectedMedia));
        } else if (detailsActivity.getString(R.string.facebook).equals(provider)) {
            // The Facebook interstitial uses the configured id, and its listener also holds the ad
            // object itself.
            InterstitialAd interstitialAd = new InterstitialAd(detailsActivity, detailsActivity.appSettings.getSettings().getFacebookInterstitialId());
            DetailsFacebookInterstitialListener adListener = new DetailsFacebookInterstitialListener(detailsActivity, interstitialAd, isRewarded, selectedMedia);
            interstitialAd.buildLoadAdConfig().withAdListener(adListener).build();
            AdTracker.showAd();
        }
        this.dialog.dismiss();
    }

    public RewardAdClickListener(MovieDetailsActivity activity, Media media, boolean rewarded, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }
}
