/*
 * Handles two click actions on the main player, chosen by the constructor's int. A value of 0
 * hides the skip-intro view. Any other value hides the countdown layout and cancels the player's
 * hide timer.
 */
package player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerOverlayClickListener implements View.OnClickListener {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerOverlayClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.type = i;
        this.player = easyPlexMainPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.views.skipIntroView.setVisibility(View.GONE);
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.views.countdownLayout.setVisibility(View.GONE);
                CountDownTimer countDownTimer = easyPlexMainPlayer.hideTimer;
                // The first click clears hideTimer, so later clicks skip the cancel. The same
                // field is also cancelled and cleared this way by the other click listeners.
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
