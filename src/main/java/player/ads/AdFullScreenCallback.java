/*
 * Runs after an AdMob full-screen ad is dismissed: it clears the owner's stored adMobAd, then
 * starts playback of the listener's media through the owner's playWithAds.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class AdFullScreenCallback extends FullScreenContentCallback {

    public final InterstitialLoadListener listener;

    public AdFullScreenCallback(InterstitialLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before playback, so the owner no longer holds the dismissed ad.
        listener.owner.adMobAd = null;
        Timber.d("The ad was dismissed.");

        listener.owner.playWithAds(listener.media);
    }

    @Override public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }
}
