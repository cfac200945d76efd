/*
 * Handles three settings clicks, chosen by kind. Kind 0 subscribes a ListContentObserver to the
 * view model's subscriptionLiveData. Kind 1 shows an aspect-ratio picker built from five string
 * resources. Any other kind opens the configured website, or a fixed page, with an ACTION_VIEW
 * intent. The kind 0 observer is held in this instance, so repeated clicks keep only one observer
 * from this listener registered; observers added by other instances are left alone.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayerOptionsClickListener
        implements View.OnClickListener
{
    public PlayerOptionsClickListener(SettingsActivity activity, int i)
    {
        kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind){
            case 0:
                // Each click replaces the previous observer on subscriptionLiveData for this activity.
                if (subscriptionObserver != null)
                    activity.viewModel.subscriptionLiveData.removeObserver(subscriptionObserver);
                // The value 11 is passed to the observer unchanged.
                subscriptionObserver = new com.stripe.android.paymentsheet.ListContentObserver(activity, 11);
                // Binding the observer to the activity's lifecycle makes LiveData stop delivering
                // to it once the activity is destroyed.
                activity.viewModel.subscriptionLiveData.observe(activity, subscriptionObserver);
                return;
            case 1:
                Activity activity1 = activity;
                int i = SettingsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity1);
                ArrayList arraylist = new ArrayList();
                // The entries are localized labels. The same list goes to the choice listener, so
                // a tapped position picks the matching label; for example, position 2 is
                // player_169.
                arraylist.add(activity1.getString(R.string.player_default));
                arraylist.add(activity1.getString(R.string.player_43));
                arraylist.add(activity1.getString(R.string.player_169));
                arraylist.add(activity1.getString(R.string.player_fullscreen));
                arraylist.add(activity1.getString(R.string.player_room));
                String as[] = new String[arraylist.size()];
                // Copies the labels into the String array that setItems takes.
                for (int j = 0; j < arraylist.size(); j++)
                    as[j] = String.valueOf(arraylist.get(j));

                AlertDialog.Builder builder = new AlertDialog.Builder(activity1, R.style.MyAlertDialogTheme);
                builder.setTitle("Aspect Ratio..");
                builder.setCancelable(true);
                // Receives the activity, the label list and the fixed value 3.
                com.stripe.android.view.PlayerOptionChoiceListener listener = new com.stripe.android.view.PlayerOptionChoiceListener(activity1, arraylist, 3);
                builder.setItems(as, listener);
                builder.show();
                break;
            default:
                // Only an empty string selects the fixed page; a value made only of spaces counts
                // as configured and is parsed as it is.
                if(activity.appInfo.getConfig().getWebsiteUrl().isEmpty()){
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://market.example/user/vendor")));
                }else{
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.appInfo.getConfig().getWebsiteUrl())));
                }
                break;
        }
    }

    public final int kind;
    public final SettingsActivity activity;
    /**
     * The last observer this listener registered; it is null until the first kind 0 click.
     */
    private com.stripe.android.paymentsheet.ListContentObserver subscriptionObserver;
}
