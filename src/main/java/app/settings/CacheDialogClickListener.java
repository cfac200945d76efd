/*
 * Uses the same two-mode pattern as the cache click handler. Kind 0 requests read and write
 * external storage permissions with request code 199. Every other kind shows the clear_mylist
 * dialog with no title, a transparent background and a wrap-content size. The confirm button here
 * is wired to ActionClickListener3 with value 12 and the close button to
 * DismissDialogClickListener with value 16, so what confirming does depends on that listener, not
 * on this class.
 */
package app.settings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordalix.R;
import com.lordalix.ui.settings.SettingsActivity;

import app.ui.callbacks.ActionClickListener3;
import app.ui.callbacks.DismissDialogClickListener;
import util.PermissionHelper;

import java.util.Objects;

public final class CacheDialogClickListener
        implements View.OnClickListener
{
    public CacheDialogClickListener(SettingsActivity activity, int i)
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
            Objects.requireNonNull(activity);
            Dialog dialog = new Dialog(activity);
            // FEATURE_NO_TITLE has to be requested before setContentView, or the framework throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.clear_mylist);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // ColorDrawable(0) is fully transparent, which removes the default dialog frame behind
            // the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = -2;
            layoutParams.height = -2;
            // The activity and the dialog are both passed on, so that listener can act on the
            // screen and close the dialog.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener3(activity, dialog, 12));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 16));
            dialog.show();
            // The size is set only after show, on the attributes copied from the window.
            dialog.getWindow().setAttributes(layoutParams);
            break;
        }
    }

    public final int kind;
    public final SettingsActivity activity;
}
