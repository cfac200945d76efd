/*
 * Copies a switch state into the boolean preference enable_software_extentions through the
 * activity's shared editor, with apply() writing it in the background.
 */
package app.settings;

import android.widget.CompoundButton;

import com.lordalix.ui.settings.SettingsActivity;

public final class SoftwareExtensionsCheckListener
        implements android.widget.CompoundButton.OnCheckedChangeListener
{
    public SoftwareExtensionsCheckListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {

        // Each toggle writes exactly isChecked, so repeated events with the same state store the
        // same value.
        if (isChecked)
        {
            activity.editor.putBoolean("enable_software_extentions", true).apply();
        } else
        {
            activity.editor.putBoolean("enable_software_extentions", false).apply();
        }
    }

    public final SettingsActivity activity;
}
