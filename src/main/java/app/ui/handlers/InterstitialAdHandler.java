package app.ui.handlers;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.local.entity.Media;

import java.util.Objects;

/**
 * Interstitial-ad callback bridge for gated media playback.
 * <p>
 * Playback for the stored category starts once the interstitial is dismissed.
 */
public class InterstitialAdHandler implements InterstitialAdListener {
  /** View holder that launches playback. */
  public final FeaturedAdapterFactory.MediaPresenterView presenter;

  /** Interstitial ad this listener observes. */
  public final InterstitialAd ad;

  /** Category token that selects the launch branch after the ad ends. */
  public final String category;

  /** Adapter item associated with the listener instance. */
  public final Media media;

  /**
   * category must be "streaming", "anime", "movie" or "serie". It is checked only on dismissal or
   * error, so a bad value fails then.
   */
  public InterstitialAdHandler(FeaturedAdapterFactory.MediaPresenterView mediaPresenterView, InterstitialAd interstitialAd, String str, Media media) {
    this.presenter = mediaPresenterView;
    this.ad = interstitialAd;
    this.category = str;
    this.media = media;
  }

  @Override // com.facebook.ads.AdListener
  public void onAdClicked(Ad ad) {
  }

  @Override // com.facebook.ads.AdListener
  public void onAdLoaded(Ad ad) {
    InterstitialAd interstitialAd = this.ad;
    // Only the load is reported. Display, clicks and impressions are not.
    AdTracker.onLoaded();
  }

  @Override // com.facebook.ads.AdListener
  public void onError(Ad ad, AdError error) {
    onInterstitialDismissed(ad);
  }

  @Override // com.facebook.ads.InterstitialAdListener
  public void onInterstitialDismissed(Ad ad) {
    String str = this.category;
    // A null category throws NullPointerException before the switch.
    Objects.requireNonNull(str);
    switch (str) {
      case "streaming":
        this.presenter.playStreaming(this.media);
        return;
      case "anime":
        this.presenter.playAnime(this.media);
        return;
      case "movie":
        this.presenter.playMovie(this.media);
        return;
      case "serie":
        this.presenter.playSerie(this.media);
        return;
      default:
        // An unknown category throws after the ad has closed, and nothing plays.
        throw new IllegalStateException(android.support.v4.media.PlayerAdNetworkUtils.newStringBuilder("Unexpected value: ").append(this.category).toString());
    }
  }

  @Override // com.facebook.ads.InterstitialAdListener
  public void onInterstitialDisplayed(Ad ad) {
  }

  @Override // com.facebook.ads.AdListener
  public void onLoggingImpression(Ad ad) {
  }
}
