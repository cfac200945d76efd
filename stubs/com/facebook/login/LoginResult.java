// Stand-in for com.facebook.login.LoginResult (Facebook SDK; see LoginManager): the result of a
// Facebook sign-in, which never succeeds here.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
