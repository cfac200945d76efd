/*
 * Shows the splash screen: applies the theme, sets the layout, gets the settings view model, hides
 * the system bars and loads the logo and the configured splash image. It then takes one of three
 * branches. If appInfo is non-null, it shows a full-screen warning dialog naming that app.
 * Otherwise, if the settings ask for a VPN check and vpnBlocked is true, it closes the task with a
 * message. Otherwise the view model loads its data, observers watch its profile and plan, and a
 * runnable fires two seconds later.
 */
package com.lordalix.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.callbacks.DialogHelpers;
import app.callbacks.MultiActionClickListener;
import app.callbacks.NavigationClickListener;
import app.common.AppUtils;
import app.files.ConfigProvider;
import app.databinding.SplashBaseBinding;

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.SettingsViewModel;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import repository.MediaRepository;
import app.managers.PrefsHelper;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

    /**
     * Read once in onCreate: when non-null, startup stops at the warning dialog that shows this
     * application's label.
     */
    public ApplicationInfo appInfo;
    public SplashBaseBinding binding;
    /**
     * Zero, passed as the flags argument both to hideSystemBars and to the dialog background
     * helper.
     */
    public static final int defaultFlags = 0;


    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public SettingsViewModel viewModel;

    @Inject
    public PrefsHelper navigator;

    @Inject
    public MediaRepository appSettings;


    /**
     * Only matters when the settings' VPN check equals exactly 1; then a true value closes the
     * task instead of loading data.
     */
    public boolean vpnBlocked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that the views inflated below already use
        // it.
        ConfigProvider.applyTheme(this);
        super.onCreate(savedInstanceState);
        /*Setting content based on main layout*/
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        /*initializing ViewModel: reuse the stored one or create it through the factory*/
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = SettingsViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the same key ViewModelProvider uses by default, so the stored instance survives
        // configuration changes and is shared with any plain get(SettingsViewModel.class) on this
        // activity.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, SettingsViewModel.class);
        viewModel = (SettingsViewModel) model;

        AppUtils.hideSystemBars(this, true, defaultFlags);

        /*Setting logo */
        AppUtils.loadLogo(this, binding.logoImage);


        /*Setting splash image */
        Glide.with(getApplicationContext()).asBitmap().load(appSettings.getSettings().getSplashImage())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(binding.splashImage);


        /*warning about a detected sniffer app*/
        if(appInfo != null){
            String appName = appInfo.loadLabel(getPackageManager()).toString();
            Dialog dialog = new Dialog(this);
            // The no-title feature has to be requested before setContentView, or the window
            // rejects it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_sniffer);
            dialog.setCancelable(true);

            // The parameters come from the dialog's own window and are then widened to fill the
            // screen. They are applied only after show().
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(defaultFlags, dialog.getWindow());
            DialogHelpers.copyWindowAttributes(dialog, params);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            View btn_cancel = dialog.findViewById(R.id.bt_close);
            btn_cancel.setOnClickListener(new MultiActionClickListener(this, 10));

            View btn_quit= dialog.findViewById(R.id.bt_getcode);
            btn_quit.setOnClickListener(new NavigationClickListener(this, 9));

            TextView textWarning = dialog.findViewById(R.id.app_sniffer_name);
            // An app labelled Foo produces the text "Foo Detected !".
            textWarning.setText(String.format("%s Detected !", appName));

            dialog.show();
            // Attributes are set after show(), once the window exists, so the MATCH_PARENT size
            // takes effect on the visible dialog.
            dialog.getWindow().setAttributes(params);
        }else{
            if (appSettings.getSettings().getVpnCheck() == 1 && vpnBlocked) {
                // finishAffinity closes this activity and those below it in the task. The toast is
                // a system overlay, so it still appears after finishing.
                this.finishAffinity();
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            } else {
                // Loading starts before the observers attach. Observing with this activity as
                // owner still delivers the latest value once started, so an early result is not
                // lost.
                viewModel.loadAll();
                viewModel.profile.observe(this, new com.stripe.android.ScreenDataObserver(this, 11));
                viewModel.plan.observe(this, new com.stripe.android.ResumePointObserver(this, 7));
                // Fires 2000 ms later on the main thread, whether or not the profile or plan
                // observers have run by then.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DelayedActivityRunnable(this, 10), 2000);
            }
        }
    }


}
