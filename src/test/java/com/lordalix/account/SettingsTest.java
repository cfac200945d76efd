/*
 * Tests the settings screen three ways: signed in as a premium account with a plan name and end
 * date, signed in with a token the server does not know, and through the logout button in the main
 * screen's drawer. Sign-in is simulated by writing an access token into the app's preferences
 * before the screen is built; the screen then loads the profile from the test server with that
 * token. The class setup adds the plan account and maps its token to it on the server. All tests
 * share those preferences and server maps.
 */
package com.lordalix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.JsonObject;
import com.lordalix.TestServer;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The settings screen: the account's plan, the options, clearing the cache, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
        synchronized (TestServer.server) {
            // Copied from the viewer account so the other fields stay as they are; name, pack_name
            // and expired_in are the values the first test expects on screen.
            JsonObject account = TestServer.server.accounts.get("viewer@example.com").deepCopy();
            account.addProperty("id", 901);
            account.addProperty("name", "Plan Holder");
            account.addProperty("email", "plan@example.com");
            account.addProperty("premuim", 1);
            account.addProperty("pack_name", "Gold");
            account.addProperty("expired_in", "2099-12-31");
            TestServer.server.accounts.put("plan@example.com", account);
            // Maps plan-token to this account, so a screen signed in with that token is answered
            // with this profile.
            TestServer.server.tokens.put("plan-token", account);
        }
    }

    private static SettingsActivity openSignedIn(String token) {
        // The token must be committed before the activity is built, because the screen reads it
        // while it sets up. commit writes synchronously, so that read sees the new value.
        prefs().edit().putString("access_token", token).commit();
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is private mode; the file name is the one under which the app keeps the token and
        // the options.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    @Test
    public void showsPlanAndEndDateKeepsOptionsAndClearsCache() throws Exception {
        SettingsActivity settings = openSignedIn("plan-token");
        // The name text filling in shows that the profile reply has been applied; the checks below
        // rely on it.
        TestServer.awaitMain(() -> settings.binding.nameText.getText().length() > 0);
        assertEquals("Plan Holder", settings.binding.nameText.getText().toString());
        assertEquals("Gold", settings.binding.premiumText.getText().toString());
        assertEquals("Data de validade: 2099-12-31", settings.binding.expiryText.getText().toString());
        assertEquals(View.GONE, settings.binding.guestView.getVisibility());

        // The click must persist wifi_check as true at once, with no wait.
        settings.binding.lockSwitch.performClick();
        assertTrue(prefs().getBoolean("wifi_check", false));

        // A 4096-byte file in the cache directory gives the clear action something to delete. The
        // dialog's positive button confirms the clear, and the file must then be gone.
        File cached = new File(settings.getCacheDir(), "old.bin");
        Files.write(cached.toPath(), new byte[4096]);
        settings.binding.rightPanel.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)
                org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(cached.exists());
    }

    @Test
    public void logoutForgetsTokenAndRestartsFromSplash() throws Exception {
        SettingsActivity settings = openSignedIn("plan-token");
        TestServer.awaitMain(() -> settings.binding.nameText.getText().length() > 0);
        settings.binding.closeButton.performClick();
        // Logout must remove the token, close the screen and restart the app at the splash screen.
        assertNull(prefs().getString("access_token", null));
        assertTrue(settings.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredSessionShowsGuestViewThatLeadsToLogin() throws Exception {
        // This token is absent from the server's token map, so the profile request is refused.
        SettingsActivity settings = openSignedIn("token-the-server-no-longer-knows");
        // The condition never holds, so this waits the full time for the refused reply to be
        // handled; the name must stay empty and the guest view must show.
        TestServer.awaitMain(() -> false, 1000);
        assertEquals(View.VISIBLE, settings.binding.guestView.getVisibility());
        assertEquals(0, settings.binding.nameText.getText().length());
        settings.binding.guestView.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void signOutFromTheMainScreensDrawerForgetsTheSession() throws Exception {
        synchronized (TestServer.server) {
            // A separate token mapped to the same plan account, written to preferences only after
            // the splash step below.
            TestServer.server.tokens.put("drawer-token", TestServer.server.accounts.get("plan@example.com"));
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Like the app's own start, the splash profile must arrive before the main screen is
        // built.
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        prefs().edit().putString("access_token", "drawer-token").commit();
        com.lordalix.ui.base.BaseActivity main = Robolectric.buildActivity(com.lordalix.ui.base.BaseActivity.class).setup().get();
        app.home.HomeFragment home = (app.home.HomeFragment) main.getSupportFragmentManager().findFragmentById(com.lordalix.R.id.fragment_container);
        // The drawer's logout listener is attached only after the home screen has loaded, so the
        // click waits until a listener exists.
        TestServer.awaitMain(() -> home.drawerHeaderBinding.logoutButton.hasOnClickListeners());
        home.drawerHeaderBinding.logoutButton.performClick();
        assertNull(prefs().getString("access_token", null));
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
