package ads.listeners;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

/**
 * StartApp video completion callback with the same rule as the AdMob reward: a true rewarded flag
 * plays the media, and false opens the downloads dialog.
 */
public final class VideoCompletionListener implements VideoListener {

    public final MovieDetailsActivity activity; public final boolean rewarded; public final Media media;

    @Override
    public final void onVideoCompleted() {
        MovieDetailsActivity activity_this = this.activity;
        boolean enabled = this.rewarded;
        Media media_1 = this.media;
        
        if (enabled) {
            activity_this.playMedia(media_1);
        } else {
            activity_this.showDownloadsDialog(media_1);
        }
    }

    public VideoCompletionListener(MovieDetailsActivity activity, boolean rewarded, Media media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }
}
