/*
 * Vungle play callback holding a MediaAdapter row and the media chosen there. The three-argument
 * onAdEnd starts that media through MediaAdapter.playMedia, then reads the Vungle interstitial id,
 * builds an empty load callback and records the event with AdTracker.track; every other callback
 * takes no action.
 */
package player.ads;

import AC.AdTracker;

import com.lordalix.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback3 implements PlayAdCallback {
    public final MediaAdapter.MediaViewHolder parentHolder;
    public final Media media;

    public VunglePlayCallback3(final MediaAdapter.MediaViewHolder holder, final Media media) {
        this.parentHolder = holder;
        this.media = media;
    }

    public void creativeId(final String placementId) {
    }

    public void onAdStart(final String placementId) {
    }

    public void onAdViewed(final String placementId) {
    }

    /**
     * The one-argument form takes no action; playback starts only from the three-argument onAdEnd.
     */
    public void onAdEnd(final String placementId) {

    }

    /**
     * Runs the same way whatever wasSuccessfulView and wasCallToActionClicked are, so the media
     * plays even when the ad was not watched to the end.
     */
    public void onAdEnd(final String placementId, final boolean wasSuccessfulView, final boolean wasCallToActionClicked) {
        MediaAdapter.playMedia(parentHolder.adapter, media);
        parentHolder.adapter.appSettings.getSettings().getVungleInterstitialId();

        new LoadAdCallback() {
            @Override
            public void onAdLoad(final String id) {
            }

            @Override
            public void onError(final String id, final VungleException e) {
            }
        };
        AdTracker.track();

    }

    public void onAdClick(final String placementId) {
    }

    public void onAdRewarded(final String placementId) {
    }

    public void onAdLeftApplication(final String placementId) {
    }

    public void onError(final String placementId, final VungleException e) {
    }
}
