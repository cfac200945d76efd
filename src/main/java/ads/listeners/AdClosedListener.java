/*
 * Resumes playback once an appnext ad closes, with val$id deciding what this$0 is and which call
 * receives val$media. Id 0 casts this$0 to MovieNotificationLaunchActivity and starts the stream.
 * Id 1 treats it as a MediaAdapter.MediaViewHolder whose outer adapter plays the media. Any other
 * id treats it as a MediaAdsAdapter that plays with ads.
 */
package ads.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

import player.ads.MediaAdapter;
import player.ads.MediaAdsAdapter;

public final class AdClosedListener implements OnAdClosed {

    /**
     * Fixed at construction. It must match the runtime type of this$0, or the cast in onAdClosed
     * throws ClassCastException.
     */
    public final int val$id;
    public final Object this$0;
    public final Media val$media;

    public AdClosedListener(Object this$0, Media val$media2, int val$id2) {
        this.val$id = val$id2;
        this.this$0 = this$0;
        this.val$media = val$media2;
    }

    @Override
    public final void onAdClosed() {
        switch (this.val$id) {
            case 0:
                ((MovieNotificationLaunchActivity) this.this$0).startStream(this.val$media);
                return;
            case 1:
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.this$0;
                MediaAdapter.playMedia(mediaViewHolder.this$0, this.val$media);
                return;
            default:
                ((MediaAdsAdapter) this.this$0).playWithAds(this.val$media);
                return;
        }
    }
}
