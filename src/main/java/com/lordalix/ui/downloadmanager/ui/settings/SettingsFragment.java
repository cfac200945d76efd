/*
 * Builds the download manager's settings screen in code: two network switches, a row for the
 * folder that finished downloads move to, three rows that open sub-pages, and a row that clears
 * downloads. Choosing a folder takes two calls: moveHandler.launch opens the file manager dialog
 * with REQUEST_CODE, and the result comes back through onActivityResult to FolderPicker.onResult.
 * onResult writes the chosen URI to the default SharedPreferences under moveKey, and the row's
 * summary is then refreshed from the same URI. moveKey must hold a preference key when the result
 * arrives; otherwise nothing is stored. onPreferenceSelected puts the matching sub-page fragment
 * in place of this one.
 */
package com.lordalix.ui.downloadmanager.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.exoplayer2.analytics.PairedCallbackDispatcher;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import app.events.CallbackDispatcher;
import battery.BatterySettingsFragment;
import settings.AppPreferences;
import settings.BrowserSettingsFragment;
import settings.DownloadSettingsFragment;

/**
 * The download manager's settings: the network rules, the folder finished downloads move to, and
 * the download, battery and browser pages.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    /**
     * onResult ignores any result whose request code differs, so this value must not clash with
     * other requests this fragment starts for a result.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * onPreferenceSelected compares against these same three strings, so renaming one here changes
     * which row opens which page.
     */
    private static final String KEY_DOWNLOADS = "dm_settings_downloads";
    private static final String KEY_BATTERY = "dm_settings_battery";
    private static final String KEY_BROWSER = "dm_settings_browser";

    /** Picks a folder for the preference in moveKey. */
    public final FolderPicker moveHandler = new FolderPicker(this, REQUEST_CODE);
    /**
     * Key that the next picked folder is saved under; while it is null, onResult rejects every
     * result and nothing is written.
     */
    public String moveKey;

    /** Asks the file manager for a folder and stores it under the fragment's pending key. */
    public static final class FolderPicker {
        /**
         * Supplies the context and starts the dialog, so the result is delivered to this
         * fragment's onActivityResult, which must forward it to onResult.
         */
        private final Fragment fragment;
        private final int requestCode;

        public FolderPicker(Fragment fragment, int requestCode) {
            this.fragment = fragment;
            this.requestCode = requestCode;
        }

        /**
         * Only forwards to launch; both entry points build the same intent.
         */
        public void handle(Uri start, Object options) {
            launch(start, options);
        }

        public void launch(Uri start, Object options) {
            Intent intent = new Intent(fragment.requireContext(), FileManagerDialog.class);
            // A null start is passed on as null rather than as a string; DIR_CHOOSER_MODE is the
            // mode the dialog is opened in.
            intent.putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(start == null ? null : start.toString(),
                    null, FileManagerConfig.DIR_CHOOSER_MODE));
            fragment.startActivityForResult(intent, requestCode);
        }

        /** Stores the picked folder under key; true when the result was this picker's. */
        public boolean onResult(int code, int resultCode, Intent data, String key) {
            // Every mismatch returns false without writing: another request code, a cancelled
            // result, no data or data URI, or no pending key. For example, a result with code 2
            // while requestCode is 1 is left for other handlers.
            if (code != requestCode || resultCode != Activity.RESULT_OK || data == null || data.getData() == null || key == null) {
                return false;
            }
            // apply() writes the URI string in the background, so a read right after returns the
            // new value from memory while the disk write may still be pending.
            PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                    .putString(key, data.getData().toString()).apply();
            return true;
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        // The cast throws ClassCastException if the settings store is not an AppPreferences.
        AppPreferences pref = (AppPreferences) app.text.AppUtils.getSettingsStore(context);

        SwitchPreferenceCompat unmetered = new SwitchPreferenceCompat(context);
        unmetered.setKey(getString(R.string.pref_key_umnetered_connections_only));
        unmetered.setTitle(R.string.dm_unmetered_only);
        // The default takes effect only while no value is stored under the key; a stored false or
        // true always wins.
        unmetered.setDefaultValue(false);
        screen.addPreference(unmetered);

        SwitchPreferenceCompat roaming = new SwitchPreferenceCompat(context);
        roaming.setKey(getString(R.string.pref_key_enable_roaming));
        roaming.setTitle(R.string.dm_pref_roaming);
        roaming.setDefaultValue(true);
        screen.addPreference(roaming);

        Preference move = new Preference(context);
        move.setKey(getString(R.string.pref_key_move_after_download_in));
        move.setTitle(R.string.dm_pref_move_after);
        // The summary shows the stored path when the screen is built; after a pick,
        // onActivityResult updates it.
        move.setSummary(pref.getMoveAfterDownloadPath());
        move.setOnPreferenceClickListener(new PairedCallbackDispatcher(this, Uri.parse(pref.getMoveAfterDownloadPath()), 0));
        screen.addPreference(move);

        screen.addPreference(page(context, KEY_DOWNLOADS, R.string.dm_pref_downloads));
        screen.addPreference(page(context, KEY_BATTERY, R.string.dm_pref_battery));
        screen.addPreference(page(context, KEY_BROWSER, R.string.dm_pref_browser));

        Preference clear = new Preference(context);
        clear.setKey("dm_settings_clear");
        clear.setTitle(R.string.dm_clear_downloads);
        clear.setOnPreferenceClickListener(preference -> {
            // Downloads are paused first; the cache clear then runs on the io scheduler, off the
            // main thread. The subscription is not kept, so leaving the screen does not cancel the
            // clear.
            downloads.PreferenceChangeHandler.getInstance(context).pauseAll();
            io.reactivex.rxjava3.core.Completable.fromAction(new downloads.CacheClearTask(context))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .subscribe();
            return true;
        });
        screen.addPreference(clear);
        // The screen is set only after every row is added, so all rows appear together.
        setPreferenceScreen(screen);
    }

    private Preference page(Context context, String key, int title) {
        Preference page = new Preference(context);
        page.setKey(key);
        page.setTitle(title);
        // Each sub-page row gets a new listener built from this fragment with kind 0; only the
        // row's key differs between them.
        page.setOnPreferenceClickListener(new CallbackDispatcher(this, 0));
        return page;
    }

    /** Opens the page of the preference picked. */
    public void onPreferenceSelected(String key) {
        Fragment page;
        if (KEY_DOWNLOADS.equals(key)) {
            page = new DownloadSettingsFragment();
        } else if (KEY_BATTERY.equals(key)) {
            page = new BatterySettingsFragment();
        } else if (KEY_BROWSER.equals(key)) {
            page = new BrowserSettingsFragment();
        } else {
            // Any other key opens nothing and starts no transaction.
            return;
        }
        // Replaces the container that holds this fragment's view, found as the view's parent, so
        // requireView throws if called before the view exists. addToBackStack makes Back return to
        // this screen.
        getParentFragmentManager().beginTransaction()
                .replace(((android.view.View) requireView().getParent()).getId(), page)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When onResult returns true, data and its URI are known to be non-null, so the summary
        // can read them directly.
        if (moveHandler.onResult(requestCode, resultCode, data, moveKey)) {
            Preference move = findPreference(moveKey);
            if (move != null) {
                move.setSummary(data.getData().toString());
            }
        }
    }
}
