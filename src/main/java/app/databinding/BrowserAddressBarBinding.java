/*
 * Holds the address-bar views of the browser screen, an input field and the text-input layout
 * around it, and declares setViewModel so a concrete binding can push a BrowserViewModel into
 * them. Both view references are final and set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.lordalix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

public abstract class BrowserAddressBarBinding extends ViewDataBinding {
  @NonNull
  public final FixHintTextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  /**
   * No code here writes this field; assigning it is left to the subclass's setViewModel.
   */
  public BrowserViewModel viewModel;

  public BrowserAddressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixHintTextInputEditText addressInput, TextInputLayout addressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
  }

  public abstract void setViewModel(BrowserViewModel viewModel);
}
