/*
 * Login screen that connects an email and password form, Google and Facebook buttons, and an
 * app-password gate to LoginViewModel and SettingsViewModel. Every sign-in path ends in
 * observeLogin, which attaches an observer to the LiveData that the view model returns. onCreate
 * works in order: it copies the injected fields to their alias fields, looks up the views, and
 * only then adds the validation rules and listeners that use them. Google results return through
 * onActivityResult under RC_GOOGLE_SIGN_IN. Facebook results go through callbackManager, so every
 * activity result must also be handed to it.
 */
package com.lordalix.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.register.RegisterActivity;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.SettingsViewModel;

import java.util.Collections;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.callbacks.MultiActionClickListener;
import app.callbacks.NavigationClickListener;
import api.Resource;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.model.AuthTokens;
import app.media.ContentApi;
import config.AdConfig2;
import downloads.ObserverAdapter;
import repository.MediaRepository;

/**
 * Email and password login. When the server settings ask for the app password, its code panel is
 * shown first, and the form only once the code matches. The result observer keeps the tokens and
 * opens the main screen, or shows the login error.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {

    /**
     * REQUEST_CODE and DEFAULT_VALUE are both 0; DEFAULT_VALUE is the value passed to
     * hideSystemBar in onCreate.
     */
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * onActivityResult compares the request code with this value to pick out the Google sign-in
     * result; any other code skips the Google branch.
     */
    public static final int RC_GOOGLE_SIGN_IN = 9001;

    /**
     * The injected fields are null until injection runs; onCreate reads them right after
     * super.onCreate, so injection has to happen by then.
     */
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SharedPreferences.Editor editor;
    @Inject
    public AdConfig2 adConfig;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public ContentApi contentApi;
    @Inject
    public ViewModelProvider.Factory appContext;

    // The observers read the same objects under these names.
    public SharedPreferences preferences;
    public AdConfig2 sessionManager;
    public AdConfig2 session;

    public LoginViewModel loginViewModel;
    public SettingsViewModel settingsViewModel;
    public AwesomeValidation validation;
    public CallbackManager callbackManager;
    public GoogleSignInClient googleSignInClient;

    public LinearLayout formContainer;
    public ProgressBar loader;
    public Button mLoginButton;
    public LinearLayout code_access_enable;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public TextInputLayout tilAppPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        preferences = sharedPreferences;
        sessionManager = adConfig;
        session = adConfig;
        // Both view models come from the same factory and are scoped to this activity, so they
        // outlive configuration changes such as rotation while the activity stays.
        loginViewModel = new ViewModelProvider(this, appContext).get(LoginViewModel.class);
        settingsViewModel = new ViewModelProvider(this, appContext).get(SettingsViewModel.class);

        AppUtils.hideSystemBar(this, true, DEFAULT_VALUE);
        AppUtils.loadLogo(this, findViewById(R.id.logo_image_top));
        // The splash image is cached on disk but kept out of the memory cache, so each visit
        // decodes it again from disk or the network, with a cross-fade.
        Glide.with(getApplicationContext()).asBitmap().load(mediaRepository.getSettings().getSplashImage())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into((ImageView) findViewById(R.id.splash_image));

        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        mLoginButton = findViewById(R.id.btn_login);
        code_access_enable = findViewById(R.id.code_access_enable);
        tilEmail = findViewById(R.id.til_email);
        tilPassword = findViewById(R.id.til_password);
        tilAppPassword = findViewById(R.id.til_app_password);

        // In this style the error text appears on the TextInputLayout whose id each rule below
        // names.
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);
        // The email must match Android's EMAIL_ADDRESS pattern; otherwise err_email is shown on
        // til_email.
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The pattern needs at least one non-whitespace character, so "   " fails and " a "
        // passes; the password is not trimmed when sent.
        validation.addValidation(this, R.id.til_password, Pattern.compile(".*\\S.*"), R.string.err_required);

        // The password field's done key logs in.
        tilPassword.getEditText().setOnEditorActionListener((view, actionId, event) -> {
            // Only the Done action is consumed here; any other action returns false so the
            // keyboard's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                new NavigationClickListener(this, 4).onClick(view);
                return true;
            }
            return false;
        });
        mLoginButton.setOnClickListener(view -> login());
        findViewById(R.id.forgot_password).setOnClickListener(view -> startActivity(new Intent(this, PasswordForget.class)));
        findViewById(R.id.btn_register).setOnClickListener(view -> startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.btn_check_code).setOnClickListener(view -> checkAppPassword());
        findViewById(R.id.btn_get_code).setOnClickListener(new MultiActionClickListener(this, 6));

        // Google and Facebook hand back a token that the API server exchanges for the account's.
        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        findViewById(R.id.btn_google).setOnClickListener(view ->
                startActivityForResult(googleSignInClient.getSignInIntent(), RC_GOOGLE_SIGN_IN));
        // Created before registering the callback; onActivityResult forwards results to this same
        // instance.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Only the access token string goes to the view model; the server exchanges it for
                // the account's tokens.
                observeLogin(loginViewModel.loginWithFacebook(result.getAccessToken().getToken()));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                DialogHelper.showLoginErrorDialog(LoginActivity.this);
            }
        });
        findViewById(R.id.btn_facebook).setOnClickListener(view ->
                LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email")));

        // Only the value 1 hides the form and shows the code panel; any other value leaves the
        // form visible.
        if (mediaRepository.getSettings().getForcePasswordAccess() == 1) {
            formContainer.setVisibility(View.GONE);
            code_access_enable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the app password; ObserverAdapter shows the form (or the main screen) once it matches.
     */
    public void checkAppPassword() {
        // The code is sent as typed, not trimmed and not validated, so an empty field sends an
        // empty string.
        String code = tilAppPassword.getEditText().getText().toString();
        // The panel is hidden and the loader shown before the request; this method does not
        // restore the panel itself.
        code_access_enable.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        settingsViewModel.search(code);
        // Removing old observers first keeps repeated taps from stacking observers, each holding
        // an earlier code, on the same options LiveData.
        settingsViewModel.options.removeObservers(this);
        settingsViewModel.options.observe(this, new ObserverAdapter(this, code, 1));
    }

    public void login() {
        // Old error text is cleared before validate marks the fields again.
        clearErrors();
        // validate checks every rule, marks each field that fails, and returns false if any rule
        // fails; then no request is made.
        if (!validation.validate()) {
            return;
        }
        EditText email = tilEmail.getEditText();
        EditText password = tilPassword.getEditText();
        // The email is trimmed and the password is not; the last three arguments are always null
        // on this path.
        observeLogin(loginViewModel.login(email.getText().toString().trim(), password.getText().toString(), null, null, null));
    }

    /**
     * The result observer keeps the tokens and opens the main screen, or shows the login error.
     */
    public void observeLogin(LiveData<Resource<AuthTokens>> result) {
        // Each call adds a new observer on the LiveData it is given, tied to this activity's
        // lifecycle, so it stops receiving when the activity is destroyed.
        result.observe(this, new com.paypal.pyplcheckout.home.view.activities.a_2(this, 7));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to Facebook's callbackManager first, including Google's; the callback
        // manager handles only the results that belong to it.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in fails or is cancelled; the catch
                // below turns that into the login error dialog.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                observeLogin(loginViewModel.loginWithGoogle(account.getIdToken()));
            } catch (ApiException e) {
                DialogHelper.showLoginErrorDialog(this);
            }
        }
    }

    public void clearErrors() {
        // Removes the error text from every field that has a validation rule.
        validation.clear();
    }
}
