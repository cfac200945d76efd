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
        JsonObject account;
        synchronized (TestServer.server) {
            account = TestServer.server.accounts.get("viewer@example.com").deepCopy();
            account.addProperty("id", 902);
            account.addProperty("email", "editor@example.com");
            TestServer.server.accounts.put("editor@example.com", account);
            TestServer.server.tokens.put("editor-token", account);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("access_token", "editor-token").commit();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        edit.binding.editTextName.setText("Edith Renamed");
        edit.binding.editTextEmail.setText("edith@example.com");
        edit.binding.tilPassword.getEditText().setText("newpass77");
        edit.binding.btnUpdate.performClick();
        TestServer.awaitMain(() -> {
            synchronized (TestServer.server) {
                return TestServer.server.accounts.containsKey("edith@example.com");
            }
        });
        synchronized (TestServer.server) {
            JsonObject saved = TestServer.server.accounts.get("edith@example.com");
            assertEquals("Edith Renamed", saved.get("name").getAsString());
            assertEquals("newpass77", saved.get("password").getAsString());
        }

        File picture = new File(edit.getCacheDir(), "me.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        edit.binding.btnUploadAvatar.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestServer.awaitMain(() -> {
            synchronized (TestServer.server) {
                return TestServer.server.avatars.containsKey("902");
            }
        });
        synchronized (TestServer.server) {
            assertEquals(7, TestServer.server.avatars.get("902").length);
            assertTrue(TestServer.server.accounts.get("edith@example.com").get("avatar").getAsString().contains("avatars/902"));
        }
    }
}
