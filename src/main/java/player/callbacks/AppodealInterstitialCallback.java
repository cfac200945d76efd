/*
 * Appodeal interstitial listener for the player in which only the close event acts: it resumes
 * playback of the stored media. Load, show, failure, click and expiry events do nothing, so within
 * this class a failed show does not resume playback.
 */
package player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialCallback implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public AppodealInterstitialCallback(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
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
    public void onInterstitialClosed() {
        player.resumeMedia(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
