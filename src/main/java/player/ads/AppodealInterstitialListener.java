/*
 * Listens for Appodeal interstitial events around an episode tap and starts that episode once the
 * ad closes. The holder, context, episode and index captured at construction are handed back
 * unchanged to owner.playEpisode on close. A load only reports to AdTracker, and the remaining
 * events do nothing, so playback through this listener depends on the close event.
 */
package player.ads;

import android.content.Context;

import app.model2.Episode;

import com.appodeal.ads.InterstitialCallbacks;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import AC.AdTracker;

public class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final Episode source;
    public final int index;

    public AppodealInterstitialListener(EpisodesAdapter.EpisodeViewHolder owner,
                                          Context context, Episode source, int index) {
        this.owner = owner;
        this.context = context;
        this.source = source;
        this.index = index;
    }

    @Override public void onInterstitialLoaded(boolean isPrecache) {
        // The cast requires context to be an EasyPlexMainPlayer; any other Context throws
        // ClassCastException before AdTracker is told.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
        AdTracker.onInterstitialLoaded();
    }

    @Override public void onInterstitialFailedToLoad() {}

    @Override public void onInterstitialShown() {}

    @Override public void onInterstitialShowFailed() {}

    @Override public void onInterstitialClicked() {}

    @Override public void onInterstitialClosed() {
        owner.playEpisode(source, index, context);
    }

    @Override public void onInterstitialExpired() {}
}
