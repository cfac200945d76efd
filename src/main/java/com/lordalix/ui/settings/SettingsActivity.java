/*
 * Builds the settings screen in onCreate. Injected services are copied into alias fields that the
 * row listeners read, and the two view models come from the injected factory. Each switch and
 * label starts from a SharedPreferences key and hands changes to its listener. The account rows
 * depend on whether an access token is present. A few static helpers let the listeners clear the
 * cache, ending with the recomputed cache size shown again, and end the Facebook sign-in.
 */
package com.lordalix.ui.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Formatter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import api.ApiService;
import app.callbacks.ClickDispatchListener;
import app.callbacks.MainClickListener;
import app.common.AppUtils;
import app.databinding.SettingsBinding;
import app.managers.PrefsHelper;
import app.managers.SessionConfig;
import app.media.ContentApi;
import app.model.UserProfile;
import app.settings.BackgroundColorClickListener;
import app.settings.CacheClickListener;
import app.settings.CacheDialogClickListener;
import app.settings.ClearDialogClickListener;
import app.settings.ExtensionsCheckListener;
import app.settings.GdprOrLinkClickListener;
import app.settings.PlayerOptionsClickListener;
import app.settings.PushNotificationListener;
import app.settings.SoftwareExtensionsCheckListener;
import app.settings.SubtitleOptionsClickListener;
import app.settings.WifiAutoplayCheckListener;
import app.ui.callbacks.DialogDismissListener;

import com.facebook.login.LoginManager;
import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.profile.EditProfileActivity;
import com.lordalix.ui.viewmodels.MoviesListViewModel;
import com.lordalix.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import config.AdConfig2;
import repository.MediaRepository;

/**
 * The settings screen: the account (name, plan and its end date, login, profile, plans, cancel,
 * logout), player and subtitle options, Wi-Fi and autoplay, notifications, clearing the cache, the
 * list and the history, and the GDPR and about texts. Each row hands on to its listener in
 * app.settings.
 */
public class SettingsActivity extends AppCompatActivity implements Injectable {

    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;
    public static final int defaultCode = 0;

    /**
     * onCreate reads these fields directly, so they must be filled before it runs.
     */
    @Inject
    public ViewModelProvider.Factory appContext;
    @Inject
    public ContentApi contentApi;
    @Inject
    public SharedPreferences.Editor editor;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public AdConfig2 adConfig;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public PrefsHelper prefsHelper;
    @Inject
    public SessionConfig sessionConfig;

    // The listeners read the same objects under these names.
    public SharedPreferences preferences;
    /**
     * These stay null until onCreate assigns them, so a listener must not read them earlier.
     */
    public SharedPreferences.Editor prefs;
    public MediaRepository appInfo;
    public MediaRepository settingsManager;
    public SessionConfig authManager;
    public AdConfig2 tokenManager;
    public PrefsHelper deviceManager;
    /**
     * Taken from contentApi at creation, so a later change to primaryStore is not seen here.
     */
    public ApiService subscriptionRepository;

    public SettingsBinding binding;
    public SettingsViewModel viewModel;
    public MoviesListViewModel historyViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because every later step, and clearCache, writes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        preferences = sharedPreferences;
        prefs = editor;
        appInfo = mediaRepository;
        settingsManager = mediaRepository;
        authManager = sessionConfig;
        tokenManager = adConfig;
        deviceManager = prefsHelper;
        subscriptionRepository = contentApi.primaryStore;
        // Both view models use the same factory and are scoped to this activity.
        viewModel = new ViewModelProvider(this, appContext).get(SettingsViewModel.class);
        historyViewModel = new ViewModelProvider(this, appContext).get(MoviesListViewModel.class);

        AppUtils.setupToolbar(this, binding.toolbarInclude.toolbar, binding.appBar);
        AppUtils.loadToolbarLogo(this, binding.toolbarInclude.logoImage);

