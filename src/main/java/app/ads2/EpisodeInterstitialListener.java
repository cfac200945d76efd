package app.ads2;

import AC.AdTracker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Facebook interstitial listener that opens the given episode once the ad is closed.
 */
public class EpisodeInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;

    public EpisodeInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episodes) {
        this.activity = activity;
        this.ad = ad;
        this.episodes = episodes;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.openEpisode(episodes);
    }

    /**
     * Only records the load with the tracker; nothing here shows the ad.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd mAd = this.ad;
        AdTracker.track();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Não usado
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Não usado
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Não usado
    }

    /**
     * The episode opens on dismissal. onError opens it too, so a failed ad still opens the
     * episode from this listener.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Após mostrar o anúncio, abre o episódio
        activity.openEpisode(episodes);
    }
}
