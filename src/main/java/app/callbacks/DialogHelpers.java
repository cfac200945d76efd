/*
 * Static helpers for a one-entry Bundle, a four-entry map and dialogs; copyWindowAttributes seeds
 * layout params from a dialog's window so callers can adjust them before
 * showDialogWithDismissClick applies them after show().
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;

import app.ui.callbacks.DialogDismissClickListener;

public final class DialogHelpers {
    public static Bundle createStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static void putIntEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        // Keys are put in argument order, so a repeated key keeps the later value; each int is
        // boxed into the raw map.
        map.put(fourthKey, fourthValue);
    }

    public static void showDialogWithDismissClick(Dialog dialog, int selector, View view, WindowManager.LayoutParams params) {
        view.setOnClickListener(new DialogDismissClickListener(dialog, selector));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
