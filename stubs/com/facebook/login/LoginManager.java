// Stand-in for com.facebook.login.LoginManager (Facebook Login for Android). The served SDK cannot
// run here: its LoginManager needs the Facebook SDK initialised with an app id, which the program
// neither has nor sets up. Sign-in is an outside service that is not rebuilt: nobody is ever
// signed in through Facebook, so logging out has no session to end.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
