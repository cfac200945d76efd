/*
 * Hosts a PreferenceFragmentCompat that builds its screen in code with one entry: the friendly
 * name of the connected cast device, or a no-device text.
 */
package com.lordalix.ui.player.cast.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;

/**
 * The cast settings screen: the device this app casts to (or that there is none) and the
 * receiver it plays on.
 */
public class CastPreference extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.cast_settings);
        // This runs only on first creation; after a recreate the fragment manager restores the
        // fragment itself, and replacing here again would build a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new CastSettingsFragment()).commit();
        }
    }

    public static class CastSettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            Context context = getPreferenceManager().getContext();
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
            // The session is looked up once, when the screen is built, so the summary does not
            // follow a connect or disconnect while the screen stays open.
            CastSession session = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(context);
            Preference device = new Preference(context);
            device.setKey("cast_device");
            device.setTitle(R.string.cast_device);
            // Any of three cases falls back to the no-device text: no session, a session that is
            // not connected, or one without a device.
            device.setSummary(session != null && session.isConnected() && session.getCastDevice() != null
                    ? session.getCastDevice().getFriendlyName() : getString(R.string.no_cast_device));
            screen.addPreference(device);
            setPreferenceScreen(screen);
        }
    }
}
