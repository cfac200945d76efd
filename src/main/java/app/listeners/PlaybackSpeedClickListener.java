package app.listeners;

import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.player3.VideoPlayerController;

/** The options sheet's "playback speed" row (kind 7): closes the sheet and opens the speed dialog. */
public final class PlaybackSpeedClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlaybackSpeedClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.bottomSheetDialog.dismiss();
        ((VideoPlayerController) player.getPlayerController()).showPlaybackSpeedDialog();
    }
}
