/*
 * IronSource interstitial listener for the main player. It calls AdTracker.track() when an
 * interstitial becomes ready and starts the held media when one closes. Load failure, show
 * failure, open, show success and click do nothing, so this listener starts media only after a
 * close.
 */
package player.callbacks;

import AC.AdTracker;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    /**
     * The media is kept until the interstitial closes, and is then passed to the player's
     * startMedia.
     */
    public IronSourceInterstitialListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        player.mediaRepository.getSettings().getIronsourceInterstitialShow();
        AdTracker.track();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        player.startMedia(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
