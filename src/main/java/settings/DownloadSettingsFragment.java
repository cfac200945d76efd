/*
 * Builds, in code, a screen with one entry showing the current download folder. A click hands this
 * fragment and that folder's Uri to a MultiCallbackHandler. When a result reaches onActivityResult
 * and openDocumentTree.onResult returns true, the entry's summary changes to the returned Uri.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.settings.SettingsFragment;

import app.ui.callbacks.MultiCallbackHandler;

/**
 * The download manager's download settings: the folder downloads are saved in.
 */
public class DownloadSettingsFragment extends PreferenceFragmentCompat {
    /**
     * The code the picker is created with. onActivityResult passes every code to onResult to
     * compare.
     */
    public static final int requestCode = 2;

    /**
     * Must hold the entry's key before the picker's result arrives. findPreference uses it to find
     * the entry to update.
     */
    public String pendingPrefKey;
    /** Picks the folder for the preference in pendingPrefKey. */
    public final SettingsFragment.FolderPicker openDocumentTree = new SettingsFragment.FolderPicker(this, requestCode);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        // The cast assumes the settings store is an AppPreferences.
        AppPreferences pref = (AppPreferences) app.text.AppUtils.getSettingsStore(context);
        Preference saveIn = new Preference(context);
        saveIn.setKey(getString(R.string.pref_key_save_downloads_in));
        saveIn.setTitle(R.string.dm_pref_save_in);
        // The summary and the click's Uri come from the same path, read once when the screen is
        // built.
        saveIn.setSummary(pref.getSaveDownloadsPath());
        saveIn.setOnPreferenceClickListener(new MultiCallbackHandler(this, Uri.parse(pref.getSaveDownloadsPath()), 0));
        screen.addPreference(saveIn);
        setPreferenceScreen(screen);
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        if (openDocumentTree.onResult(code, resultCode, data, pendingPrefKey)) {
            Preference saveIn = findPreference(pendingPrefKey);
            if (saveIn != null) {
                // Only the visible summary changes here; this line writes no path to the store.
                saveIn.setSummary(data.getData().toString());
            }
        }
    }
}
