/*
 * Holds an icon, a label and the linear layout around them, each set once by the constructor. The
 * constructor takes the label before the layout, so callers must follow that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding2 extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelView;

  public ImageTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView, LinearLayout labelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
    this.labelLayout = labelLayout;
  }
}
