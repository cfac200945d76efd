package player.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.lordalix.data.local.entity.Media;

public class StartAppAdListener implements AdDisplayListener {
    public final MediaAdsAdapter owner;
    public final Media media;

    public StartAppAdListener(MediaAdsAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {}

    /**
     * Playback is triggered as soon as the ad is displayed, not when it is hidden. An ad that is
     * never displayed starts it from adNotDisplayed.
     */
    @Override
    public void adDisplayed(Ad ad) {
        owner.playWithAds(media);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        owner.playWithAds(media);
    }

    @Override
    public void adClicked(Ad ad) {}
}
