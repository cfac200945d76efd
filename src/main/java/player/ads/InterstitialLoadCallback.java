/*
 * Receives the result of loading a Google interstitial for one episode and keeps the row holder,
 * context, episode and its position so later callbacks can play it. A loaded ad is stored on the
 * row's adapter and given a FullScreenAdCallback that reads these fields. A failed load clears the
 * stored ad.
 */
package player.ads;

import AC.AdTracker;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.model2.Episode;

public class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final EpisodesAdapter.EpisodeViewHolder parent;
    public final Context context;
    public final Episode item;
    public final int index;

    public InterstitialLoadCallback(EpisodesAdapter.EpisodeViewHolder holder, Context ctx, Episode TempEpisode, int episodePosition) {
        this.parent = holder;
        this.context = ctx;
        this.item = TempEpisode;
        this.index = episodePosition;
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        // Handle ad loading failure
        parent.adapter.googleInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;

        this.parent.adapter.googleInterstitialAd = ad;
        // The cast requires the context to be an EasyPlexMainPlayer, otherwise a
        // ClassCastException is thrown here.
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) context;

        AdTracker.track();

        ad.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }


}
