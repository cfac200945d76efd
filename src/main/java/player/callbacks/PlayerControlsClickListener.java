/*
 * Handles three click actions on the main player, chosen by the int passed at construction. A
 * value of 0 hides the next-episode view and 1 forwards the click to the cast button. Any other
 * value hides the countdown layout and stops its hide timer.
 */
package player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerControlsClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.type = i;
        this.player = easyPlexMainPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.views.nextEpisodeView.setVisibility(View.GONE);
                return;
            }
            case 1: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.views.castButton.performClick();
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.views.countdownLayout.setVisibility(View.GONE);
                // Cancelling stops the timer's further callbacks, and clearing the field means a
                // second click finds null and only hides the layout again.
                CountDownTimer countDownTimer = easyPlexMainPlayer.hideTimer;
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