        // The account: a guest sees the login button; a signed-in user's profile fills the rest.
        viewModel.subscriptionLiveData.observe(this, new com.paypal.pyplcheckout.home.view.activities.a_2(this, 13));
        // getToken() must not be null. A non-null access token counts as signed in and loads the
        // profile. Otherwise the observer is fed null, and the close and edit-profile buttons are
        // hidden.
        if (adConfig.getToken().getAccessToken() != null) {
            viewModel.loadUser(subscriptionRepository);
        } else {
            viewModel.subscriptionLiveData.setValue(null);
            binding.closeButton.setVisibility(android.view.View.GONE);
            binding.resetButton.setVisibility(android.view.View.GONE);
        }
        // Runs for guests and signed-in users alike.
        viewModel.refreshAccount();
        binding.guestView.setOnClickListener(new BackgroundColorClickListener(this, 0));
        binding.resetButton.setOnClickListener(view -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.upgradeLayout.setOnClickListener(new SubtitleOptionsClickListener(this, 0));
        binding.closeButton.setOnClickListener(new ClickDispatchListener(this, 3));

        // Player and subtitle options.
        binding.autoplaySwitch.setChecked(preferences.getBoolean("enable_extentions", false));
        binding.autoplaySwitch.setOnCheckedChangeListener(new ExtensionsCheckListener(this));
        binding.notifySwitch.setChecked(preferences.getBoolean("enable_software_extentions", false));
        binding.notifySwitch.setOnCheckedChangeListener(new SoftwareExtensionsCheckListener(this));
        binding.darkModeSwitch.setChecked(preferences.getBoolean("switch_push_notification", true));
        binding.darkModeSwitch.setOnCheckedChangeListener(new PushNotificationListener(this));
        binding.lockSwitch.setChecked(preferences.getBoolean("wifi_check", false));
        // One listener class serves both the Wi-Fi and autoplay switches, told apart by kind 0 and
        // 1.
        binding.lockSwitch.setOnCheckedChangeListener(new WifiAutoplayCheckListener(this, 0));
        binding.enableSwitch.setChecked(preferences.getBoolean("autoplay_check", true));
        binding.enableSwitch.setOnCheckedChangeListener(new WifiAutoplayCheckListener(this, 1));
        binding.topSection.setOnClickListener(new PlayerOptionsClickListener(this, 1));
        binding.secondaryLabel.setText(preferences.getString("player_aspect_ratio", getString(R.string.player_default)));
        binding.footerLayout.setOnClickListener(new BackgroundColorClickListener(this, 1));
        binding.primaryLabel.setText(preferences.getString("subs_background", "Transparent"));
        binding.extraLayout.setOnClickListener(new SubtitleOptionsClickListener(this, 1));
        // The stored size string is shown as is, so an unset key shows 16f inside the
        // current_subtitle text.
        binding.subtitleSizeText.setText(String.format(getString(R.string.current_subtitle),
                preferences.getString("subs_size", "16f")));

        // Clearing, and the texts.
        binding.headerLayout.setOnClickListener(new CacheClickListener(this, 1));
        binding.optionsLayout.setOnClickListener(new CacheDialogClickListener(this, 1));
        binding.rightPanel.setOnClickListener(view -> showClearCacheDialog());
        // Measured once on opening; afterwards only clearCache refreshes the label.
        binding.summaryText.setText(Formatter.formatFileSize(this, sizeOf(getCacheDir())));
        binding.centerLayout.setOnClickListener(new GdprOrLinkClickListener(this, 0));
        binding.contentLayout.setOnClickListener(new MainClickListener(this, 9));
    }

    /**
     * Asks before clearing the cache; ClearDialogClickListener kind 0 clears it.
     */
    public void showClearCacheDialog() {
        // The buttons start with null listeners and get real ones after show(), because getButton
        // returns null until the dialog is shown. A listener set on the button itself replaces the
        // automatic dismiss, so the two listeners decide when the dialog closes.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.label_clear_cache)
                .setPositiveButton(R.string.label_confirm, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClearDialogClickListener(this, dialog, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(dialog, 11));
    }

    /**
     * Shows the plan's end date (yyyy-MM-dd); an end date that is not a date throws.
     */
    public void showExpiry(UserProfile profile) throws ParseException {
        // A null or blank end date leaves the current text untouched.
        if (profile.getExpiredIn() == null || profile.getExpiredIn().trim().isEmpty()) {
            return;
        }
        // parse reads a date from the start of the string and may leave trailing text such as a
        // time unread. Formatting back gives the normalised yyyy-MM-dd form, with both steps in
        // the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date end = format.parse(profile.getExpiredIn());
        binding.expiryText.setText(format.format(end));
    }

    /**
     * Deletes the files of the app's cache and shows the new size.
     */
    public static void clearCache(SettingsActivity activity) {
        // The cache directory itself stays; only its contents go. Files that fail to delete are
        // still counted in the new size.
        deleteContents(activity.getCacheDir());
        activity.binding.summaryText.setText(Formatter.formatFileSize(activity, sizeOf(activity.getCacheDir())));
    }

    /**
     * Ends the Facebook sign-in as part of logging out; the stored data is cleared by the caller.
     */
    public static void resetSession(SettingsActivity activity) {
        // Only the Facebook session ends here; no stored preference is touched.
        LoginManager.getInstance().logOut();
    }

    /**
     * Depth-first: a directory is emptied before its own delete, since File.delete fails on a
     * non-empty directory. Each delete's result is ignored, so a failure skips silently.
     */
    private static void deleteContents(File dir) {
        // listFiles gives null for a non-directory or an I/O error, and the loop is then skipped.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    /**
     * Sums file lengths recursively; directory entries add nothing themselves. For example, files
     * of 100 and 250 bytes plus a subdirectory holding 50 give 400; a missing or null path gives
     * 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // An unreadable directory counts as 0 rather than throwing.
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
