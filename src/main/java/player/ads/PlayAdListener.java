/*
 * Links a Vungle ad's end or failure back to the row holder, which then binds its media.
 */
package player.ads;

import com.lordalix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle playback callback for one ad row. Only the end of an ad, or its failure, does anything.
 */
public class PlayAdListener implements PlayAdCallback {
    public final AdMediaAdapter.MediaViewHolder listener;
    public final Media media;

    public PlayAdListener(AdMediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.listener = mediaViewHolder;
        this.media = media;
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    /**
     * The three-argument end rebinds whether or not the ad was completed or its call to action
     * clicked, so a skipped ad still shows the media.
     */
    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        listener.bindMedia(this.media);
    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    /**
     * A playback error binds the same media, so the row is filled even when the ad never plays.
     */
    @Override
    public void onError(String id, VungleException exception) {
        listener.bindMedia(this.media);
    }
}
