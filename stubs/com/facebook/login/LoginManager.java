// Stand-in for com.facebook.login.LoginManager (Facebook Login for Android). The served SDK cannot
// run here: its LoginManager needs the Facebook SDK initialised with an app id, which the program
// neither has nor sets up. Sign-in is an outside service that is not rebuilt: nobody is signed in
// through Facebook unless a test's own call gives an account (testAccount); otherwise a sign-in
// ends as cancelled, and logging out has no session to end.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }

    private FacebookCallback<LoginResult> callback;

    /** The account that a test's own call gives; null everywhere else. */
    public static LoginResult testAccount;

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * The registered callback is told that the sign-in was cancelled, or gets the test's account.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> registered = callback;
        LoginResult account = testAccount;
        if (registered != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (account == null) {
                    registered.onCancel();
                } else {
                    registered.onSuccess(account);
                }
            });
        }
    }
}
