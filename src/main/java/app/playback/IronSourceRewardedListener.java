/*
 * Rewarded-video listener for the IronSource SDK that starts playback of one media item once the
 * user earns the reward. Only onRewardedVideoAdRewarded acts. Every other callback, including a
 * show failure, is empty and starts nothing.
 */
package app.playback;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lordalix.data.local.entity.Media;

public class IronSourceRewardedListener implements RewardedVideoListener {
    public final MediaAdapter.CastAdHolder holder;
    public final String type;
    public final Media media;

    public IronSourceRewardedListener(MediaAdapter.CastAdHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Dispatch on the string code: "0" calls playMovie, "1" playSerie, "2" playAnime and
        // "streaming" playStreaming. Any other value, null included, plays nothing, because equals
        // is called on the literal.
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

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {}

    @Override
    public void onRewardedVideoAdClosed() {}

    @Override
    public void onRewardedVideoAdEnded() {}

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {}

    @Override
    public void onRewardedVideoAdStarted() {}

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {}
}
