package com.stripe.android.view;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.settings.SettingsActivity;

import java.util.List;

import app.common.AppUtils;
import app.player3.VideoPlayerController;

/**
 * The program's item listener of a list dialog (not a Stripe class), chosen by kind: 3 the player
 * aspect ratio offered by the settings screen, stored under "player_aspect_ratio" and shown there.
 * Kind 1 is the player's choice of an outside player for the current stream.
 */
public final class PlayerOptionChoiceListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final List items;
    public final int kind;

    public PlayerOptionChoiceListener(Object target, List items, int kind) {
        this.target = target;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3: {
                SettingsActivity activity = (SettingsActivity) target;
                String ratio = String.valueOf(items.get(which));
                activity.editor.putString("player_aspect_ratio", ratio).apply();
                activity.binding.secondaryLabel.setText(ratio);
                dialog.dismiss();
                return;
            }
            case 1: {
                // The player's current stream goes to the picked outside player (0 VLC, 1 MX
                // Player, 2 Web Video Caster); without that app its store page opens.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                VideoPlayerController controller = (VideoPlayerController) player.getPlayerController();
                String playerPackage = which == 0 ? AppUtils.VLC_PACKAGE : which == 1 ? AppUtils.MX_PLAYER_PACKAGE : AppUtils.WEB_CASTER_PACKAGE;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(controller.getVideoUri(), "video/*");
                intent.setPackage(playerPackage);
                intent.putExtra("title", controller.getTitle());
                try {
                    player.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + playerPackage)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                dialog.dismiss();
                return;
            }
            default:
                return;
        }
    }
}
