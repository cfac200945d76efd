/*
 * Checks under Robolectric that the app's push-message service posts a system notification for a
 * movie message, that tapping it opens the movie launch screen, and that a Settings switch stops
 * and restores posting. A shared TestServer, started once per class, answers the app's network
 * calls. The test first runs the splash screen until a profile arrives, then sends messages
 * through deliver() and counts posted notifications through system(). The order matters: the first
 * delivery checks the default state before Settings is ever opened.
 */
package com.lordalix.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lordalix.ui.notifications.NotificationManager;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push notifications: the start joins the topic, the settings switch leaves it; a title's message opens the title. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Fetches the shadow of the platform notification service, whose size() is the count of
     * notifications posted so far in this test run.
     */
    private static ShadowNotificationManager system() {
        return shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The push service delivers a message of the "all" topic about movie 1. */
    private static void deliver() {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), NotificationManager.class)
                .putExtra("from", "/topics/all").putExtra("type", "movie").putExtra("id", "1")
                .putExtra("title", "Harbor Lights").putExtra("message", "New in the catalog");
        // Each call builds a new service instance and runs create then startCommand with the
        // message as its intent, which is how a delivered message reaches the service here.
        Robolectric.buildService(NotificationManager.class, message).create().startCommand(0, 1);
    }

    @Test
    public void startJoinsTheTopicAndTheSwitchLeavesIt() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A non-null profile value marks the start as finished, including joining the topic,
        // before any message is sent.
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);

        // A new install: the switch is on by default and Settings was never opened.
        deliver();
        TestServer.awaitMain(() -> system().size() == 1);
        Notification notification = system().getAllNotifications().get(0);
        assertEquals("Harbor Lights", notification.extras.getString(Notification.EXTRA_TITLE));

        // getSavedIntent exposes the intent wrapped by the notification's PendingIntent, so the
        // test can launch its target itself.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MovieNotificationLaunchActivity.class.getName(), open.getComponent().getClassName());
        MovieNotificationLaunchActivity movie = Robolectric.buildActivity(MovieNotificationLaunchActivity.class, open).setup().get();
        // A screen that is not finishing accepted the intent; the title text becoming non-empty
        // shows the movie was loaded.
        assertFalse(movie.isFinishing());
        TestServer.awaitMain(() -> ((TextView) movie.findViewById(R.id.launch_title)).getText().length() > 0);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.darkModeSwitch.setChecked(false);
        deliver();
        // The condition never holds, so this only gives a message up to 500 ms to be posted; with
        // darkModeSwitch off the count must stay at 1.
        TestServer.awaitMain(() -> false, 500);
        assertEquals(1, system().size());
        settings.binding.darkModeSwitch.setChecked(true);
        deliver();
        // With the switch back on, posting resumes and the total reaches 2.
        TestServer.awaitMain(() -> system().size() == 2);
    }
}
