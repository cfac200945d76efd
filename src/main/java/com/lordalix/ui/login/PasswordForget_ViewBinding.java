/*
 * Binds PasswordForget's view fields from a source view and connects three buttons to its methods.
 * The constructor looks up each required view by id and casts it; if an id is missing or the view
 * has the wrong type, it throws, and the message carries the quoted field or method name. unbind
 * undoes this: it sets every bound field to null, removes the three click listeners, and throws if
 * called a second time. Clicks go through ButterKnife's DebouncingOnClickListener, which drops a
 * click that comes right after another.
 */
package com.lordalix.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;

/**
 * The view binding of PasswordForget's @BindView fields and @OnClick methods, as ButterKnife's
 * annotation processor writes it (the processor cannot run on this build's Java); ButterKnife.bind
 * finds it by its name. The send, close and update buttons call sendEmail, uclose and
 * updatePassword.
 */
public class PasswordForget_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the target's fields; null marks the binding as already cleared.
     */
    private PasswordForget target;
    private View sendView;
    private View closeView;
    private View updateView;

    public PasswordForget_ViewBinding(final PasswordForget target, View source) {
        this.target = target;
        target.logoimagetop = Utils.findRequiredViewAsType(source, R.id.logoimagetop, "field 'logoimagetop'", ImageView.class);
        target.splashImage = Utils.findRequiredViewAsType(source, R.id.splashImage, "field 'splashImage'", ImageView.class);
        // The loader field is bound to the progressBar id; the quoted string is the field name
        // used in the error message.
        target.loader = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loader'", ProgressBar.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.emailForget = Utils.findRequiredViewAsType(source, R.id.emailForget, "field 'emailForget'", LinearLayout.class);
        target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
        target.tokenEnter = Utils.findRequiredViewAsType(source, R.id.tokenEnter, "field 'tokenEnter'", LinearLayout.class);
        target.formContainer = Utils.findRequiredViewAsType(source, R.id.formContainer, "field 'formContainer'", LinearLayout.class);
        target.tokenUser = Utils.findRequiredViewAsType(source, R.id.tokenUser, "field 'tokenUser'", TextInputLayout.class);
        target.tokenUserEmail = Utils.findRequiredViewAsType(source, R.id.tokenUserEmail, "field 'tokenUserEmail'", TextInputLayout.class);
        target.tokenUserPassword = Utils.findRequiredViewAsType(source, R.id.tokenUserPassword, "field 'tokenUserPassword'", TextInputLayout.class);
        target.tokenUserPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.tokenUserPasswordConfirmation, "field 'tokenUserPasswordConfirmation'", TextInputLayout.class);
        // The quoted text names the method, so a missing send button reports "method 'sendEmail'".
        sendView = Utils.findRequiredView(source, R.id.btn_send_email, "method 'sendEmail'");
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendEmail();
            }
        });
        // The close button is not looked up again; it reuses target.close, so that field must be
        // bound above before this line runs.
        closeView = target.close;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.uclose();
            }
        });
        updateView = Utils.findRequiredView(source, R.id.btn_update_password, "method 'updatePassword'");
        updateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.updatePassword();
            }
        });
    }

    @Override
    public void unbind() {
        PasswordForget target = this.target;
        // A second unbind fails fast here instead of calling setOnClickListener on views that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call hits the check above.
        this.target = null;
        target.logoimagetop = null;
        target.splashImage = null;
        target.loader = null;
        target.close = null;
        target.emailForget = null;
        target.tilEmail = null;
        target.tokenEnter = null;
        target.formContainer = null;
        target.tokenUser = null;
        target.tokenUserEmail = null;
        target.tokenUserPassword = null;
        target.tokenUserPasswordConfirmation = null;
        // The anonymous listeners hold the target, so removing them lets the views drop their
        // reference to PasswordForget.
        sendView.setOnClickListener(null);
        sendView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
