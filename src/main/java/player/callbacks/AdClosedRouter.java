/*
 * When an Appnext ad closes, continues playback in the player with the stored comments response
 * and position. The controller's episode number chooses the route: the string "1" goes to
 * playEpisode, and any other value goes to playFallback.
 */
package player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import app.player3.VideoPlayerController;
import responses.CommentsResponse;

public final class AdClosedRouter implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse response;
    public final int position;

    public AdClosedRouter(EasyPlexMainPlayer player, CommentsResponse response, int position) {
        this.player = player;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        final EasyPlexMainPlayer target = player;
        final CommentsResponse resp = response;
        final int pos = position;
        // equals is called on the episode number, so a null episode number throws
        // NullPointerException here.
        if (((VideoPlayerController) target.getController()).getEpisodeNumber().equals("1")) {
            target.playEpisode(resp, pos);
        } else {
            target.playFallback(resp, pos);
        }

    }
}
