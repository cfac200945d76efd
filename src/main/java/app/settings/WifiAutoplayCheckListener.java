/*
 * A switch listener shared by two settings. Kind 0 stores the switch state under wifi_check, and
 * kind 1 or any other value stores it under autoplay_check. Both write through the activity's
 * editor with apply().
 */
package app.settings;

import android.widget.CompoundButton;

import com.lordalix.ui.settings.SettingsActivity;

public final class WifiAutoplayCheckListener
        implements CompoundButton.OnCheckedChangeListener
{
    public WifiAutoplayCheckListener(SettingsActivity activity, int i)
    {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        // The kind only selects the key; in both branches the stored value equals isChecked.
        switch (kind){
            case 0:
                if (isChecked)
                {
                    activity.editor.putBoolean("wifi_check", true).apply();
                } else
                {
                    activity.editor.putBoolean("wifi_check", false).apply();
                }
                break;
            default:
                if (isChecked)
                {
                    activity.editor.putBoolean("autoplay_check", true).apply();
                } else
                {
                    activity.editor.putBoolean("autoplay_check", false).apply();
                }
                break;
        }
    }

    /**
     * Fixed at construction, so one instance serves exactly one of the two switches.
     */
    public final int kind;
    public final SettingsActivity activity;
}
