/*
 * Clears the player's dialog reference when the dialog is dismissed, so the player no longer holds
 * a closed dialog.
 */
package player.callbacks;

import android.content.DialogInterface;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public DialogDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        player.dialog = null;
    }
}
