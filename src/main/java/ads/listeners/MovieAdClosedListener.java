/*
 * Continues from an appnext ad on the movie details screen once the ad closes. It chooses between
 * downloading and streaming the media it was built with.
 */
package ads.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public final class MovieAdClosedListener implements OnAdClosed {
    public final MovieDetailsActivity activity;
    /**
     * Fixed at construction: true makes onAdClosed start a download of media, false starts the
     * stream instead.
     */
    public final boolean addToDownload;
    public final Media media;

    public MovieAdClosedListener(MovieDetailsActivity movieDetailsActivity, boolean addToDownload, Media media) {
        this.activity = movieDetailsActivity;
        this.addToDownload = addToDownload;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        if (this.addToDownload) {
            this.activity.startDownload(this.media);
        } else {
            this.activity.startStream(this.media);
        }
    }

}
