package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;

import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.common.AppUtils;

/**
 * The program's click listener (not a PayPal class). Kind 5 plays a live stream's link in VLC
 * from the streaming screen's player sheet.
 */
public final class SheetButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public SheetButtonClickListener(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                // As the sheet's MX Player row does, with VLC.
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                AppUtils.streamFromVlc(activity, (String) payload, activity.media, activity.settingsManager);
                ((Dialog) extra).hide();
                return;
            }
            case 6:
                // The close button of the home screen's verify-email dialog.
                ((Dialog) extra).dismiss();
                return;
            default:
                return;
        }
    }
}
