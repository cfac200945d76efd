/*
 * Reacts to an AdMob interstitial's full-screen events for one media row: showing it only logs,
 * and dismissing it clears the adapter's AdMob reference and then starts the row's media through
 * bindMedia.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class AdMobFullScreenCallback2 extends FullScreenContentCallback {
    /**
     * The load callback that installed this listener; it supplies the row holder and the media.
     */
    public final AdMobLoadCallback2 owner;
    public AdMobFullScreenCallback2(AdMobLoadCallback2 owner) {
        this.owner = owner;
    }

    /** Called when ad showed the full screen content. */
    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }

    /** Called when fullscreen content is dismissed. */
    @Override
    public void onAdDismissedFullScreenContent() {
        owner.holder.outer.adMobInterstitial = null;
        Timber.d("The ad was dismissed.");
        AdMobLoadCallback2 callback = this.owner;
        callback.holder.bindMedia(callback.media);
    }
}
