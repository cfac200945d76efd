/*
 * StartApp video listener that acts only when the video completes. When rewarded is true it plays
 * the media; when false it opens the downloads dialog, matching the AdMob reward path.
 */
package ads.listeners;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

public final class VideoCompletionListener implements VideoListener {

    public final MovieDetailsActivity activity; public final boolean rewarded; public final Media media;

    @Override
    public final void onVideoCompleted() {
        MovieDetailsActivity detailsActivity = this.activity;
        Media selectedMedia = this.media;
        
        // A video closed before completion triggers neither action, because this listener reacts
        // only to completion.
        if (this.rewarded) {
            detailsActivity.playMedia(selectedMedia);
        } else {
            detailsActivity.showDownloadsDialog(selectedMedia);
        }
    }

    public VideoCompletionListener(MovieDetailsActivity activity, boolean rewarded, Media media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }
}
