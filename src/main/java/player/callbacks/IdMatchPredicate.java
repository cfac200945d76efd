/*
 * Predicate that is true when a StreamSource's id equals targetId; test casts its argument, so any
 * other type throws ClassCastException.
 */
package player.callbacks;

import java.util.function.Predicate;

import stream.StreamSource;

public final class IdMatchPredicate implements Predicate {
    public final String targetId;

    @Override
    public final boolean test(Object p0) {
        String target = targetId;
        StreamSource item = (StreamSource) p0;
        return item.getId().equals(target);
    }

    public IdMatchPredicate(String targetId) {
        this.targetId = targetId;
    }
}
