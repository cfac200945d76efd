/*
 * Handles two click actions on the main player, chosen by the int given at construction. A value
 * of 0 hides the overlay and then the controller. Any other value forwards the click to the
 * settings button.
 */
package player.callbacks;

import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerClickListener implements View.OnClickListener {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.type = i;
        this.player = easyPlexMainPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                easyPlexMainPlayer.hideOverlay();
                easyPlexMainPlayer.controller.hide();
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                // performClick runs the settings button's own listener, so this click behaves
                // exactly like a tap on that button.
                easyPlexMainPlayer.views.settingsButton.performClick();
                return;
            }
        }
    }
}
