/*
 * Holds an access and refresh token pair that Gson fills from the access_token and refresh_token
 * keys. Both fields have setters, so a refreshed pair can be written into the same object.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class AuthTokens {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
