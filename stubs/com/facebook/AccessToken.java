// Stand-in for com.facebook.AccessToken (Facebook SDK; see login/LoginManager): the token that a
// Facebook sign-in would give.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
