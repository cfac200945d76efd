package app.errors;

/**
 * A generic exception that wraps another exception.
 */
public class WrappedException extends Exception {

    /**
     * Wraps another exception with a message.
     *
     * @param message The context message.
     * @param cause The original exception.
     */
    public WrappedException(String message, Exception cause) {
        super(message);
        // initCause may be called only once, so this cause cannot be replaced later.
        initCause(cause);
    }
}
