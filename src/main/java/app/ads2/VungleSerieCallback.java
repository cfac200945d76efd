package app.ads2;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Resumes the series from saved history once the Vungle ad ends or fails to play. Every other event is ignored.
 */
public class VungleSerieCallback implements PlayAdCallback {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public VungleSerieCallback(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;

        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Runs on every three-argument end, whatever the boolean arguments say. The one-argument
        // overload is empty, so playback starts only once.
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public void creativeId(String s) {
        // Not implemented
    }

    @Override
    public void onAdStart(String s) {
        // Not implemented
    }

    @Override
    public void onAdEnd(String s) {
    }

    @Override
    public void onAdClick(String s) {
    }

    @Override
    public void onAdLeftApplication(String s) {
    }

    @Override
    public void onAdViewed(String s) {
    }

    @Override
    public void onAdRewarded(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
        // The ad could not play, so resume the series anyway.
        this.activity.playFromHistory(this.history, this.media);
    }
}
