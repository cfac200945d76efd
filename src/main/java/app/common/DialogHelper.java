/*
 * Turns each notice into a call to showMessage, which picks how to show it from the kind of
 * context. An activity gets a themed dialog whose OK button only dismisses it, and any other
 * context gets a long toast. The many alias methods lead to a few string resources, so changing a
 * message's text means changing one resource. All methods are static and build UI, so they belong
 * on the main thread.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;

/**
 * The app's short notices: no stream, premium only, Wi-Fi only, failed ad, login or payment. Each
 * shows its message in a dialog with an OK button, or as a toast when the context is no activity.
 */
public final class DialogHelper {

    /**
     * A dialog needs an activity window to attach to, so application or service contexts fall back
     * to a toast here.
     */
    public static void showMessage(Context context, String message) {
        if (context instanceof Activity) {
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the caller's own text as given; every other method reads a string resource.
     */
    public static void showNoDownloadDialog(Context context, String message) {
        showMessage(context, message);
    }

    public static void showNoStreamDialog(Context context) {
        showMessage(context, context.getString(R.string.dialog_no_stream));
    }

    /**
     * showNoStream, showNoStreamFound, showStreamUnavailable and showUnavailable all show the same
     * no-stream text.
     */
    public static void showNoStream(Context context) {
        showNoStreamDialog(context);
    }

    public static void showNoStreamFound(Context context) {
        showNoStreamDialog(context);
    }

    public static void showStreamUnavailable(Context context) {
        showNoStreamDialog(context);
    }

    public static void showUnavailable(Context context) {
        showNoStreamDialog(context);
    }

    public static void showPremiumDialog(Context context) {
        showMessage(context, context.getString(R.string.dialog_premium_only));
    }

    /**
     * showPremiumRequired and showSubscriptionRequired show the same premium-only text.
     */
    public static void showPremiumRequired(Context context) {
        showPremiumDialog(context);
    }

    public static void showSubscriptionRequired(Context context) {
        showPremiumDialog(context);
    }

    public static void showWifiDialog(Context context) {
        showMessage(context, context.getString(R.string.dialog_wifi_only));
    }

    public static void showWifiRequired(Context context) {
        showWifiDialog(context);
    }

    public static void showAdsFailedDialog(Context context) {
        showMessage(context, context.getString(R.string.dialog_ads_failed));
    }

    public static void showLoginErrorDialog(Context context) {
        showMessage(context, context.getString(R.string.dialog_login_error));
    }

    public static void showPaymentErrorDialog(Context context) {
        showMessage(context, context.getString(R.string.dialog_payment_error));
    }
}
