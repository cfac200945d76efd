/*
 * Handles two click actions on the main player, chosen by the constructor's int. A value of 0
 * restarts playback from the beginning and hides the controller. Any other value hides the replay
 * view.
 */
package player.callbacks;

import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public final class ReplayClickListener implements View.OnClickListener {
    public final int type;
    public final EasyPlexMainPlayer player;

    public ReplayClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.type = i;
        this.player = easyPlexMainPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                // Seeks to 0 ms, the start of the current media item; the controller is hidden
                // only after the seek has been issued.
                easyPlexMainPlayer.exoPlayer.seekTo(0L);
                easyPlexMainPlayer.controller.hide();
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.views.replayView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
