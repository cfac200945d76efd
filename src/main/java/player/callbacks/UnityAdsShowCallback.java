package player.callbacks;

import app.player3.VideoPlayerController;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import responses.CommentsResponse;

/**
 * Continues the player flow once a Unity ad finishes or fails to show; callback and index are
 * passed on unchanged.
 */
public class UnityAdsShowCallback implements IUnityAdsShowListener {

    public final EasyPlexMainPlayer player;
    /**
     * Passed unchanged, together with index, to whichever player method handles the end of the ad.
     */
    public final CommentsResponse callback;
    public final int index;

    public UnityAdsShowCallback(EasyPlexMainPlayer player, CommentsResponse callback, int index) {
        this.player = player;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // A failed show is sent through the completion handler with a null completion state. That
        // handler never reads the state, so failure and completion behave the same.
        onUnityAdsShowComplete(placementId, null);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The episode number is read when the event fires: exactly "1" goes to continueAfterAd and
        // any other string goes to finishAd.
        if (((VideoPlayerController) player.getPlayerController()).getEpisodeNumber().equals("1")) {
            player.continueAfterAd(callback, index);
        } else {
            player.finishAd(callback, index);
        }
    }
}
