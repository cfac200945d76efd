package logging;

import timber.log.Timber;

/**
 * Static logging holder that the files call as {@code Logger2.tree}, {@code instance}, {@code logger},
 * {@code log} or {@code ROOT}; every call hands on to Timber.
 */
public final class Logger2 {

    public static final LogTree tree = new LogTree();
    public static final LogTree instance = tree;
    public static final LogTree logger = tree;
    public static final LogTree log = tree;
    public static final LogTree ROOT = tree;

    private Logger2() {
    }

    /** The logger that the holder's fields give out. */
    public static final class LogTree {

        public void d(String message, Object... args) {
            Timber.d(message, args);
        }

        public void i(String message, Object... args) {
            Timber.i(message, args);
        }

        public void log(String message, Object... args) {
            Timber.d(message, args);
        }

        public void debug(String message, Object... args) {
            Timber.d(message, args);
        }

        public void error(String message, Object... args) {
            Timber.e(message, args);
        }

        public void logError(String message, Object... args) {
            Timber.e(message, args);
        }
    }
}
