package player.callbacks;

import AC.AdTracker;

import app.player3.VideoPlayerController;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import responses.CommentsResponse;

/**
 * Continues the player flow when an AppLovin interstitial is dismissed or fails to display; other
 * events are ignored.
 */
public class AppLovinAdCallback implements MaxAdListener {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse callback;
    public final int index;

    public AppLovinAdCallback(EasyPlexMainPlayer player, CommentsResponse callback, int index) {
        this.player = player;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        MaxInterstitialAd interstitialAd = player.interstitial;
        // Tracked before the branch, so it counts whether playback continues or finishes.
        AdTracker.track();
        // Only an episode number equal to "1" goes to continueAfterAd; anything else goes to
        // finishAd.
        if (((VideoPlayerController) player.getPlayerController()).getEpisodeNumber().equals("1")) {
            player.continueAfterAd(callback, index);
        } else {
            player.finishAd(callback, index);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Load failures do nothing, so neither continueAfterAd nor finishAd runs for them; a display
     * failure continues as onAdHidden does.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (((VideoPlayerController) player.getPlayerController()).getEpisodeNumber().equals("1")) {
            player.continueAfterAd(callback, index);
        } else {
            player.finishAd(callback, index);
        }
    }
}
