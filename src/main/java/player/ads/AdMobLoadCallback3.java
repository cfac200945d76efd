/*
 * Handles the AdMob interstitial load for an episode row. On success it stores the ad on the row's
 * adapter, calls AdTracker.trackAd and attaches an AdMobDismissCallback. That callback later reads
 * this object's owner, item, index and context to play the episode. On failure the stored ad is
 * cleared.
 */
package player.ads;

import AC.AdTracker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.model2.Episode;

public class AdMobLoadCallback3 extends InterstitialAdLoadCallback {

    /**
     * Row whose outer adapter holds the loaded ad and whose playEpisode runs after dismissal.
     */
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final Episode item;
    public final int index;

    public AdMobLoadCallback3(EpisodesAdapter.EpisodeViewHolder owner, Context context, Episode item, int index) {
        this.owner = owner;
        this.context = context;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.outer.googleInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        owner.outer.googleInterstitialAd = interstitialAd;

        // The context must be the player activity, or this cast throws ClassCastException.
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) context;
        AdTracker.trackAd();

        // Passing this object lets the dismiss callback reach the row, episode, index and context
        // stored here.
        interstitialAd.setFullScreenContentCallback(new AdMobDismissCallback(this));
    }
}
