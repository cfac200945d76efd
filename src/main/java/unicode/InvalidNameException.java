package unicode;

/** Thrown when no code point has the name asked for. */
public class InvalidNameException extends IllegalArgumentException {

    public InvalidNameException(String message) {
        super(message);
    }
}
