package app.playerlisteners;

import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

/** The options sheet's "refresh" row: closes the sheet and loads the current item again where it is. */
public final class RefreshClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public RefreshClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.bottomSheetDialog.dismiss();
        player.prepareItem(player.mediaToPlay);
    }
}
