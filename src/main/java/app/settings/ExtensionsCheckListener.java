/*
 * Mirrors a switch into the boolean preference enable_extentions through the activity's shared
 * editor; apply() stores it in the background, so the UI thread is not blocked.
 */
package app.settings;

import android.widget.CompoundButton;

import com.lordalix.ui.settings.SettingsActivity;

public final class ExtensionsCheckListener
        implements CompoundButton.OnCheckedChangeListener
{
    public ExtensionsCheckListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        // Both branches write the same key, so the stored value always equals isChecked.
        if (isChecked) {
            activity.editor.putBoolean("enable_extentions", true).apply();
        } else {
            activity.editor.putBoolean("enable_extentions", false).apply();
        }
    }

    public final SettingsActivity activity;
}
