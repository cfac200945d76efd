package player.callbacks;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Opens the media once the ad has been displayed, or if it is not displayed. Hidden and clicked
 * events do nothing.
 */
public class MediaAdDisplayListener implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public MediaAdDisplayListener(EasyPlexMainPlayer player, Media media) {

        this.player = player;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        player.openMedia( media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        player.openMedia(media);
    }
}
