/*
 * Vungle play callback that holds the player and the media to resume, and hands that media back to
 * resumeMedia when an ad finishes or fails.
 */
package player.callbacks;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Only the three-argument onAdEnd and onError act, so a failed ad still resumes playback. Start,
 * click and reward events are ignored.
 */
public class VunglePlayCallback implements PlayAdCallback {
    public final Media media;
    public final EasyPlexMainPlayer player;

    public VunglePlayCallback(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Both flags are ignored, so the media resumes whether or not the view completed or the
        // call to action was clicked.
        player.resumeMedia(media);
    }

    @Override
    public void onAdEnd(String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String placementReferenceId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
        // Resuming on error means a failed play does not leave playback waiting for an ad end.
        player.resumeMedia(media);
    }
}
