package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger2;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback outer;

    public FullScreenAdCallback(InterstitialLoadCallback outer) {
        this.outer = outer;
    }

    /**
     * The shown ad is dropped from the adapter first. The episode resumes only when the user
     * dismisses the ad.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        ((EpisodesAdapter.EpisodeViewHolder) outer.parent).adapter.googleInterstitialAd = null;

        Logger2.tree.debug("The ad was dismissed.", new Object[0]);

        outer.parent.playEpisode(outer.item, outer.index, outer.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger2.tree.debug("The ad was shown.", new Object[0]);
    }

}
