/*
 * Validates the form with AwesomeValidation, then hides it behind a loader while
 * LoginViewModel.register runs, and observes the result. On success the tokens go to AdConfig2 and
 * RegistrationSucess replaces this screen; on anything else the form returns with an error
 * snackbar. Field values are read through their TextInputLayouts by id.
 */
package com.lordalix.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import api.Resource;
import app.common.AppUtils;
import app.media.ContentApi;
import app.model.AuthTokens;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.LoginViewModel;

import java.util.regex.Pattern;

import javax.inject.Inject;

import config.AdConfig2;
import repository.MediaRepository;

/**
 * Account creation: first and last name, email, password and its confirmation. The form is sent
 * only when every field is filled, the email is valid and the confirmation matches; the new
 * account's tokens are kept and the success screen follows.
 */
public class RegisterActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_VALUE = 0;

    @Inject
    public AdConfig2 adConfig;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public ContentApi contentApi;
    @Inject
    public ViewModelProvider.Factory appContext;

    public LoginViewModel loginViewModel;
    public AwesomeValidation validation;
    public LinearLayout formContainer;
    public ProgressBar loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        loginViewModel = new ViewModelProvider(this, appContext).get(LoginViewModel.class);
        AppUtils.hideSystemBar(this, true, DEFAULT_VALUE);
        // This is the same background as the other account screens: taken from the server
        // settings, cached on disk only, and cross-faded in.
        Glide.with(getApplicationContext()).asBitmap().load(mediaRepository.getSettings().getSplashImage())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into((ImageView) findViewById(R.id.splash_image));
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);

        // At least one non-blank character is required: "x" passes, while "" and "  " fail; the
        // password needs nothing beyond this.
        Pattern notEmpty = Pattern.compile(".*\\S.*");
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);
        validation.addValidation(this, R.id.til_first_name, notEmpty, R.string.err_required);
        validation.addValidation(this, R.id.til_last_name, notEmpty, R.string.err_required);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        validation.addValidation(this, R.id.til_password, notEmpty, R.string.err_required);
        // This form of the rule compares the confirmation with the password field's text, so "abc"
        // against "abd" shows the confirmation error.
        validation.addValidation(this, R.id.til_password_confirmation, R.id.til_password, R.string.err_password_confirmation);

        findViewById(R.id.btn_register).setOnClickListener(view -> register());
        findViewById(R.id.close).setOnClickListener(view -> finish());
    }

    public void register() {
        // Earlier error text is cleared so that only the current failures show.
        validation.clear();
        if (!validation.validate()) {
            return;
        }
        // The form is swapped for the loader before the request goes out; the observer below swaps
        // them back on failure.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // textOf trims every value, the passwords included, so " secret " is sent as "secret".
        loginViewModel.register(textOf(R.id.til_first_name), textOf(R.id.til_last_name), textOf(R.id.til_email),
                textOf(R.id.til_password), textOf(R.id.til_password_confirmation)).observe(this, resource -> {
            // Any status other than SUCCESS takes the failure branch and restores the form.
            if (resource.status == Resource.Status2.SUCCESS) {
                // The response data is stored as the new account's tokens before the success
                // screen opens.
                adConfig.saveTokens(resource.data);
                startActivity(new Intent(this, RegistrationSucess.class));
                // finish() removes this screen, so going back from the success screen does not
                // return to the filled form.
                finish();
            } else {
                loader.setVisibility(View.GONE);
                formContainer.setVisibility(View.VISIBLE);
                Snackbar.make(formContainer, R.string.err_register, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private String textOf(int layoutId) {
        TextInputLayout layout = findViewById(layoutId);
        // The ids passed in are the til_ layouts validated above, and getEditText() is the text
        // field inside each one.
        return layout.getEditText().getText().toString().trim();
    }
}
