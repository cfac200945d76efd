package errors;

/**
 * A page request that failed: no answer, or an answer with an error status.
 */
public class RequestException extends Exception {

    /** What went wrong, as the failure's text. */
    public final String message;

    public RequestException(String message) {
        super(message);
        this.message = message;
    }
}
