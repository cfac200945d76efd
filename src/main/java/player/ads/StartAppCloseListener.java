package player.ads;

import android.content.Context;

import app.model2.Episode;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppCloseListener implements AdDisplayListener {
    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final Episode item;
    public final int position;
    public final Context context;

    public StartAppCloseListener(EpisodesAdapter.EpisodeViewHolder callback, Episode item, int position, Context context) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    /**
     * Despite the class name, the episode plays when the ad is displayed, not when it is hidden.
     * adNotDisplayed plays it too, so a failed ad still starts the episode.
     */
    @Override
    public void adDisplayed(Ad ad) {
        callback.playEpisode(item, position, context);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        callback.playEpisode(item, position, context);
    }
}
