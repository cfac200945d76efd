/*
 * Tests account creation through the registration form against the test server. A helper builds a
 * fresh register screen, types the five fields and presses register. One test waits for the screen
 * to finish and follows the success screen on to the main screen. The other checks that a
 * mismatched confirmation and a blank first name each leave the screen open, mark the right field
 * and never add an account to the server's map.
 */
package com.lordalix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.register.RegisterActivity;
import com.lordalix.ui.register.RegistrationSucess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Creating an account: the success screen, then the main screen; a bad form is never sent. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Each call builds a new activity, so the two refused forms in one test share no screen state.
     * The last name is the same on every call.
     */
    private static RegisterActivity fill(String first, String email, String password, String confirmation) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.til_first_name, first);
        type(register, R.id.til_last_name, "Tester");
        type(register, R.id.til_email, email);
        type(register, R.id.til_password, password);
        type(register, R.id.til_password_confirmation, confirmation);
        register.findViewById(R.id.btn_register).performClick();
        return register;
    }

    /**
     * Sets the text of the edit field inside the input layout that has this id.
     */
    private static void type(RegisterActivity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void registerCreatesAccountAndGoesOnToMainScreen() throws Exception {
        RegisterActivity register = fill("Nora", "nora@example.com", "secret99", "secret99");
        // Finishing marks success. After it, the app config must hold an access token, and the
        // server must hold the account with the typed password.
        TestServer.awaitMain(register::isFinishing);
        assertNotNull(register.adConfig.getToken().getAccessToken());
        synchronized (TestServer.server) {
            assertEquals("secret99", TestServer.server.accounts.get("nora@example.com").get("password").getAsString());
        }
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());

        // The success screen is built from the very intent the register screen sent, so it gets
        // every extra that intent carries.
        RegistrationSucess success = Robolectric.buildActivity(RegistrationSucess.class, next).setup().get();
        success.binding.btnLogin.performClick();
        assertEquals(BaseActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mismatchedConfirmationOrEmptyFieldIsRefused() throws Exception {
        RegisterActivity mismatch = fill("Olga", "olga@example.com", "secret99", "secret98");
        // A single space must count as an empty first name: the field is marked and no request
        // reaches the server.
        RegisterActivity empty = fill(" ", "paul@example.com", "secret99", "secret99");
        // The condition never holds, so this call only lets queued work and replies run for the
        // full wait before the checks. A request sent by mistake would have had time to finish.
        TestServer.awaitMain(() -> false, 300);
        // Both screens must still be open and must not have started any other screen.
        for (RegisterActivity register : new RegisterActivity[]{mismatch, empty}) {
            assertFalse(register.isFinishing());
            assertNull(shadowOf(register).getNextStartedActivity());
        }
        assertTrue(((TextInputLayout) mismatch.findViewById(R.id.til_password_confirmation)).getError() != null);
        assertTrue(((TextInputLayout) empty.findViewById(R.id.til_first_name)).getError() != null);
        synchronized (TestServer.server) {
            assertFalse(TestServer.server.accounts.containsKey("olga@example.com"));
            assertFalse(TestServer.server.accounts.containsKey("paul@example.com"));
        }
    }
}
