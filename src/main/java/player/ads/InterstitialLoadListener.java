/*
 * Load callback for an interstitial ad requested by a MediaAdsAdapter for one media item. A
 * successful load stores the ad on the adapter and attaches a full-screen callback built from this
 * listener; a failed load clears the stored ad.
 */
package player.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import AC.AdTracker;

public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final MediaAdsAdapter owner;
    public final Media media;

    public InterstitialLoadListener(MediaAdsAdapter adapter, Media media) {
        this.owner = adapter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The adapter's field always holds the latest loaded ad, replacing any earlier one.
        owner.adMobAd = ad;

        // Throws ClassCastException unless the adapter's context is an EasyPlexMainPlayer.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner.context;
        AdTracker.track();

        // The callback receives this listener, so it can reach both the owning adapter and the
        // media.
        ad.setFullScreenContentCallback(new AdFullScreenCallback(this));

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field means a failed load leaves no earlier ad on the adapter.
        owner.adMobAd = null;
    }
}
