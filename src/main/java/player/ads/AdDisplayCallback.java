/*
 * Holds one adapter and one media item so the StartApp display listener can hand both to
 * LiveTvAdapter.startPlayback, which resets the adapter's ad state and opens the stream. adClicked
 * and adHidden are left empty, so neither of them starts playback.
 */
package player.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.lordalix.data.local.entity.Media;

/**
 * Playback starts when the ad is displayed. If the display fails, it starts from adNotDisplayed.
 */
public class AdDisplayCallback implements AdDisplayListener {

    public final LiveTvAdapter adapter;
    public final Media media;

    public AdDisplayCallback(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void adDisplayed(Ad ad) {
        LiveTvAdapter.startPlayback(adapter, media);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        LiveTvAdapter.startPlayback(adapter, media);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adHidden(Ad ad) {
    }
}
