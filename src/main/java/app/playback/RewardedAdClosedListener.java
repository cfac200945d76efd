/*
 * Appnext close callback that records the ad with AdTracker, then starts playback of one media
 * item picked by a string type code. Playback is tied to closing the ad, with no check here on
 * whether a reward was earned.
 */
package app.playback;

import AC.AdTracker;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.local.entity.Media;

public final class RewardedAdClosedListener implements OnAdClosed {
    public final MediaAdapter.CastAdHolder holder;
    public final RewardedVideo rewardedVideo;
    public final String type;
    public final Media media;

    @Override
    public final void onAdClosed() {
        MediaAdapter.CastAdHolder holder = this.holder;
        RewardedVideo rewardedVideo = this.rewardedVideo;
        String type = this.type;
        Media media = this.media;
        // Tracking comes before the dispatch, so it runs on every close, even when type matches
        // none of "0", "1", "2" or "streaming".
        AdTracker.track();
        if ("0".equals(type)) {
            holder.playMovie(media);
        } else if ("1".equals(type)) {
            holder.playSerie(media);
        } else if ("2".equals(type)) {
            holder.playAnime(media);
        } else if ("streaming".equals(type)) {
            holder.playStreaming(media);
        }
    }

    public RewardedAdClosedListener(MediaAdapter.CastAdHolder holder, RewardedVideo rewardedVideo, String type, Media media) {
        this.holder = holder;
        this.rewardedVideo = rewardedVideo;
        this.type = type;
        this.media = media;
    }
}
