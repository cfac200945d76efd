/*
 * Static helpers: an integer formula, a settings read, a provider registration, a paging callback
 * with an offset key, and two routines that attach a dismiss listener to a trigger view, show a
 * dialog and then apply layout params.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.ui.handlers.DismissDialogClickListener;
import app.ui.callbacks.DialogCloseClickListener;

import java.util.List;

import app.managers.SessionConfig;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class DialogUtils {
    /**
     * Computes ((a + b) * c + d) * e with int overflow wrapping. For example, 1, 2, 3, 4, 5 gives
     * (3 * 3 + 4) * 5 = 65.
     */
    public static int mixValues(int a, int b, int c, int d, int e) {
        return ((a + b) * c + d) * e;
    }

    public static int readCount(SessionConfig config) {
        return config.getSettings().getCount();
    }

    /**
     * Registers the algorithm, then returns a new builder holding only tail; key and impl do not
     * appear in it.
     */
    public static StringBuilder addAlgorithmAndAppend(ConfigurableProvider provider, String key, String impl, String tail) {
        provider.addAlgorithm(key, impl);
        return new StringBuilder().append(tail);
    }

    /**
     * Attributes are set after show(), so they replace the window values in effect when the dialog
     * appears. showDialogWithCloser does the same with DialogCloseClickListener.
     */
    public static void showDialogWithDismiss(Dialog dialog, int id, View trigger, WindowManager.LayoutParams params) {
        trigger.setOnClickListener(new DismissDialogClickListener(dialog, id));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void notifyListWithOffset(Integer base, int offset, androidx.paging.PageKeyedDataSource.LoadCallback callback, List payload) {
        // A null base throws NullPointerException when unboxed. For example, base 3 with offset 1
        // passes 4 as the adjacent page key.
        callback.onResult(payload, base.intValue() + offset);
    }

    public static void showDialogWithCloser(Dialog dialog, int id, View trigger, WindowManager.LayoutParams params) {
        trigger.setOnClickListener(new DialogCloseClickListener(dialog, id));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
