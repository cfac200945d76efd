/*
 * Abstract data binding holder for a form with URL, email, password, name and code inputs,
 * together with their labels, progress bars, two check boxes and action buttons. A subclass
 * constructor passes in every view in one fixed argument order. The base class constructor runs
 * first, and then twenty-two of the twenty-nine views are copied into final fields. The email
 * clear button, the code hint text and the five TextInputLayout wrappers are accepted but not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton submitButton;

  public final FixHintTextInputEditText urlInput;

  public final ImageButton clearButton;

  public final LinearLayout formContainer;

  public final TextView titleLabel;

  public final TextInputEditText emailInput;

  public final TextView emailLabel;

  public final TextView emailError;

  /**
   * ContentLoadingProgressBar from androidx holds off showing and hiding for a minimum time. A
   * quick show followed at once by hide may therefore leave nothing visible.
   */
  public final ContentLoadingProgressBar emailProgress;

  public final TextInputEditText passwordInput;

  public final TextView passwordLabel;

  public final ContentLoadingProgressBar passwordProgress;

  public final TextInputEditText nameInput;

  public final TextView nameLabel;

  public final CheckBox rememberCheckBox;

  public final TextInputEditText codeInput;

  public final TextView codeLabel;

  public final ContentLoadingProgressBar codeProgress;

  public final CheckBox termsCheckBox;

  public final ImageButton helpButton;

  public final TextView footerText;

  /**
   * Arguments are matched by position only, and many of them share a type (TextView,
   * TextInputEditText, ContentLoadingProgressBar). Swapping two of the same type still compiles
   * but wires the wrong view into a field, so any change must keep the caller's order in step.
   */
  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton submitButton,
      FixHintTextInputEditText urlInput, ImageButton clearButton, TextView codeHintText,
      LinearLayout formContainer, TextView titleLabel, TextInputEditText emailInput,
      TextView emailLabel, ImageButton emailClearButton, TextView emailError,
      ContentLoadingProgressBar emailProgress, TextInputLayout emailInputLayout,
      TextInputLayout passwordInputLayout, TextInputLayout nameInputLayout,
      TextInputLayout codeInputLayout, TextInputLayout codeInputContainer,
      TextInputEditText passwordInput, TextView passwordLabel,
      ContentLoadingProgressBar passwordProgress, TextInputEditText nameInput, TextView nameLabel,
      CheckBox rememberCheckBox, TextInputEditText codeInput, TextView codeLabel,
      ContentLoadingProgressBar codeProgress, CheckBox termsCheckBox, ImageButton helpButton,
      TextView footerText) {
    // Java requires the super call first, so the base class is fully set up before any final field
    // here is assigned, and each field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.urlInput = urlInput;
    this.clearButton = clearButton;
    this.formContainer = formContainer;
    this.titleLabel = titleLabel;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.emailError = emailError;
    this.emailProgress = emailProgress;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.passwordProgress = passwordProgress;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.rememberCheckBox = rememberCheckBox;
    this.codeInput = codeInput;
    this.codeLabel = codeLabel;
    this.codeProgress = codeProgress;
    this.termsCheckBox = termsCheckBox;
    this.helpButton = helpButton;
    this.footerText = footerText;
  }
}
