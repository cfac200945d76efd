package settings;

import android.content.SharedPreferences;

import xh.e_2;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final e_2 emitter;

    public PreferenceChangeListener(e_2 emitter) {
        this.emitter = emitter;
    }

    @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key) {
        if (!emitter.d()) {
            emitter.c(key);
        }
    }
}
