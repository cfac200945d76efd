/*
 * Listens to a Facebook Audience Network interstitial for the details screen. Once the
 * interstitial is dismissed or reports an error, it continues with the chosen media: showFlag true
 * plays it, and false opens its downloads dialog. Successful loads are counted through AdTracker.
 * Display, click and impression events change nothing.
 */
package ads.listeners;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public class DetailsFacebookInterstitialListener implements InterstitialAdListener {
    public final MovieDetailsActivity activity;
    public final InterstitialAd ad;
    /**
     * Fixed at construction, so one listener always continues the same way: true calls playMedia,
     * false calls showDownloadsDialog.
     */
    public final boolean showFlag;
    public final Media media;

    public DetailsFacebookInterstitialListener(MovieDetailsActivity activity, InterstitialAd ad, boolean showFlag, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.showFlag = showFlag;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This acts only on dismissal, so nothing continues while the interstitial is on screen.
        // onError takes the same action, so an ad that never shows still leads to it.
        if (showFlag)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (showFlag)
            activity.playMedia(media);
        else
            activity.showDownloadsDialog(media);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only loads are counted here; showing or dismissing the interstitial adds no tracker
        // call.
        AdTracker.trackLoaded();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
