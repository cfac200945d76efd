/*
 * Routes a MaxInterstitialAd's callbacks back to the main player. It keeps the activity and the
 * media that should start once the ad is out of the way.
 */
package player.callbacks;

import AC.AdTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Starts media when the interstitial is dismissed or fails to display. Load, display and click
 * events do nothing.
 */
public class AppLovinInterstitialListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // startMedia runs before AdTracker.track(), so playback has already started even if
        // tracking throws.
        player.startMedia(media);
        MaxInterstitialAd interstitialAd = player.maxInterstitialAd;
        AdTracker.track();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure starts the same media as a dismissal, so playback does not depend on
        // the ad showing; tracking is not called on this path.
        player.startMedia(media);
    }

    public AppLovinInterstitialListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }
}
