/*
 * Reacts to interstitial events for one media item on behalf of a MediaAdapter. A load records the
 * event through the ad tracker. Closing the ad starts playback of the stored media through the
 * adapter's static playMedia. Show failures, load failures, expiry and clicks do nothing, so on
 * this path playback begins only after the ad closes.
 */
package player.ads;

import AC.AdTracker;

import com.appodeal.ads.InterstitialCallbacks;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final MediaAdapter owner;
    public final Media media;

    public AppodealInterstitialCallbacks(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner.playerController;
        AdTracker.trackLoaded();
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialClosed() {
        MediaAdapter.playMedia(owner, media);
    }

    @Override
    public void onInterstitialClicked() {

    }
}
