/*
 * Full-screen content callback that AdmobInterstitialLoadCallback attaches once an interstitial
 * loads. On dismissal it clears the player's stored ad and resumes the media held by that load
 * callback.
 */
package player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

public class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback owner;

    public AdFullScreenCallback(AdmobInterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before resuming, so the player stops holding an ad that has already been shown.
        owner.player.interstitialAd = null;
        Timber.d("The ad was dismissed.");
        AdmobInterstitialLoadCallback callback = owner;
        callback.player.resumeMedia(callback.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }
}
