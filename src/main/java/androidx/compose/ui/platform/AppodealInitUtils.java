package androidx.compose.ui.platform;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;

import app.callbacks.DialogHelpers;
import repository.MediaRepository;

/**
 * The program's outlined helpers (not a Compose class).
 */
public final class AppodealInitUtils {
    /**
     * Wires the close button, shows the dialog and applies the layout params, as
     * DialogHelpers.showDialogWithDismissClick does.
     */
    public static void showWithCloseButton(Dialog dialog, int selector, View closeButton, WindowManager.LayoutParams params) {
        DialogHelpers.showDialogWithDismissClick(dialog, selector, closeButton, params);
    }

    /**
     * Starts Appodeal with the app key of the settings for the given ad types (3 is
     * Appodeal.INTERSTITIAL).
     */
    public static void initialize(MediaRepository settings, Activity activity, int adTypes) {
        Appodeal.initialize(activity, settings.getSettings().getAppodealAppKey(), adTypes);
    }
}
