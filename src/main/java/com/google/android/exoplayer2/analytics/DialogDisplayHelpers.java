package com.google.android.exoplayer2.analytics;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.callbacks.DismissClickListener2;

import mo.MathUtil;

public final class DialogDisplayHelpers {
  public static int combineSizes(int a, int b, int size, MathUtil mathUtil, int finalSize, int postAdjust) {
    // The three inputs are summed before combining, then postAdjust is added to the combined
    // value.
    int sum = a + b + size;
    int resultValue = mathUtil.combine(sum, finalSize);
    return resultValue + postAdjust;
  }

  public static String appendFlagAndText(StringBuilder sb, boolean flag, String text) {
    // Appends the boolean as "true" or "false" before the text.
    sb.append(flag);
    sb.append(text);
    return sb.toString();
  }

  public static StringBuilder concat(String prefix, long value, String suffix) {
    StringBuilder sb = new StringBuilder();
    return sb.append(prefix).append(value).append(suffix);
  }

  public static void showWithCloseButton(Dialog dialog, int viewId, View view, WindowManager.LayoutParams params) {
    // The dismiss listener is attached before show(). The window attributes are applied only after
    // show().
    view.setOnClickListener(new DismissClickListener2(dialog, viewId));
    dialog.show();
    Window window = dialog.getWindow();
    window.setAttributes(params);
  }
}
