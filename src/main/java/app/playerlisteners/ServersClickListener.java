package app.playerlisteners;

import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.player3.VideoPlayerController;

/** The options sheet's "servers" row: closes the sheet and opens the servers panel. */
public final class ServersClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public ServersClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.bottomSheetDialog.dismiss();
        ((VideoPlayerController) player.getPlayerController()).loadStreamSources();
    }
}
