/*
 * An RxJava Action that, when run, removes the given change listener from the SharedPreferences
 * held by an AppPreferences, so that listener receives no more change callbacks from it.
 */
package settings;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.functions.Action;

public final class UnregisterListenerAction implements Action {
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
