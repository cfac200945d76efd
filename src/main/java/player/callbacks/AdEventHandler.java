/*
 * Mirrors the interactive media ad lifecycle into the player controller's observable flags,
 * adPlaying and controlsLocked. LOADED and ALL_ADS_COMPLETED are the only events acted on; every
 * other type falls through to default. The controller is fetched from the activity's binding on
 * every event, so the handler acts on whatever controller the player view holds at that moment.
 */
package player.callbacks;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;

import app.player3.VideoPlayerController;
import bridge.PlayerViewModelProvider;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final EasyPlexPlayerActivity activity;


    @Override
    public final void onAdEvent(AdEvent event) {
        EasyPlexPlayerActivity localActivity = activity;
        switch (event.getType()) {
            case LOADED:
                PlayerViewModelProvider playerViewModelProvider = localActivity.binding.playerView.getPlayerController();
                // On LOADED, adPlaying turns on and controlsLocked takes the inverse of the ad's
                // skippable flag, so a non-skippable ad sets it true.
                boolean skippable = event.getAd().isSkippable();
                // The cast assumes the player view's controller is a VideoPlayerController; any
                // other implementation throws ClassCastException here.
                VideoPlayerController videoPlayerController = (VideoPlayerController) playerViewModelProvider;
                videoPlayerController.adPlaying.set(true);
                videoPlayerController.controlsLocked.set(!skippable);
                break;
            case ALL_ADS_COMPLETED:
                // Flags are cleared only while the activity's adsActive is true; when it is false,
                // adPlaying and controlsLocked keep the values LOADED set.
                if (localActivity.adsActive) {
                    VideoPlayerController videoPlayerController1 = (VideoPlayerController) localActivity.binding.playerView.getPlayerController();
                    videoPlayerController1.adPlaying.set(false);
                    videoPlayerController1.controlsLocked.set(false);
                }
                break;
            default:
                break;
        }
    }

    public AdEventHandler(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }
}
