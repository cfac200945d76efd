package settings;

import android.content.SharedPreferences;

import bi.a_2;

public final class UnregisterListenerAction implements a_2 {
    public final AppPreferences settings;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public UnregisterListenerAction(AppPreferences settings,
                                    SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.settings = settings;
        this.listener = listener;
    }
    @Override public final void run() {
        settings.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
