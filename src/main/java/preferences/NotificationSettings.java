package preferences;

import android.content.Intent;

/**
 * The download notifications' settings page as its sound preference's click reads it: the launcher
 * of the system ringtone picker, whose pick the page stores as the notification sound.
 */
public class NotificationSettings {

    /** Starts an activity for its result (the options are an ActivityOptionsCompat, or null). */
    public interface Launcher {
        void launch(Intent intent, Object options);
    }

    public Launcher ringtonePickerLauncher;
}
