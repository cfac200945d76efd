/*
 * Unity Ads show listener that plays one episode, at its position and with its context, through
 * the episode view holder once the ad finishes. Start, click and failure events do nothing, so a
 * failed show never plays the episode.
 */
package player.ads;

import android.content.Context;

import app.model2.Episode;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityPlayCallback implements IUnityAdsShowListener {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final Episode item;
    public final int position;
    public final Context context;

    public UnityPlayCallback(EpisodesAdapter.EpisodeViewHolder callback, Episode item, int position, Context context) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad plays the episode too.
        callback.playEpisode(item, position, context);
    }
}
