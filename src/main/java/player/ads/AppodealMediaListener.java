/*
 * Binds a media item once an Appodeal interstitial closes. Only the close event calls
 * owner.bindMedia with the media captured at construction. A load is reported to AdTracker and the
 * other events do nothing, so a failed load or show never reaches bindMedia through this listener.
 */
package player.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import AC.AdTracker;

public class AppodealMediaListener implements InterstitialCallbacks {
    public final AdMediaAdapter.MediaViewHolder owner;
    public final Media media;

    public AppodealMediaListener(AdMediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onInterstitialLoaded(boolean isPrecache) {
        // The context is reached through the holder's adapter and must be an EasyPlexMainPlayer,
        // or the cast throws before AdTracker runs.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner.adapter.context;
        AdTracker.onInterstitialLoaded();
    }

    @Override public void onInterstitialFailedToLoad() {}

    @Override public void onInterstitialShown() {}

    @Override public void onInterstitialShowFailed() {}

    @Override public void onInterstitialClicked() {}

    @Override public void onInterstitialClosed() {
        owner.bindMedia(media);
    }

    @Override public void onInterstitialExpired() {}
}
