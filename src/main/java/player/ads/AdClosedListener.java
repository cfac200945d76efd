/*
 * Appnext close callback for a live-TV row: when the interstitial closes, it passes the media
 * captured at construction to LiveTvAdapter.startPlayback with the holder's adapter, so playback
 * of that item follows the ad's dismissal.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.local.entity.Media;

public final class AdClosedListener implements OnAdClosed {
    public final LiveTvAdapter.LiveTvViewHolder holder;
public final Media media;

    @Override
    public final void onAdClosed() {
        LiveTvAdapter.LiveTvViewHolder holder = this.holder;
        Media media = this.media;
        LiveTvAdapter.startPlayback(holder.adapter, media);
    }

    public AdClosedListener(LiveTvAdapter.LiveTvViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
