package com.appnext.ads.fullscreen;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.callbacks.DialogHelpers;

/**
 * The program's outlined helper (not an Appnext class).
 */
public final class CloseableDialogUtils {
    /**
     * Wires the close button, shows the dialog and applies the layout params, as
     * DialogHelpers.showDialogWithDismissClick does.
     */
    public static void showWithCloseButton(Dialog dialog, int selector, View closeButton, WindowManager.LayoutParams params) {
        DialogHelpers.showDialogWithDismissClick(dialog, selector, closeButton, params);
    }
}
