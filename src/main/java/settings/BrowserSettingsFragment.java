/*
 * Builds a one-entry preference screen in code rather than from XML. The entry is a clickable item
 * for deleting the in-app browser's cookies. Its click goes to a ViewModelCallbackDispatcher built
 * from this fragment.
 */
package settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.exoplayer2.analytics.ViewModelCallbackDispatcher;
import com.lordalix.R;

/**
 * The in-app browser's settings: deleting its cookies.
 */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {
    public View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the root view that the preference library inflates so other code can reach it. It
        // stays null until this runs.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        Preference cookies = new Preference(context);
        // findPreference can locate the entry by this key.
        cookies.setKey("pref_key_browser_delete_cookies");
        cookies.setTitle(R.string.dm_pref_delete_cookies);
        cookies.setOnPreferenceClickListener(new ViewModelCallbackDispatcher(this, 0));
        screen.addPreference(cookies);
        setPreferenceScreen(screen);
    }
}
