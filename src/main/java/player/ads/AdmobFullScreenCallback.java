/*
 * Receives full-screen events for an interstitial loaded through AdmobLoadCallback; dismissal
 * clears the adapter's stored ad and starts playback of the media that callback was built for.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobLoadCallback owner;

    public AdmobFullScreenCallback(AdmobLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.owner.adMobAd = null;
        Timber.d("The ad was dismissed.");
        MediaAdapter.playMedia(owner.owner, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }
}
