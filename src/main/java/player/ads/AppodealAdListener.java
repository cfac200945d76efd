/*
 * Appodeal interstitial listener for one media item. On load it calls AdTracker.trackAdLoaded. On
 * close it calls the adapter's playWithAds, which resets the adapter's ad setup and starts
 * playback. Failed loads and failed shows are ignored, so they start nothing here.
 */
package player.ads;

import AC.AdTracker;

import com.appodeal.ads.InterstitialCallbacks;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public class AppodealAdListener implements InterstitialCallbacks {

    public final MediaAdsAdapter adapter;
    public final Media media;

    public AppodealAdListener(MediaAdsAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override public void onInterstitialLoaded(boolean isPrecache) {
        // The adapter's context must be the player activity, or this cast throws
        // ClassCastException.
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) adapter.context;
        AdTracker.trackAdLoaded();
    }

    @Override public void onInterstitialFailedToLoad() {

    }

    @Override public void onInterstitialShown() {

    }

    @Override public void onInterstitialShowFailed() {

    }

    @Override public void onInterstitialClicked() {

    }

    @Override public void onInterstitialExpired() {

    }

    @Override public void onInterstitialClosed() {
        adapter.playWithAds(media);
    }
}
