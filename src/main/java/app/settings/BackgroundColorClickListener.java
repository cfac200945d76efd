/*
 * Handles two settings-screen clicks, chosen by kind. Kind 0 opens the login screen. Any other
 * kind builds a list of seven color names and shows them in a single-choice dialog. The dialog
 * items and the list handed to the choice listener come from the same ArrayList, so a tapped
 * position refers to the same name in both.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class BackgroundColorClickListener
        implements android.view.View.OnClickListener
{
    public BackgroundColorClickListener(SettingsActivity settingsactivity, int i)
    {
        kind = i;
        activity = settingsactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // Only 0 is special; every other value, including negative ones, reaches the color dialog.
        switch (kind)
        {
        case 0:
            int i = SettingsActivity.REQUEST_CODE;
            Objects.requireNonNull(activity);
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;

        default:
            Objects.requireNonNull(activity);
            // Order matters because a tapped dialog position indexes this list: position 0 is
            // Transparent and position 6 is Blue.
            ArrayList arraylist1 = new ArrayList();
            arraylist1.add("Transparent");
            arraylist1.add("Black");
            arraylist1.add("Grey");
            arraylist1.add("Red");
            arraylist1.add("Yellow");
            arraylist1.add("Green");
            arraylist1.add("Blue");
            String as[] = new String[arraylist1.size()];
            i = 0;
            // Copies each entry into the array that setItems needs; once i reaches the list size
            // (7), the dialog is built and the method returns, which is the only way out of the
            // loop.
            do
            {
                if (i >= arraylist1.size())
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);

                    builder.setTitle(R.string.bg_font_color);
                    builder.setCancelable(true);
                    // The choice listener gets the same list object the items were copied from,
                    // together with the fixed value 2.
                    com.stripe.android.view.SubtitleBackgroundChoiceListener listener = new com.stripe.android.view.SubtitleBackgroundChoiceListener(activity, arraylist1, 2);
                    builder.setItems(as, listener);
                    builder.show();
                    return;
                }
                as[i] = String.valueOf(arraylist1.get(i));
                i++;
            } while (true);
        }
    }

    /**
     * Set once in the constructor; selects the branch taken in onClick.
     */
    public final int kind;
    public final SettingsActivity activity;
}
