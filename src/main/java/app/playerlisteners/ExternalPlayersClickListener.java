package app.playerlisteners;

import android.view.View;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import player.callbacks.PlayerClickHandler;

/**
 * The options sheet's "external players" row: offers VLC, MX Player and Web Video Caster for the
 * current link; the sheet closes with the choice.
 */
public final class ExternalPlayersClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public ExternalPlayersClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.optionsDialog = player.bottomSheetDialog;
        new PlayerClickHandler(player, 0).onClick(view);
    }
}
