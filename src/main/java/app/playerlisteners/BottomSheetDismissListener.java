package app.playerlisteners;

import android.content.DialogInterface;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

/** The options sheet closed: the player goes back to full screen. */
public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public BottomSheetDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        player.hideSystemUi();
    }
}
