/*
 * Listens to an Appodeal interstitial shown before a live channel. When the ad closes, it passes
 * the held adapter and media to LiveTvAdapter.startPlayback.
 */
package player.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.lordalix.data.local.entity.Media;

/**
 * Starts the live channel once the Appodeal interstitial before it closes.
 */
public class AppodealInterstitialCallbacks2 implements InterstitialCallbacks {
    public final LiveTvAdapter adapter;
    public final Media media;

    public AppodealInterstitialCallbacks2(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onInterstitialClosed() {
        // Only the close event starts playback. The other callbacks below have empty bodies, so
        // load, show, click and expiry events change nothing here.
        LiveTvAdapter.startPlayback(adapter, media);
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
