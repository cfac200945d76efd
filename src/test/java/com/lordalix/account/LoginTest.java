/*
 * Checks the login screen against the server: right credentials keep a token the server issued and
 * open the main screen, a wrong password shows a dialog and keeps the form, the app code reveals
 * the form only when it matches, and Google or Facebook sign-in without a usable account keeps no
 * token. fill builds a fresh screen for each case and leaves the waiting to the caller.
 */
package com.lordalix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging in with email and password: the token is kept; wrong credentials show the error. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Returns right after the click, before any reply; each caller waits on its own condition.
     */
    private static LoginActivity fill(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText(email);
        ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void logInKeepsTokenAndOpensMainScreen() throws Exception {
        LoginActivity login = fill("viewer@example.com", "viewer123");
        // The screen finishes itself after a successful login, so that marks the reply as handled.
        TestServer.awaitMain(login::isFinishing);
        // The kept token has to be one the server issued for this email, so the check reads the
        // server's token map.
        String token = login.adConfig.getToken().getAccessToken();
        assertNotNull(token);
        synchronized (TestServer.server) {
            assertEquals("viewer@example.com",
                    TestServer.server.tokens.get(token).get("email").getAsString());
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsErrorAndKeepsForm() throws Exception {
        LoginActivity login = fill("viewer@example.com", "wrong-password");
        // The error dialog appearing means the reply came back; after it the form must still be
        // shown and no activity started.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());
        assertTrue(!login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void appPasswordOpensTheFormOnlyWhenItMatches() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A code the server does not match leaves the code entry shown and the form hidden.
        login.tilAppPassword.getEditText().setText("0000");
        login.findViewById(R.id.btn_check_code).performClick();
        TestServer.awaitMain(() -> login.code_access_enable.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.formContainer.getVisibility());

        // With the matching code the form appears and the code entry is hidden.
        login.tilAppPassword.getEditText().setText("2468");
        login.findViewById(R.id.btn_check_code).performClick();
        TestServer.awaitMain(() -> login.formContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.code_access_enable.getVisibility());
    }
    @Test
    public void socialSignInGivesNoAccountAndAnUnverifiedTokenIsRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Google: the sign-in screen is asked for and comes back with no account.
        login.findViewById(R.id.btn_google).performClick();
        // The Google button starts an activity for a result; answering it with RESULT_CANCELED and
        // no data gives no account.
        org.robolectric.shadows.ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(google.intent, android.app.Activity.RESULT_CANCELED, null);
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        // Dismissed so that the isShowing wait below is met only by a new dialog, since
        // getLatestDialog keeps returning this one.
        ShadowDialog.getLatestDialog().dismiss();
        // Facebook: no account either, then one that the provider can't vouch for here.
        login.findViewById(R.id.btn_facebook).performClick();
        // testAccount is static, so the finally clears it and later tests see no Facebook account.
        com.facebook.login.LoginManager.testAccount = new com.facebook.login.LoginResult(new com.facebook.AccessToken("fb-token"));
        try {
            login.findViewById(R.id.btn_facebook).performClick();
            TestServer.awaitMain(() -> ShadowDialog.getLatestDialog().isShowing());
        } finally {
            com.facebook.login.LoginManager.testAccount = null;
        }
        // None of the sign-ins kept a token, and the screen stays open.
        assertNull(login.adConfig.getToken().getAccessToken());
        assertTrue(!login.isFinishing());
    }
}
