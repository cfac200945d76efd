/*
 * Runs a two-step password reset screen. First the user submits an email and the server is asked
 * to send a reset token. On success, a second form takes the token, email, new password and
 * confirmation. Each step hides its form, shows a progress bar and enqueues a call whose callback
 * fills a fresh MutableLiveData; an observer tied to this activity then reacts to SUCCESS or
 * ERROR. A stored access token skips straight to BaseActivity, while close or a finished reset
 * returns to LoginActivity.
 */
package com.lordalix.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;
import com.lordalix.data.remote.Resource;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.viewmodels.LoginViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjector;

import javax.inject.Inject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import config.AdConfig2;
import repository.MediaRepository;

import app.media.ContentApi;
import repository.ResetPasswordCallback;
import repository.UpdatePasswordCallback;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.common.AppConstants;
import app.common.AppUtils;

import com.bumptech.glide.Glide;

public class PasswordForget extends AppCompatActivity implements HasAndroidInjector {
    public static final int INIT_MARKER = 0;


    /////////// DI
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Returns the injected dispatcher so dagger.android can find injectors for components hosted
     * by this activity.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
    //////////////////////end DI



    public Unbinder unbinder;

    ///////in Layout



    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.logoimagetop)
    public ImageView logoimagetop;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.splashImage)
    public ImageView splashImage;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.progressBar)
    public ProgressBar loader;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.close)
    public ImageView close;



    //for forget password
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.emailForget)
    public LinearLayout emailForget;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.til_email)
    public TextInputLayout tilEmail;


