package androidx.activity.result;

/**
 * The app's own paging helper (not an Activity Result class).
 */
public final class PageKeys {
    /**
     * The key of the page that lies distance pages before the given one.
     */
    public static Integer adjacentKey(Integer key, int distance) {
        return key - distance;
    }
}
