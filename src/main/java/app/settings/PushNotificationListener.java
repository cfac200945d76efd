/*
 * Keeps a push-notification switch, its stored preference and the Firebase topic subscription in
 * step. Checking writes switch_push_notification as true and subscribes to the all topic.
 * Unchecking writes false and unsubscribes.
 */
package app.settings;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lordalix.ui.settings.SettingsActivity;

public final class PushNotificationListener
        implements CompoundButton.OnCheckedChangeListener
{
    public PushNotificationListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {

        if (isChecked) {
            activity.editor.putBoolean("switch_push_notification", true).apply();
            // The returned Task is not awaited, so the preference is saved even if the
            // subscription fails later.
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/all");
        } else {
            activity.editor.putBoolean("switch_push_notification", false).apply();
            // Only the shared all topic is touched; any other topic subscriptions stay as they
            // are.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/all");
        }
    }

    public final SettingsActivity activity;
}
