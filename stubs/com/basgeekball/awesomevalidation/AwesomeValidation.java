// Stand-in for com.basgeekball.awesomevalidation.AwesomeValidation (AwesomeValidation, served by no
// registry), in its TEXT_INPUT_LAYOUT style: each check names a TextInputLayout of an activity;
// validate() runs them all, sets each failed check's message as its layout's error, and says
// whether all passed; clear() takes the errors off again.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {

    private final List<Check> checks = new ArrayList<>();
    private int errorTextAppearance;

    public AwesomeValidation(ValidationStyle style) {
    }

    public void setTextInputLayoutErrorTextAppearance(int styleId) {
        errorTextAppearance = styleId;
    }

    /** The text of the layout {@code viewId} must match {@code pattern} as a whole. */
    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        checks.add(new Check(activity.findViewById(viewId), null, pattern, activity.getString(errMsgId)));
    }

    /** The text of the layout {@code confirmationViewId} must equal that of {@code viewId}. */
    public void addValidation(Activity activity, int confirmationViewId, int viewId, int errMsgId) {
        checks.add(new Check(activity.findViewById(confirmationViewId), activity.findViewById(viewId), null,
                activity.getString(errMsgId)));
    }

    public boolean validate() {
        boolean valid = true;
        for (Check check : checks) {
            String text = textOf(check.layout);
            boolean ok = check.original != null ? text.equals(textOf(check.original))
                    : check.pattern.matcher(text).matches();
            if (!ok) {
                valid = false;
                check.layout.setErrorEnabled(true);
                check.layout.setError(check.message);
                if (errorTextAppearance != 0) {
                    check.layout.setErrorTextAppearance(errorTextAppearance);
                }
            }
        }
        return valid;
    }

    public void clear() {
        for (Check check : checks) {
            check.layout.setError(null);
            check.layout.setErrorEnabled(false);
        }
    }

    private static String textOf(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        return editText == null || editText.getText() == null ? "" : editText.getText().toString();
    }

    private static final class Check {
        final TextInputLayout layout;
        final TextInputLayout original;
        final Pattern pattern;
        final String message;

        Check(TextInputLayout layout, TextInputLayout original, Pattern pattern, String message) {
            this.layout = layout;
            this.original = original;
            this.pattern = pattern;
            this.message = message;
        }
    }
}
