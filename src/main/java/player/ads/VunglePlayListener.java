/*
 * Vungle play callback that carries one episode, its list position and a context from the episode
 * view holder, and hands them to that holder's playEpisode after the ad. The other placement
 * events only satisfy the interface.
 */
package player.ads;

import android.content.Context;

import app.model2.Episode;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Plays the episode once a Vungle ad ends or fails. Only the three-argument onAdEnd and onError
 * act. The one-argument onAdEnd does nothing.
 */
public class VunglePlayListener implements PlayAdCallback {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final Episode item;
    public final int position;
    public final Context context;

    /**
     * Values are stored unchanged and passed as they are to playEpisode.
     */
    public VunglePlayListener(EpisodesAdapter.EpisodeViewHolder callback, Episode item, int position, Context context) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Both flags are ignored, so an unfinished view or a click-through still plays the
        // episode.
        callback.playEpisode(item, position,context);
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        // An error plays the episode as well, so a broken ad does not keep it from starting.
        callback.playEpisode(item, position,context);
    }
}
