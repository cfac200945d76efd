/*
 * Waits for an Appnext ad to close and then resumes playback by passing the history entry and
 * media captured at construction to the activity's continueWatching.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public final class HistoryAdClosedListener implements OnAdClosed {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public HistoryAdClosedListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        // This is the only event handled, so playback resumes only once the ad closes.
        this.activity.continueWatching(this.history, this.media);
    }
}
