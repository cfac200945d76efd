/*
 * Handles two settings clicks, chosen by kind. Kind 0 shows a full-width dialog whose text is the
 * GDPR text from the app config, with separate dismiss listeners (values 14 and 9) on its accept
 * and decline buttons. Any other kind opens the configured website with an ACTION_VIEW intent. If
 * no usable website is set, it opens a fixed page instead.
 */
package app.settings;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lordalix.R;
import com.lordalix.ui.settings.SettingsActivity;

import java.util.Objects;

import app.ui.callbacks.DialogDismissClickListener;
import app.ui.handlers.DismissDialogClickListener;

public final class GdprOrLinkClickListener
        implements View.OnClickListener
{
    public GdprOrLinkClickListener(SettingsActivity activity, int i)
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
            Dialog dialog = new Dialog(activity);
            // FEATURE_NO_TITLE must come before setContentView, or the framework throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_gdpr_basic);
            dialog.setCancelable(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the text
            // spans the screen and the dialog grows with the text's length.
            layoutParams.width = -1;
            layoutParams.height = -2;
            ((TextView)dialog.findViewById(R.id.tv_content)).setText(activity.appInfo.getConfig().getGdprText());
            dialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogDismissClickListener(dialog, 14));
            dialog.findViewById(R.id.bt_decline).setOnClickListener(new DismissDialogClickListener(dialog, 9));
            dialog.show();
            // The size adjustments are applied to the window only after show.
            dialog.getWindow().setAttributes(layoutParams);
            return;

        default:
            // falls back to a fixed page when no website is configured
            if(activity.appInfo.getConfig().getWebsiteUrl() != null && !activity.appInfo.getConfig().getWebsiteUrl().trim().isEmpty()){
                // A URL made only of spaces counts as missing because of the trim check, while a
                // configured value is parsed untrimmed.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.appInfo.getConfig().getWebsiteUrl())));
            }else{
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://market.example/user/vendor")));
            }
            break;
        }
    }

    public final int kind;
    public final SettingsActivity activity;
}
