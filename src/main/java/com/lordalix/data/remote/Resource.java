package com.lordalix.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The outcome of an account request: its status, the body on success, and on failure the message
 * and the per-field errors that the server sent back.
 */
public class Resource<T> {

    public final Status status;
    /**
     * May be null, including on success.
     */
    public final T data;
    public final String errorMessage;
    private final Errors errors;

    public Resource(Status status, T data, String errorMessage, Errors errors) {
        this.status = status;
        this.data = data;
        this.errorMessage = errorMessage;
        this.errors = errors;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> error(String errorMessage, Errors errors) {
        return new Resource<>(Status.ERROR, null, errorMessage, errors);
    }

    /**
     * Null when the server named no field.
     */
    public Errors errors() {
        return errors;
    }

    public enum Status { SUCCESS, ERROR, LOADING }

    /**
     * The "errors" object of a rejected form: each value is what the server said about that field
     * (often a list of messages), or null when the field was accepted.
     */
    public static class Errors {
        @SerializedName("email")
        @Expose
        private Object email;
        @SerializedName("token")
        @Expose
        private Object token;
        @SerializedName("password")
        @Expose
        private Object password;
        @SerializedName("password_confirmation")
        @Expose
        private Object passwordConfirm;

        public Object getEmail() {
            return email;
        }

        public Object getToken() {
            return token;
        }

        public Object getPassword() {
            return password;
        }

        public Object getPasswordConfirm() {
            return passwordConfirm;
        }
    }
}
