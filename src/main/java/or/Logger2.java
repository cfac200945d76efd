package or;

import timber.log.Timber;

/** Logger that the files reach as {@code Logger2.instance}; every call hands on to Timber. */
public final class Logger2 {

    public static final Logger2 instance = new Logger2();

    private Logger2() {
    }

    public void log(String message, Object... args) {
        Timber.d(message, args);
    }
}
