package filter;

/**
 * A test on a download of the download list (an InfoAndPieces).
 */
public interface Condition {
    boolean test(Object item);
}
