/*
 * Forwards each changed preference key to an RxJava emitter, and stops emitting once the
 * downstream has cancelled, while the listener itself stays registered.
 */
package settings;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.FlowableEmitter;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FlowableEmitter emitter;

    public PreferenceChangeListener(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key) {
        if (!emitter.isCancelled()) {
            emitter.onNext(key);
        }
    }
}
