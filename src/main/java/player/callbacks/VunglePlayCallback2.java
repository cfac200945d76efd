/*
 * Receives Vungle playback events for one player and acts only on the single-argument onAdEnd.
 * That handler passes the captured callback and index to continueAfterAd when the episode number
 * is "1" and to finishAd otherwise. The three-argument onAdEnd, errors and every other event do
 * nothing.
 */
package player.callbacks;

import app.player3.VideoPlayerController;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import responses.CommentsResponse;

public class VunglePlayCallback2 implements PlayAdCallback {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse callback;
    public final int index;

    public VunglePlayCallback2(EasyPlexMainPlayer player, CommentsResponse callback, int index) {
        this.player = player;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {
        if (((VideoPlayerController) player.getPlayerController()).getEpisodeNumber().equals("1")) {
            player.continueAfterAd(callback, index);
        } else {
            player.finishAd(callback, index);
        }
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

    }

    /**
     * A play error calls neither player method, so only the single-argument end event moves the
     * player on.
     */
    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

}
