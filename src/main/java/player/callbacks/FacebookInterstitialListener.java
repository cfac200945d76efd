/*
 * Listener for a Facebook Audience Network interstitial shown over the player. Both dismissal and
 * errors call resumeMedia with the stored media, and a completed load records a tracking call.
 * Display, click and impression events do nothing, so playback depends on dismissal or an error
 * arriving.
 */
package player.callbacks;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(EasyPlexMainPlayer player, InterstitialAd ad, Media media) {
        this.player = player;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback resumes on dismissal, and on load errors too.
        player.resumeMedia(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        player.resumeMedia(media);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = this.ad;
        // Loading does not show the ad here; it only records the load for tracking.
        AdTracker.trackLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
