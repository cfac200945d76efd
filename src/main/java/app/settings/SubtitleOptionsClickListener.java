/*
 * Handles two settings clicks, chosen by kind. Kind 0 registers a kind-0 PlansObserver on the view
 * model's plansLiveData, which shows the plans dialog when data arrives. Any other kind shows a
 * subtitle font-size picker. The sizes are kept as strings such as 16f, and the list goes to
 * SubtitleSizeListener along with dialog items copied from it, so a tapped position selects the
 * matching size.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class SubtitleOptionsClickListener
        implements View.OnClickListener
{
    public SubtitleOptionsClickListener(SettingsActivity activity, int i)
    {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
        case 0:
            SettingsActivity settingsActivity = activity;
            // Each click adds another lifecycle-bound observer, and LiveData delivers an
            // already-set value to a new active observer at once.
            settingsActivity.viewModel.plansLiveData.observe(settingsActivity, new PlansObserver(activity, 0));
            return;

        default:
            int i = SettingsActivity.REQUEST_CODE;
            Objects.requireNonNull(activity);
            ArrayList arraylist = new ArrayList();
            arraylist.add("10f");
            arraylist.add("12f");
            arraylist.add("14f");
            arraylist.add("16f");
            arraylist.add("20f");
            arraylist.add("24f");
            arraylist.add("30f");
            String as[] = new String[arraylist.size()];
            i = 0;
            // Copies each size into the items array; when i reaches 7, the dialog is shown and the
            // method returns.
            do
            {
                if (i >= arraylist.size())
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);

                    builder.setTitle(R.string.fonts_size);
                    builder.setCancelable(true);
                    // Gets the same list the items came from, so index 0 maps to 10f and index 6
                    // to 30f.
                    SubtitleSizeListener listener = new SubtitleSizeListener(activity, arraylist);
                    builder.setItems(as, listener);
                    builder.show();
                    return;
                }
                as[i] = String.valueOf(arraylist.get(i));
                i++;
            } while (true);
        }
    }

    public final int kind;
    public final SettingsActivity activity;
}
