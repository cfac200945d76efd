/*
 * Starts playback for the notification launch screen after a Facebook interstitial is dismissed or
 * reports an error. Successful loads are counted with AdTracker. The activity, interstitial and
 * media are final fields set at construction, so each listener instance serves a single media
 * item.
 */
package ads.listeners;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

public class NotificationFacebookInterstitialListener implements InterstitialAdListener {
    public final MovieNotificationLaunchActivity activity;
    public final InterstitialAd ad;
    public final Media media;

    public NotificationFacebookInterstitialListener(MovieNotificationLaunchActivity activity, InterstitialAd ad, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal starts playback; onError does too, so an ad that fails to show still starts
        // it.
        activity.startPlayback(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.startPlayback(media);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loads are counted even when the interstitial is later never displayed.
        AdTracker.trackLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
