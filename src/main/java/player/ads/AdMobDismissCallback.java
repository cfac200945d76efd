/*
 * Runs after an episode row's AdMob interstitial is dismissed: it clears the adapter's stored ad,
 * then plays the episode that the load callback kept.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class AdMobDismissCallback extends FullScreenContentCallback {

    public final AdMobLoadCallback3 parent;

    public AdMobDismissCallback(AdMobLoadCallback3 parent) {
        this.parent = parent;
    }

    @Override public void onAdDismissedFullScreenContent() {
        // Cleared first, so the adapter no longer holds the dismissed ad.
        parent.owner.outer.googleInterstitialAd = null;

        Timber.d("The ad was dismissed.");

        parent.owner.playEpisode(parent.item, parent.index, parent.context);
    }

    @Override public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }
}
