/*
 * Receives Appodeal interstitial events for one player and moves the player on only when the
 * interstitial is closed. Loading, showing, clicking, show failure and expiry do nothing. The
 * player, callback and index captured at construction are passed unchanged to the player's
 * continueAfterAd or finishAd, chosen by the current episode number.
 */
package player.callbacks;

import app.player3.VideoPlayerController;
import com.appodeal.ads.InterstitialCallbacks;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import responses.CommentsResponse;

public class AppodealInterstitialCallback2 implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse callback;
    public final int index;

    public AppodealInterstitialCallback2(EasyPlexMainPlayer player, CommentsResponse callback, int index) {
        this.player = player;
        this.callback = callback;
        this.index = index;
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

    /**
     * A failed show calls neither continueAfterAd nor finishAd.
     */
    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // The match is an exact string comparison, so "1" goes to continueAfterAd and any other
        // value, such as "01", goes to finishAd.
        if (((VideoPlayerController) player.getPlayerController()).getEpisodeNumber().equals("1")) {
            player.continueAfterAd(callback, index);
        } else {
            player.finishAd(callback, index);
        }
    }

    @Override
    public void onInterstitialExpired() {

    }

}
