package player.ads;

import com.lordalix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Starts live TV playback of the held media when the Vungle ad ends or fails. Only the
 * three-argument onAdEnd and onError do this; the one-argument overload does nothing.
 */
public class VunglePlayCallback4 implements PlayAdCallback {

    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public VunglePlayCallback4(LiveTvAdapter.LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCtaClicked) {
        LiveTvAdapter.startPlayback(owner.outer, media);
    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onError(String id, VungleException e) {
        LiveTvAdapter.startPlayback(owner.outer, media);
    }
}
