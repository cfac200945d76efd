package player.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lordalix.data.local.entity.Media;

import repository.MediaRepository;

/**
 * A row of the player's title lists (AdMediaAdapter's and MediaAdapter's), as the ad callbacks that
 * play its title once the ad closes reach it.
 */
public interface PlayerMediaRow {
    void bindMedia(Media media);

    /** The settings of the row's list. */
    MediaRepository settingsProvider();

    /** The interstitial of the row's list. */
    MaxInterstitialAd maxInterstitial();
}
