/*
 * Follows a played Vungle ad for one media item on behalf of a media view holder. When the ad
 * ends, the listener asks the adapter to play the media, sets the ad-watched flag in the remote
 * config and records the event with the tracker. Start, reward, view, click, creative and
 * leave-application events do nothing.
 */
package player.ads;

import AC.AdTracker;

import com.lordalix.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {
    public final MediaAdsAdapter.MediaViewHolder host;
    public final Media media;

    public VunglePlayCallback(MediaAdsAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId, boolean b, boolean b1) {
        // The three-argument onAdEnd plays, and onError plays without marking the ad watched. The
        // one-argument overload below does nothing.
        host.adapter.playWithAds(media);
        host.adapter.remoteConfig.getConfig().markAdWatched();
        new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {

            }

            @Override
            public void onError(String placementId, VungleException exception) {

            }
        };
        AdTracker.track();
    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {
        // Playback is requested on an error too, so a failed ad still leads to the media.
        host.adapter.playWithAds(media);
    }

    @Override
    public void onAdClick(String placementId) {

    }
}
