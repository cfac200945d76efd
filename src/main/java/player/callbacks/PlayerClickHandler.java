/*
 * Handles three player buttons according to kind: 0 opens a chooser of external players, 1
 * forwards to the back button, and any other value hides the info layout.
 */
package player.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlayerClickHandler implements View.OnClickListener {

    public final int kind;

    public final EasyPlexMainPlayer player;

    public PlayerClickHandler(EasyPlexMainPlayer easyPlexMainPlayer, int kind) {
        this.kind = kind;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                Objects.requireNonNull(easyPlexMainPlayer);
                // The names are copied into an array for setItems, and the list itself goes to the
                // item listener, so position i in the dialog is list entry i.
                List<String> list = new ArrayList<>();
                list.add("VLC");
                list.add("MX PLAYER");
                list.add("Web Video Caster");
                String[] items = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    items[i] = String.valueOf(list.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer, R.style.MyAlertDialogTheme);
                builder.setTitle(easyPlexMainPlayer.getString(R.string.choose_your_launch_player));
                builder.setCancelable(true);
                com.stripe.android.view.PlayerOptionChoiceListener itemClickListener = new com.stripe.android.view.PlayerOptionChoiceListener(easyPlexMainPlayer, list, 1);
                builder.setItems(items, itemClickListener);
                builder.show();
                // The options dialog is hidden, not dismissed, after the chooser is shown.
                easyPlexMainPlayer.optionsDialog.hide();
                return;
            case 1:
                ((EasyPlexPlayerActivity) this.player).binding.backButton.performClick();
                return;
            default:
                ((EasyPlexPlayerActivity) this.player).binding.infoLayout.setVisibility(View.GONE);
                return;
        }
    }
}
