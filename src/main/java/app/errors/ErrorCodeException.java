package app.errors;

/**
 * An exception that carries a numeric error code.
 */
public class ErrorCodeException extends java.lang.Exception {

    /**
     * Fixed at construction. The one-argument constructor sets it to 0, so 0 also means no code
     * was given.
     */
    public final int code;

    /**
     * Constructs a new exception with a message and the code 0.
     *
     * @param message The error message.
     */
    public ErrorCodeException(String message) {
        super(message);
        this.code = 0;

    }

    /**
     * Constructs an exception carrying both a message and a numeric error {@code code}.
     *
     * @param message human-readable text, accessible via {@link #getMessage()}
     * @param code    numeric code identifying the failure category
     */
    public ErrorCodeException(String message, int code) {
        super(message);
        this.code = code;
    }
}
