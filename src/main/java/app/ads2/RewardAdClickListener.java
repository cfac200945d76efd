/*
 * Click handler on the rewarded-ad dialog that shows an ad from whichever network the settings
 * name, then dismisses the dialog. The network string is compared, case-sensitively, with string
 * resources or with the literals Vungle, AppNext and Ironsource, and only the first match runs.
 * Each branch attaches a listener carrying the entry, episode, position and showNext flag, so the
 * chosen network's callback later grants the reward or starts playback. Several branches cast the
 * catalog's activity to SerieDetailsActivity, so the activity must be one for those networks.
 */
package app.ads2;

import AC.AdTracker;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.model2.Episode;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import player.ads.AdClickedListener;
import player.ads.AdOpenedHandler;
import player.ads.AppnextErrorListener2;
import player.ads.AppnextLoadedListener;

public final class RewardAdClickListener implements View.OnClickListener {
    public final LibraryCatalog.LibraryCatalogEntry parent;
    public final Episode serie;
    public final int position;
    public final boolean showNext;
    public final Dialog dialog;

    public RewardAdClickListener(LibraryCatalog.LibraryCatalogEntry entry, Episode serie, int position, boolean showNext, Dialog dialog) {
        this.parent = entry;
        this.serie = serie;
        this.position = position;
        this.showNext = showNext;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LibraryCatalog.LibraryCatalogEntry entry = parent;
        Episode episode = serie;
        int pos = position;
        boolean nextFlag = showNext;
        Dialog dialog = this.dialog;
        // If the value matches no branch, no ad is shown and the dialog is simply dismissed.
        String network = entry.catalog.configProvider.getSettings().getRewardedNetwork();
        if (entry.catalog.activity.getString(R.string.applovin).equals(network)) {
            // The MaxRewardedAd for the configured unit id is fetched and stored on the catalog,
            // and the reward listener is attached to it afterwards.
            entry.catalog.maxAd = MaxRewardedAd.getInstance(entry.catalog.configProvider.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) entry.catalog.activity);
            MaxRewardedAd maxAd = entry.catalog.maxAd;
            AdTracker.track();
            if (entry.catalog.maxAd.isReady()) {
                MaxRewardedAd maxAd2 = entry.catalog.maxAd;
                AdTracker.track();
            }
            entry.catalog.maxAd.setListener(new MaxRewardedListener(entry, nextFlag, episode, pos));
        } else if ("Vungle".equals(network)) {
            // Vungle plays the configured placement with a default AdConfig and reports to
            // VungleRewardCallback.
            Vungle.playAd(entry.catalog.configProvider.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardCallback(entry, nextFlag, episode, pos));
        } else if ("AppNext".equals(network)) {
            RewardedVideo appnextAd = entry.catalog.appnextAd;
            AdTracker.track();
            // The Appnext ad is the one the catalog already holds. Only its close callback carries
            // the episode; the loaded, opened, clicked and error callbacks use shared instances.
            entry.catalog.appnextAd.setOnAdLoadedCallback(AppnextLoadedListener.SECOND);
            entry.catalog.appnextAd.setOnAdOpenedCallback(AdOpenedHandler.SECOND_INSTANCE);
            entry.catalog.appnextAd.setOnAdClickedCallback(AdClickedListener.defaultInstance);
            entry.catalog.appnextAd.setOnAdClosedCallback(new AppnextClosedListener(entry, nextFlag, episode, pos));
            entry.catalog.appnextAd.setOnAdErrorCallback(AppnextErrorListener2.SECOND);
            entry.catalog.appnextAd.setOnVideoEndedCallback(com.criteo.publisher.NoOpEpisodeVideoCallback.INSTANCE);
        } else if ("Ironsource".equals(network)) {
            IronSource.showRewardedVideo(entry.catalog.configProvider.getSettings().getIronsourceRewardPlacementName());
            // IronSource is asked to show the configured placement and is then given a callback
            // carrying this episode.
            IronSource.setRewardedVideoListener(new IronSourceRewardCallback(entry, nextFlag, episode, pos));
        } else if (entry.catalog.activity.getString(R.string.startapp).equals(network)) {
            // A new StartAppAd replaces the catalog's previous one on every click, with a video
            // listener that acts only when the video completes.
            entry.catalog.startAppAd = new StartAppAd(entry.catalog.activity);
            entry.catalog.startAppAd.setVideoListener(new StartAppVideoListener(entry, nextFlag, episode, pos));
            StartAppAd startAppAd = entry.catalog.startAppAd;
            StartAppAd.AdMode adMode = StartAppAd.AdMode.REWARDED_VIDEO;
            new StartAppAdListener(entry);
            AdTracker.track();
        } else if (entry.catalog.activity.getString(R.string.unityads).equals(network)) {
            SerieDetailsActivity activity = (SerieDetailsActivity) entry.catalog.activity;
            entry.catalog.configProvider.getSettings().getUnityRewardPlacementId();
            // Unity shows the configured placement on the activity and reports to
            // UnityAdShowListener.
            com.unity3d.ads.UnityAds.show(activity, entry.catalog.configProvider.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(entry, nextFlag, episode, pos));
            AdTracker.track();
        } else if (entry.catalog.activity.getString(R.string.admob).equals(network)) {
            // A null admobAd means the catalog holds no AdMob rewarded ad yet; the user gets a
            // toast, and neither the reward nor playback happens.
            if (entry.catalog.admobAd == null) {
                Toast.makeText(entry.catalog.activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                entry.catalog.admobAd.setFullScreenContentCallback(new AdFullScreenCallback(entry));
                RewardedAd rewardedAd = entry.catalog.admobAd;
                SerieDetailsActivity activity2 = (SerieDetailsActivity) entry.catalog.activity;
                // AdmobRewardListener runs the reward or playback step when the user earns the
                // reward.
                rewardedAd.show(activity2, new AdmobRewardListener(entry, nextFlag, episode, pos));
                AdTracker.track();
            }
        } else if (entry.catalog.activity.getString(R.string.appodeal).equals(network)) {
            SerieDetailsActivity activity = (SerieDetailsActivity) entry.catalog.activity;
            AdTracker.trackDisplay();
            AppodealRewardCallback rewardCallback = new AppodealRewardCallback(entry, nextFlag, episode, pos);
            // The display is tracked first, and Appodeal is then given the reward callbacks.
            Appodeal.setRewardedVideoCallbacks(rewardCallback);
        } else if (entry.catalog.activity.getString(R.string.facebook).equals(network)) {
            // Facebook is served as an interstitial rather than a rewarded ad; its listener
            // applies the reward or playback when the ad is dismissed or fails.
            InterstitialAd admobInterstitial = new InterstitialAd(entry.catalog.activity, entry.catalog.configProvider.getSettings().getFacebookInterstitialId());
            FacebookInterstitialListener interstitialListener = new FacebookInterstitialListener(entry, admobInterstitial, nextFlag, episode, pos);
            admobInterstitial.buildLoadAdConfig().withAdListener(interstitialListener).build();
            AdTracker.track();
        }
        // The dialog is dismissed on every path, including an unmatched network and a missing
        // AdMob ad.
        dialog.dismiss();
    }
}
