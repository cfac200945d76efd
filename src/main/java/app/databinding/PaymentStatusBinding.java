/*
 * Abstract binding for a payment status screen that exposes only the start button and the payment
 * id and status texts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PaymentStatusBinding extends ViewDataBinding {

  public final Button startButton;

  public final TextView paymentIdText;

  public final TextView paymentStatusText;

  /**
   * appBarLayout, logoImageTop and toolbar are accepted but never stored, so they cannot be
   * reached through this binding.
   */
  public PaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button startButton, ImageView logoImageTop, TextView paymentIdText,
      TextView paymentStatusText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.paymentIdText = paymentIdText;
    this.paymentStatusText = paymentStatusText;
  }
}
