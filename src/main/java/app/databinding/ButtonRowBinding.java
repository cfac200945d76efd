/*
 * Holds typed references to a row's back button and its title and subtitle text views. A subclass
 * sets them once, after passing the binding component and root view to the data binding base
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
