/*
 * Starts playback of one media item, captured at construction, on the streaming details screen as
 * soon as an Appnext ad reports that it was closed, so the ad sits in front of playMedia.
 */
package streamdetails;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

public final class AdClosedListener implements OnAdClosed {
    public final StreamingetailsActivity activity;
    public final Media media;

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        Media media = this.media;
        streamingetailsActivity.playMedia(media);
    }

    public AdClosedListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }
}
