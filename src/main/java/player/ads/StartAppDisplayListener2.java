package player.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.lordalix.data.local.entity.Media;

public class StartAppDisplayListener2 implements AdDisplayListener {
    public final PlayerMediaRow callback;
    public final Media media;

    public StartAppDisplayListener2(PlayerMediaRow callback, Media media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    /**
     * The media is bound as soon as the ad is shown, not when it is hidden. adNotDisplayed binds
     * it too.
     */
    @Override
    public void adDisplayed(Ad ad) {
        callback.bindMedia(media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        callback.bindMedia(media);
    }
}
