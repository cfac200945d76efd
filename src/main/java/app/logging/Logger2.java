package app.logging;

import timber.log.Timber;

/**
 * Logger that the files reach as {@code Logger2.instance}, {@code root} or by tag; every call hands on
 * to Timber, under the tag when one is given.
 */
public final class Logger2 {

    public static final Logger2 instance = new Logger2(null);
    public static final Logger2 root = instance;

    private final String tag;

    private Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 getLogger(String tag) {
        return new Logger2(tag);
    }

    public static Logger2 forTag(String tag) {
        return new Logger2(tag);
    }

    private Timber.Tree tree() {
        return tag == null ? Timber.Forest : Timber.tag(tag);
    }

    public void d(String message, Object... args) {
        tree().d(message, args);
    }

    public void log(String message, Object... args) {
        tree().d(message, args);
    }

    public void warn(String message, Object... args) {
        tree().w(message, args);
    }

    public void error(String message, Object... args) {
        tree().e(message, args);
    }
}
