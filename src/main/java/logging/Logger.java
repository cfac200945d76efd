package logging;

import timber.log.Timber;

/**
 * Logger that the files reach as {@code Logger.tree}, {@code log}, {@code instance} or {@code DEFAULT};
 * every call hands on to Timber.
 */
public class Logger {

    public static final Logger tree = new DefaultLogger();
    public static final Logger log = tree;
    public static final Logger instance = tree;
    public static final Logger DEFAULT = tree;

    public void d(String message, Object... args) {
        Timber.d(message, args);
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
}
