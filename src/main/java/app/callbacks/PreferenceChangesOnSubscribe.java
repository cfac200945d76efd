package app.callbacks;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import settings.AppPreferences;
import settings.PreferenceChangeListener;
import settings.UnregisterListenerAction;

/**
 * Starts a stream of changed preference keys, by kind. Kind 6 watches the download manager's
 * settings (an AppPreferences) until the stream is cancelled.
 */
public final class PreferenceChangesOnSubscribe implements FlowableOnSubscribe<String> {
    public final Object target;
    public final int kind;

    public PreferenceChangesOnSubscribe(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void subscribe(FlowableEmitter<String> emitter) {
        if (kind == 6) {
            AppPreferences settings = (AppPreferences) target;
            PreferenceChangeListener listener = new PreferenceChangeListener(emitter);
            settings.prefs.registerOnSharedPreferenceChangeListener(listener);
            emitter.setDisposable(Disposable.fromAction(new UnregisterListenerAction(settings, listener)));
        }
    }
}
