/*
 * Abstract base storing a container LinearLayout, an ImageView and a title TextView; the
 * constructor takes them as title, image, container, the reverse of the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final ImageView imageView;

  public final TextView titleView;

  public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView imageView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
