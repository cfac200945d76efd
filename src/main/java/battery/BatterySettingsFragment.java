/*
 * Builds the download manager's battery settings screen in code as four switches, each off by
 * default and stored under its string key. Turning the custom battery switch on shows a
 * confirmation dialog through DialogEventHandler. Dialog events return through a subscription made
 * in onCreatePreferences and passed to SharedCallbackDispatcher with this fragment.
 * onCustomBatteryDialogDeclined turns the setting off in the stored settings and on the switch.
 * The subscription is kept in disposables and cleared in onDestroy.
 */
package battery;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.exoplayer2.offline.SharedCallbackDispatcher;
import com.lordalix.R;

import dialogs.DialogEventHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import settings.AppPreferences;

/**
 * The download manager's battery settings. Turning the custom battery level on asks first; saying
 * no turns it off again.
 */
public class BatterySettingsFragment extends PreferenceFragmentCompat {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SwitchPreferenceCompat custom;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        screen.addPreference(toggle(context, R.string.pref_key_download_only_when_charging, R.string.dm_pref_charging_only));
        screen.addPreference(toggle(context, R.string.pref_key_battery_control, R.string.dm_pref_battery_control));
        custom = toggle(context, R.string.pref_key_custom_battery_control, R.string.dm_pref_custom_battery);
        custom.setOnPreferenceChangeListener((Preference preference, Object value) -> {
            if (Boolean.TRUE.equals(value)) {
                DialogEventHandler.newInstance(getString(R.string.dm_pref_custom_battery),
                        getString(R.string.dm_pref_custom_battery_text), 0, getString(R.string.ok),
                        getString(R.string.cancel), null, true).show(getChildFragmentManager(), "custom_battery_dialog");
            }
            // Returning true lets the switch turn on at once, before the user answers, and only a
            // decline turns it back off; turning it off shows no dialog.
            return true;
        });
        screen.addPreference(custom);
        screen.addPreference(toggle(context, R.string.pref_key_cpu_do_not_sleep, R.string.dm_pref_cpu_awake));
        setPreferenceScreen(screen);
        disposables.add(DialogEventHandler.observeEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SharedCallbackDispatcher(this, 8)));
    }

    private SwitchPreferenceCompat toggle(Context context, int key, int title) {
        SwitchPreferenceCompat toggle = new SwitchPreferenceCompat(context);
        toggle.setKey(getString(key));
        toggle.setTitle(title);
        // A switch with no stored value therefore shows as off.
        toggle.setDefaultValue(false);
        return toggle;
    }

    /** The custom battery level was declined: it is turned off. */
    public void onCustomBatteryDialogDeclined() {
        ((AppPreferences) app.text.AppUtils.getSettingsStore(requireContext())).setCustomBatteryControl(false);
        // custom is still null if the preferences were never created, and then only the stored
        // setting changes.
        if (custom != null) {
            custom.setChecked(false);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing the subscription stops dialog events from reaching this fragment once it is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
