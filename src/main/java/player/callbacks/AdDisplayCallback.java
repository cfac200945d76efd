/*
 * Resumes the player after an ad by calling one of two player methods with the stored response and
 * index, chosen by the player controller's episode number.
 */
package player.callbacks;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.player3.VideoPlayerController;
import responses.CommentsResponse;

/**
 * Starts playback as soon as the ad is displayed, not when it closes, or when it is not displayed.
 * The hidden and clicked events do nothing.
 */
public class AdDisplayCallback implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse adData;
    public final int index;

    public AdDisplayCallback(EasyPlexMainPlayer easyPlexMainPlayer, CommentsResponse adData, int index) {
        this.player = easyPlexMainPlayer;
        this.adData = adData;
        this.index = index;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // An episode number of exactly "1" goes to playSerieEpisode and any other value to
        // playEpisode; a null number throws NullPointerException.
        if (((VideoPlayerController) this.player.getPlayerController()).getEpisodeNumber().equals("1")) {
            this.player.playSerieEpisode(adData, index);
        } else {
            this.player.playEpisode(adData, index);
        }
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Same routing as adDisplayed, so playback continues even when the ad cannot be shown.
        if (((VideoPlayerController) this.player.getPlayerController()).getEpisodeNumber().equals("1")) {
            this.player.playSerieEpisode(adData, index);
        } else {
            this.player.playEpisode(adData, index);
        }
    }
}
