/*
 * Plays content once the user earns an IronSource rewarded-video reward. The type string given at
 * construction picks which play method of the owner receives the media. The other listener
 * callbacks do nothing.
 */
package app.ui.handlers;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lordalix.data.local.entity.Media;

public class RewardedVideoCallback implements RewardedVideoListener {

    public final FeaturedAdapterFactory.MediaPresenterView owner;
    public final String type;
    public final Media media;

    public RewardedVideoCallback(FeaturedAdapterFactory.MediaPresenterView owner, String type, Media media) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }


    /**
     * Like the other empty callbacks, this one does nothing, so a failed show or a close without a
     * reward starts no playback.
     */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * Plays the media for the requested content type once the reward is granted.
     *
     * @param placement placement of the rewarded ad
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Matching is exact and case-sensitive on "anime", "serie", "movie" and "streaming". A
        // null type throws NullPointerException, and any other value throws IllegalStateException
        // inside the SDK callback.
        switch (type) {
            case "anime":
                owner.playAnime(media);
                break;

            case "serie":
                owner.playSeries(media);
                break;

            case "movie":
                owner.playMovie(media);
                break;

            case "streaming":
                owner.playStreaming(media);
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }
}
