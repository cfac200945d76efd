/*
 * Vungle play callback that starts playback of one media item, picked by a string type code, when
 * the ad ends, and then tracks the view.
 */
package app.playback;

import AC.AdTracker;

import com.lordalix.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Only the three-argument onAdEnd and onError act. The one-argument onAdEnd and every other
 * callback are empty.
 */
public class VunglePlayListener implements PlayAdCallback {
    public final MediaAdapter.CastAdHolder holder;
    public final String type;
    public final Media media;

    public VunglePlayListener(MediaAdapter.CastAdHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // Playback starts whatever the completed and clicked flags say, even when completed is
        // false. "0" calls playMovie, "1" playSerie, "2" playAnime, "streaming" playStreaming, and
        // anything else nothing.
        if ("0".equals(type)) {
            holder.playMovie(media);
        } else if ("1".equals(type)) {
            holder.playSerie(media);
        } else if ("2".equals(type)) {
            holder.playAnime(media);
        } else if ("streaming".equals(type)) {
            holder.playStreaming(media);
        }
        holder.watcher.mediaRepository.getSettings().getVungleRewardPlacementId();
        new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {}

            @Override
            public void onError(String placementId, VungleException exception) {}
        };
        // Tracking runs after the dispatch on every three-argument onAdEnd, even when type matches
        // no code.
        AdTracker.track();
    }

    @Override
    public void creativeId(String creativeId) {}

    @Override
    public void onAdClick(String placementId) {}

    @Override
    public void onAdEnd(String placementId) {}

    @Override
    public void onAdLeftApplication(String placementId) {}

    @Override
    public void onAdRewarded(String placementId) {}

    @Override
    public void onAdStart(String placementId) {}

    @Override
    public void onAdViewed(String placementId) {}

    @Override
    public void onError(String placementId, VungleException exception) {
        // An ad error passes holder, type and media to AppodealRewardedListener.openAfterReward
        // rather than dispatching here.
        AppodealRewardedListener.openAfterReward(holder, type, media);
    }
}
