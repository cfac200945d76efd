/*
 * Drives the IronSource interstitial for one player. Once an ad is ready, it is shown through the
 * player's ad helper and tracked. Closing the ad or failing to show it moves the player on,
 * passing the captured callback and index unchanged to continueAfterAd or finishAd.
 */
package player.callbacks;

import AC.AdTracker;

import app.player3.VideoPlayerController;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import responses.CommentsResponse;

public class IronSourceInterstitialCallback implements InterstitialListener {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse callback;
    public final int index;

    public IronSourceInterstitialCallback(EasyPlexMainPlayer player, CommentsResponse callback, int index) {
        this.player = player;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onInterstitialAdReady() {
        // The show is triggered from the ready event, so the ad appears as soon as it has loaded.
        // A load failure calls nothing, so neither player method runs in that case.
        player.adHelper.get().showAd();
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
        // Only an episode number equal to "1" goes to continueAfterAd. A failed show also reaches
        // this branch through its callback.
        if (((VideoPlayerController) player.getPlayerController()).getEpisodeNumber().equals("1")) {
            player.continueAfterAd(callback, index);
        } else {
            player.finishAd(callback, index);
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
