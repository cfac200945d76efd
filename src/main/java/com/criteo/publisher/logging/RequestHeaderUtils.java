package com.criteo.publisher.logging;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.DialogHelpers;

/**
 * The program's outlined helpers (not a Criteo class).
 */
public final class RequestHeaderUtils {
    /**
     * A map of the two header pairs, in the order given.
     */
    public static Map<String, String> headers(String firstKey, String firstValue, String secondKey, String secondValue) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(firstKey, firstValue);
        headers.put(secondKey, secondValue);
        return headers;
    }

    /**
     * Wires the close button, shows the dialog and applies the layout params, as
     * DialogHelpers.showDialogWithDismissClick does.
     */
    public static void showWithCloseButton(Dialog dialog, int selector, View closeButton, WindowManager.LayoutParams params) {
        DialogHelpers.showDialogWithDismissClick(dialog, selector, closeButton, params);
    }

    public static void showDialogWithCloseButton(Dialog dialog, int selector, View closeButton, WindowManager.LayoutParams params) {
        DialogHelpers.showDialogWithDismissClick(dialog, selector, closeButton, params);
    }
}
