package android.support.v4.media.session;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lordalix.data.local.entity.Media;

import app.callbacks.DialogHelpers;

/**
 * The app's own outlined helpers (not a support-library class).
 */
public final class RatingAndDialogUtils {
    /**
     * Wires the close button, shows the dialog and applies the layout params, as
     * DialogHelpers.showDialogWithDismissClick does.
     */
    public static void showWithCloseButton(Dialog dialog, int selector, View closeButton, WindowManager.LayoutParams params) {
        DialogHelpers.showDialogWithDismissClick(dialog, selector, closeButton, params);
    }

    public static void showVoteAverage(Media media, TextView textView) {
        textView.setText(String.valueOf(media.getVoteAverage()));
    }
}
