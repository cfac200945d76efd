package ranges;

/**
 * Reads a text range packed into a long as app.threading.Utils.packIntRange packs it: start in the
 * high 32 bits, end in the low 32. Start may be after end; min and max order them.
 */
public final class IntervalUtils {

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    private static int min(long range) {
        return Math.min(start(range), end(range));
    }

    private static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }

    /** Whether range a holds all of range b. */
    public static boolean contains(long a, long b) {
        return min(a) <= min(b) && max(b) <= max(a);
    }
}
