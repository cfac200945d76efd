/*
 * Gson model of an account reply: password, message, status and subscription are bound by
 * @SerializedName and marked @Expose, with getters for all but message.
 */
package app.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountResponse {
    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("message")
    @Expose
    private String message;

    public String getPassword() {
        return password;
    }

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("subscription")
    @Expose
    private String subscription;

    public int getStatus() {
        return status;
    }

    public String getSubscription() {
        return subscription;
    }
}
