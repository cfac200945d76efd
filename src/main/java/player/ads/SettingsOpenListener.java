/*
 * Opens the settings screen from a dialog button and closes the dialog. Every mode value takes the
 * same branch, since case 0 falls through to default.
 */
package player.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lordalix.ui.settings.SettingsActivity;

public final class SettingsOpenListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final Dialog dialog;

    public SettingsOpenListener(Context context, Dialog dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
            default:
                Context context = this.context;
                Dialog dialog = this.dialog;
                Intent intent = new Intent(context, SettingsActivity.class);
                // The settings activity starts first and the dialog is dismissed after; the
                // context given at construction, not the dialog's, launches it.
                context.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }
}
