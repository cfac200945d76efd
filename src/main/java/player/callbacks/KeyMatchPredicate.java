/*
 * Tests whether a StreamSource's key equals the stored key, using case-sensitive String.equals.
 */
package player.callbacks;

import java.util.function.Predicate;

import stream.StreamSource;

public final class KeyMatchPredicate implements Predicate {

    public final int kind;

    public final String key;

    public KeyMatchPredicate(String str, int kind) {
        this.kind = kind;
        this.key = str;
    }

    @Override
    public final boolean test(Object obj) {
        // Both kinds run the same test; an argument that is not a StreamSource throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((StreamSource) obj).getKey().equals(this.key);
            default:
                return ((StreamSource) obj).getKey().equals(this.key);
        }
    }
}
