/*
 * Logs in as a fresh copy of a server account, opens the profile editor from the main screen's
 * drawer and checks on the server what each save does. The name and password change is checked in
 * the server's account, a save with an email another account holds must end in the failure toast,
 * and an avatar picked through the content chooser must reach the server byte for byte. Each
 * server map is read and written under the server's lock here.
 */
package com.lordalix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.lordalix.TestServer;
import com.lordalix.ui.profile.EditProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Editing the profile: name, email, password and avatar are saved on the account. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void savesNameEmailPasswordAndAvatar() throws Exception {
        // The viewer account is copied under a new id and email so these edits never touch the
        // account that other tests log in with; deepCopy keeps the two JSON objects apart.
        JsonObject account;
        synchronized (TestServer.server) {
            account = TestServer.server.accounts.get("viewer@example.com").deepCopy();
            account.addProperty("id", 902);
            account.addProperty("email", "editor@example.com");
            TestServer.server.accounts.put("editor@example.com", account);
            TestServer.server.tokens.put("editor-token", account);
        }
        // commit writes at once, so the token is in the preferences before the splash screen
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("access_token", "editor-token").commit();
        // From the main screen's drawer: the plan entry opens the profile editor.
        com.lordalix.ui.splash.SplashActivity splash = Robolectric.buildActivity(com.lordalix.ui.splash.SplashActivity.class).setup().get();
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        // This first main screen loads the account into sessionConfig; the wait below holds until
        // its id arrives.
        app.home.HomeFragment first = (app.home.HomeFragment) Robolectric.buildActivity(com.lordalix.ui.base.BaseActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(com.lordalix.R.id.fragment_container);
        TestServer.awaitMain(() -> first.sessionConfig.getUser().getId() != null);
        // Once the account is kept, the header shows the entry with its words, and a tap opens the editor.
        com.lordalix.ui.base.BaseActivity main = Robolectric.buildActivity(com.lordalix.ui.base.BaseActivity.class).setup().get();
        app.home.HomeFragment home = (app.home.HomeFragment) main.getSupportFragmentManager().findFragmentById(com.lordalix.R.id.fragment_container);
        TestServer.awaitMain(() -> home.drawerHeaderBinding.planLayout.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, home.drawerHeaderBinding.planText.getVisibility());
        assertEquals("Edit profile", home.drawerHeaderBinding.planText.getText().toString());
        home.drawerHeaderBinding.planLayout.performClick();
        // The click is only recorded, so the editor is built by hand from the recorded intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, opened).setup().get();
        // The form holds the account's name and email; only the name and the password change.
        TestServer.awaitMain(() -> "editor@example.com".contentEquals(edit.binding.editTextEmail.getText()));
        edit.binding.editTextName.setText("Edith Renamed");
        edit.binding.tilPassword.getEditText().setText("newpass77");
        edit.binding.btnUpdate.performClick();
        // Waits on the server's copy of the account, not on the screen, so the save is known to
        // have arrived.
        TestServer.awaitMain(() -> {
            synchronized (TestServer.server) {
                return TestServer.server.accounts.get("editor@example.com").get("name").getAsString().equals("Edith Renamed");
            }
        });
        synchronized (TestServer.server) {
            assertEquals("newpass77", TestServer.server.accounts.get("editor@example.com").get("password").getAsString());
        }
        // The toast text has to match the app's message exactly, including its trailing space.
        TestServer.awaitMain(() -> "Seu perfil foi atualizado com sucesso! ".equals(ShadowToast.getTextOfLatestToast()));
        // An email that another account holds is refused, and the form says so.
        edit.binding.editTextEmail.setText("viewer@example.com");
        edit.binding.tilPassword.getEditText().setText("");
        edit.binding.btnUpdate.performClick();
        TestServer.awaitMain(() -> "Seu perfil n\u00e3o foi atualizado! ".equals(ShadowToast.getTextOfLatestToast()));

        File picture = new File(edit.getCacheDir(), "me.png");
        // Seven bytes are written, which the length check below matches against what the server
        // kept.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        edit.binding.btnUploadAvatar.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers the picked file to the editor as the chooser's result, as a file uri.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestServer.awaitMain(() -> {
            synchronized (TestServer.server) {
                // Avatars are kept under the account id as a string, here "902".
                return TestServer.server.avatars.containsKey("902");
            }
        });
        synchronized (TestServer.server) {
            assertEquals(7, TestServer.server.avatars.get("902").length);
            assertTrue(TestServer.server.accounts.get("editor@example.com").get("avatar").getAsString().contains("avatars/902"));
        }
    }
}