/////////////////////confirm token form

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tokenEnter)
    public LinearLayout tokenEnter;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.formContainer)
    public LinearLayout formContainer;


    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tokenUser)
    public TextInputLayout tokenUser;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tokenUserEmail)
    public TextInputLayout tokenUserEmail;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tokenUserPassword)
    public TextInputLayout tokenUserPassword;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tokenUserPasswordConfirmation)
    public TextInputLayout tokenUserPasswordConfirmation;




    /////// Fields
    public AwesomeValidation validation;
    /**
     * Zero, passed as the flags argument of hideSoftInputFromWindow, meaning no flags, and as the
     * last argument of AppUtils.hideSystemBar.
     */
    public static final int defaultValue = 0;

    /**
     * Read only in onCreate, to check for a stored access token.
     */
    @Inject
    public AdConfig2 sessionManager;

    /**
     * Supplies the poster URL shown as the background splash image.
     */
    @Inject
    public MediaRepository appConfig;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Created in onCreate from the injected factory; both click handlers take its authRepository
     * to make their network calls.
     */
    public LoginViewModel loginViewModel;



    /**
     * Called before each request is sent, once the handler has accepted the input.
     */
    public final void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), defaultValue);
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        // ButterKnife.bind must follow setContentView, since the bound views are looked up in that
        // layout.
        unbinder = ButterKnife.bind(this);
        // Needs viewModelFactory already injected; ViewModelProvider keeps the same LoginViewModel
        // across configuration changes of this activity.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);



        AppUtils.hideSystemBar(this, true, defaultValue);
        Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws its own system bar
        // backgrounds, so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);



      // The application context keeps this load from being bound to the activity's lifecycle, and
      // caching all data on disk while skipping the memory cache makes repeat loads come from
      // disk.
      Glide.with(getApplicationContext())
            .asBitmap()
            .load( AppConstants.hostApiUrl+"image/minilogo" )
            .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache( true )

            .into(logoimagetop);


      // Same loading options as the logo; the source is the poster URL of the injected
      // MediaRepository's default source.
      Glide.with(getApplicationContext())
                .asBitmap()
                .load( appConfig.defaultSource().posterUrl())
                .fitCenter()
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .transition(BitmapTransitionOptions.withCrossFade())
              .skipMemoryCache( true )
                .into(splashImage);



        // Validation with the errors shown on the TextInputLayouts
        validation = new AwesomeValidation( ValidationStyle.TEXT_INPUT_LAYOUT );
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);

        //Validation for emails

        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email );




          //Auto login
        if(sessionManager.getToken().getAccessToken() != null){
            // finish() removes this screen from the back stack, so Back from BaseActivity does not
            // return here.
            Intent i = new Intent(this,BaseActivity.class);
            startActivity(i);
            finish();
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        logoimagetop =null;
        // Releases the ButterKnife bindings made in onCreate; bound view fields must not be used
        // after this.
        unbinder.unbind();

    }




    /**
     * Step one: on valid input it swaps the email form for the loader and asks the server to mail
     * a reset token; the email form comes back only on ERROR.
     */
    @OnClick(R.id.btn_send_email)
    @SuppressLint("NonConstantResourceId")
    public void sendEmail(){

        final EditText emailET =(EditText) tilEmail.getEditText();
        final String email = emailET.getText().toString();

        tilEmail.setError(null);


        // Clearing both the layout's error and the validator's shown errors first keeps stale
        // messages from a previous attempt from lingering once the input passes.
        validation.clear();
        if(validation.validate()) {
            hideKeyboard();
            loader.setVisibility(View.VISIBLE);
            emailForget.setVisibility(View.GONE);

            ContentApi authRepository = loginViewModel.authRepository;
            MutableLiveData<Resource<?>> resetPasswordData = new MutableLiveData<>();
            // The callback is handed resetPasswordData; since LiveData replays its latest value to
            // a new observer, a result set before observe() below is still delivered.
            authRepository.primaryStore.sendPasswordResetEmail(email).enqueue(new ResetPasswordCallback(authRepository, resetPasswordData));

            // The observer is bound to this activity's lifecycle, so it fires only while the
            // activity is started and is removed when it is destroyed.
            resetPasswordData.observe( PasswordForget.this, resource -> {

                if (resource.status == Resource.Status.SUCCESS ) {

                    // On SUCCESS the email form stays hidden and the token form takes its place.
                    tokenEnter.setVisibility(View.VISIBLE);
                    Snackbar.make( (View) tilEmail.getParent(),"Token Send to Your Email, Check your Email Inbox!",Snackbar.LENGTH_SHORT).show();
                    loader.setVisibility(View.GONE);

                }
                else if (resource.status == Resource.Status.ERROR) {


                    // On ERROR the loader is hidden and the email form restored so the address can
                    // be corrected and resent; the server's message goes into a Snackbar.
                    loader.setVisibility(View.GONE);
                    emailForget.setVisibility(View.VISIBLE);

                    Snackbar.make((View) tilEmail.getParent(), resource.errorMessage, Snackbar.LENGTH_SHORT).show();
                }


            });




        }

    }



    /**
     * Leaves the reset flow for LoginActivity and finishes this screen so Back does not return to
     * it.
     */
    @OnClick(R.id.close)
    @SuppressLint("NonConstantResourceId")
    public void uclose(){

        Intent i = new Intent(this,LoginActivity.class);
        startActivity(i);
        finish();

    }





    /**
     * Step two: the four values are sent as typed, and on ERROR the server's per-field errors are
     * shown on the matching inputs.
     */
    @OnClick(R.id.btn_update_password)
    @SuppressLint("NonConstantResourceId")
    public void updatePassword(){

        String tokenEntered =  tokenUser.getEditText().getText().toString();
        String tokenEMail = tokenUserEmail.getEditText().getText().toString();
        String tokenPass = tokenUserPassword.getEditText().getText().toString();
        String tokenPasswordConfirmed = tokenUserPasswordConfirmation.getEditText().getText().toString();

        // Errors from the previous attempt are cleared before the new request so only the server's
        // latest errors remain visible.
        tokenUserEmail.setError(null);
        tokenUser.setError(null);
        tokenUserPassword.setError(null);
        tokenUserPasswordConfirmation.setError(null);

        //RESET FORM VALIDATION

        validation.clear();



            hideKeyboard();
            loader.setVisibility(View.VISIBLE);
            tokenEnter.setVisibility(View.GONE);

            ContentApi authRepository = loginViewModel.authRepository;
            MutableLiveData<Resource<?>> updatePasswordData = new MutableLiveData<>();
            // As in sendEmail, a fresh LiveData per request is filled by the callback and read by
            // the observer below.
            authRepository.primaryStore.resetPassword(tokenEntered,tokenEMail,tokenPass,tokenPasswordConfirmed).enqueue(new UpdatePasswordCallback(authRepository, updatePasswordData));

            updatePasswordData.observe( PasswordForget.this, apiResponseResource -> {

                if (apiResponseResource.status == Resource.Status.SUCCESS ) {



                    // A successful reset ends the flow at LoginActivity, where the new password
                    // can be used; finishing keeps this screen off the back stack.
                    Intent i = new Intent(this,LoginActivity.class);
                    startActivity(i);
                    finish();



                }
                else if (apiResponseResource.status == Resource.Status.ERROR) {

                            // The token form is shown again with its typed values intact so the
                            // flagged fields can be fixed.
                            loader.setVisibility(View.GONE);
                            tokenEnter.setVisibility(View.VISIBLE);


                            // When errors() is null the failure carries no field details, and only
                            // the form is restored.
                            if(apiResponseResource.errors()!=null){

                                Object errObjectEmail;
                                errObjectEmail = apiResponseResource.errors().getEmail();

                                // Each field error is set only when the server returned one for
                                // that field; String.valueOf shows the object's toString text as
                                // it is.
                                if(errObjectEmail != null)
                                tokenUserEmail.setError( String.valueOf(errObjectEmail) );


                                Object errObjectToken;
                                errObjectToken = apiResponseResource.errors().getToken();

                                if(errObjectToken != null)
                                tokenUser.setError( String.valueOf(errObjectToken) );


                                Object errObjectPass;
                                errObjectPass = apiResponseResource.errors().getPassword();

                                if(errObjectPass != null)
                                tokenUserPassword.setError( String.valueOf(errObjectPass) );

                                Object errObjectPassConfirm;
                                errObjectPassConfirm = apiResponseResource.errors().getPasswordConfirm();

                                if(errObjectPassConfirm != null)
                                tokenUserPasswordConfirmation.setError( String.valueOf(errObjectPassConfirm ));

                            }

                        }

                    });

        }





    }
