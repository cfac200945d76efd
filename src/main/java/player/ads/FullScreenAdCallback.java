/*
 * Finishes the Google interstitial shown before an episode. On dismissal it clears the ad stored
 * on the row's adapter, then plays the episode, index and context saved in the load callback that
 * created it.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback outer;

    public FullScreenAdCallback(InterstitialLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ((EpisodesAdapter.EpisodeViewHolder) outer.parent).adapter.googleInterstitialAd = null;

        Timber.d("The ad was dismissed.");

        outer.parent.playEpisode(outer.item, outer.index, outer.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }

}
