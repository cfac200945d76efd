/*
 * Handles a tap in the subtitle size dialog. It stores the chosen size string under subs_size,
 * refreshes the current-size label on the settings screen from that preference, and then dismisses
 * the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import com.lordalix.R;
import com.lordalix.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubtitleSizeListener
        implements DialogInterface.OnClickListener
{
    public SubtitleSizeListener(SettingsActivity activity, ArrayList sizes)
    {
        this.activity = activity;
        this.sizes = sizes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {

        // which indexes the sizes list that the picker built; for example, tapping position 3
        // stores 16f.
        activity.editor.putString("subs_size", (String)sizes.get(which)).apply();
        activity.preferences.getString("subs_size", "16f");
        // Reads the size back with 16f as the default when the key is absent, and formats it into
        // the current_subtitle text.
        activity.binding.subtitleSizeText.setText(String.format(activity.getString(R.string.current_subtitle),
                activity.preferences.getString("subs_size", "16f") ));
        dialog.dismiss();
    }

    public final SettingsActivity activity;
    public final ArrayList sizes;
}
