/*
 * Handles the confirm button of a clear dialog. Kind 0 clears the app cache through
 * SettingsActivity.clearCache, and kind 1 or any other value empties My List through the
 * activity's history view model. Both paths show a short toast and then dismiss the dialog this
 * listener was built with.
 */
package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lordalix.ui.settings.SettingsActivity;

import java.util.Objects;

public final class ClearDialogClickListener
        implements View.OnClickListener
{
    public ClearDialogClickListener(SettingsActivity activity, Dialog dialog, int i)
    {
        kind = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
         SettingsActivity activity;
         Dialog dialog;

        // CacheClickListener passes kind 1, so its dialog takes the My List branch.
        switch (kind){
            case 0:
                activity = this.activity;
                dialog = this.dialog;
                int i = SettingsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                SettingsActivity.clearCache(activity);
                Toast.makeText(activity, "O cache do app foi limpo!", Toast.LENGTH_SHORT).show();
                // The dialog is dismissed only after clearCache returns; if that call throws, the
                // dialog stays open.
                dialog.dismiss();
                return;
            default:
                activity = this.activity;
                dialog = this.dialog;
                activity.historyViewModel.clearMyList();
                Toast.makeText(activity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
        }
    }

    public final int kind;
    public final SettingsActivity activity;
    public final Dialog dialog;
}
