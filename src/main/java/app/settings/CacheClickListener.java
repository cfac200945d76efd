/*
 * Handles two settings clicks, chosen by kind. Kind 0 asks for read and write external storage
 * permissions with request code 199. Any other kind opens a title-less confirmation dialog from
 * the clear_mylist layout. Its confirm button gets a ClearDialogClickListener of kind 1, which
 * clears My List through the activity's history view model and then dismisses this same dialog;
 * its close button gets a DialogDismissListener.
 */
package app.settings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordalix.R;
import com.lordalix.ui.settings.SettingsActivity;

import app.ui.callbacks.DialogDismissListener;
import util.PermissionHelper;

import java.util.Objects;

public final class CacheClickListener
        implements View.OnClickListener
{
    public CacheClickListener(SettingsActivity activity, int i)
    {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
        case 0:
            int i = SettingsActivity.REQUEST_CODE;
            Objects.requireNonNull(activity);
            PermissionHelper.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
            return;

        default:
            i = SettingsActivity.REQUEST_CODE;
            Objects.requireNonNull(activity);
            Dialog dialog = new Dialog(activity);
            // 1 is FEATURE_NO_TITLE, and it must be requested before setContentView or the
            // framework throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.clear_mylist);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // -2 is WRAP_CONTENT for both sides, so the dialog sizes itself to its layout.
            layoutParams.width = -2;
            layoutParams.height = -2;
            // Kind 1 sends ClearDialogClickListener to its My List branch rather than the cache
            // branch.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearDialogClickListener(activity, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 12));
            dialog.show();
            // The attributes are copied before show and written back after it, so the wrap-content
            // size applies to the window that is now displayed.
            dialog.getWindow().setAttributes(layoutParams);
            break;
        }
    }

    public final int kind;
    public final SettingsActivity activity;
}
