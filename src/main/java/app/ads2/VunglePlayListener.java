/*
 * Lets the episode details screen go on to its stream after a Vungle ad, holding the activity and
 * the episode list to load. Loading does not wait for a reward: a finished ad and a failed one
 * lead to the same call, so the stream loads however the ad ended. Every other callback is empty.
 */
package app.ads2;

import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The three-argument onAdEnd and onError load the stream. onAdRewarded does nothing.
 */
public class VunglePlayListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public VunglePlayListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }


    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        activity.loadEpisodeStream(episodes);
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {
        activity.loadEpisodeStream(episodes);
    }
}
