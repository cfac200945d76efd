/*
 * Handles four click actions on the main player, chosen by the int passed at construction. A value
 * of 0 hides the lock view, 1 forwards the click to the play button and 2 hides the info view. Any
 * other value hides the countdown layout and cancels the hide timer.
 */
package player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerViewClickListener implements View.OnClickListener {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerViewClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.type = i;
        this.player = easyPlexMainPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.views.lockView.setVisibility(View.GONE);
                return;
            }
            case 1: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                // performClick runs the play button's own listener rather than controlling the
                // player directly.
                easyPlexMainPlayer.views.playButton.performClick();
                return;
            }
            case 2: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.views.infoView.setVisibility(View.GONE);
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.views.countdownLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = easyPlexMainPlayer.hideTimer;
                // Only a live timer is cancelled. Clearing the field means a second click finds
                // null and only hides the layout again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    easyPlexMainPlayer.hideTimer = null;
                    return;
                }
                return;
            }
        }
    }
}
