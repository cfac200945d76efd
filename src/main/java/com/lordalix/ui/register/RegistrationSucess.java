/*
 * Shows the success screen on a data-bound splash layout with the logo and the server's splash
 * image, with the system bars hidden. Its login button is handed to a NavigationClickListener.
 */
package com.lordalix.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.callbacks.NavigationClickListener;
import app.common.AppUtils;
import app.databinding.SplashScreenBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.lordalix.R;
import com.lordalix.di.Injectable;

import javax.inject.Inject;

import repository.MediaRepository;

/**
 * Shown once an account is created; its button goes on to the main screen.
 */
public class RegistrationSucess extends AppCompatActivity implements Injectable {

    /**
     * Passed to hideSystemBar as its last argument.
     */
    public static final int INIT_MARKER = 0;

    @Inject
    public MediaRepository mediaRepository;

    public SplashScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_sucess);
        AppUtils.hideSystemBar(this, true, INIT_MARKER);
        AppUtils.loadLogo(this, binding.logoImageTop);
        // The background comes from the server settings; it is cached on disk but skipped in
        // memory, and cross-fades in.
        Glide.with(getApplicationContext()).asBitmap().load(mediaRepository.getSettings().getSplashImage())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding.splashImage);
        // The tap is handled wholly by NavigationClickListener, which is given this activity and
        // the value 7.
        binding.btnLogin.setOnClickListener(new NavigationClickListener(this, 7));
    }
}
