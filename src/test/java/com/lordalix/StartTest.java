/*
 * Checks the app's start: the splash screen fills its profile from the server's settings, shows
 * the logo and, after its delay, starts the main screen. A second test builds the main screen with
 * no network and runs it to destroy.
 */
package com.lordalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** The program's start: the splash screen loads the settings from the API server, then moves on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void splashLoadsSettingsAndOpensMainScreen() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = splash.get();
        // The profile LiveData is set once the settings reply has arrived and been read.
        TestServer.awaitMain(() -> activity.viewModel.profile.getValue() != null);
        assertEquals("Lordalix", activity.appSettings.getSettings().getAppName());
        TestServer.awaitMain(() -> activity.binding.logoImage.getDrawable() != null); // Glide loads the logo

        // Runs the splash delay on the paused clock; only after it is the next intent recorded.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        assertNotNull(main.findViewById(com.lordalix.R.id.navigation));
    }

    @Test
    public void mainScreenOpenedOfflineClosesAgain() {
        // No active network; the test has no asserts, so it passes when create through destroy
        // throw nothing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(BaseActivity.class).setup().pause().stop().destroy();
    }
}
