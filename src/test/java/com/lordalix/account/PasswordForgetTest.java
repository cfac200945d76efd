/*
 * Drives the password-reset screen against the test server: an email asks for a code, the test
 * reads the code the server stored, and the code form is then sent first with a wrong code and
 * then with the right one. The server's account and reset-code maps are read and written here only
 * while holding the server's lock. The class setup must run before the test so that the reset
 * account exists on the server.
 */
package com.lordalix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.login.PasswordForget;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A forgotten password: a code is asked for by email, then the new password is set with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {

    /**
     * Address of the account being reset; the class setup adds it to the server, and it is typed
     * into both the request form and the code form.
     */
    private static final String EMAIL = "reset@example.com";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
        synchronized (TestServer.server) {
            // A deep copy of the viewer account, so changing its id and email leaves the viewer
            // entry untouched; it gets its own id and this test's address.
            com.google.gson.JsonObject account = TestServer.server.accounts.get("viewer@example.com").deepCopy();
            account.addProperty("id", 900);
            account.addProperty("email", EMAIL);
            TestServer.server.accounts.put(EMAIL, account);
        }
    }

    /**
     * Fills all four fields of the code form and presses update. The email field always gets
     * EMAIL, so only the code and the two passwords change from one call to the next.
     */
    private static void fillCodeForm(PasswordForget screen, String code, String password, String confirmation) {
        screen.tokenUser.getEditText().setText(code);
        screen.tokenUserEmail.getEditText().setText(EMAIL);
        screen.tokenUserPassword.getEditText().setText(password);
        screen.tokenUserPasswordConfirmation.getEditText().setText(confirmation);
        screen.findViewById(R.id.btn_update_password).performClick();
    }

    @Test
    public void codeByEmailThenNewPassword() throws Exception {
        PasswordForget screen = Robolectric.buildActivity(PasswordForget.class).setup().get();
        screen.tilEmail.getEditText().setText(EMAIL);
        screen.findViewById(R.id.btn_send_email).performClick();
        // The code-entry area becoming visible shows that the server has answered the email
        // request; only after that is the code read from the server's map.
        TestServer.awaitMain(() -> screen.tokenEnter.getVisibility() == View.VISIBLE);
        String code;
        synchronized (TestServer.server) {
            code = TestServer.server.resetCodes.get(EMAIL);
        }
        assertNotNull(code);

        // A wrong code is refused and marks the code field; the password stays.
        fillCodeForm(screen, "not-" + code, "fresh-pass1", "fresh-pass1");
        // Prefixing the real code gives a value that can never equal it, so the server must refuse
        // it and the code field must carry an error.
        TestServer.awaitMain(() -> screen.tokenUser.getError() != null);
        assertEquals(View.VISIBLE, screen.tokenEnter.getVisibility());
        assertFalse(screen.isFinishing());

        fillCodeForm(screen, code, "fresh-pass1", "fresh-pass1");
        // The screen finishing marks success. The new password must then be stored on the server,
        // and the next started screen must be login.
        TestServer.awaitMain(screen::isFinishing);
        synchronized (TestServer.server) {
            assertEquals("fresh-pass1", TestServer.server.accounts.get(EMAIL).get("password").getAsString());
        }
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
