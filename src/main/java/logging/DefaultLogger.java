package logging;

import timber.log.Timber;

/** The default {@link Logger}, which also logs tagged warnings through Timber. */
public class DefaultLogger extends Logger {

    public void logThrowable(String tag, String message, Throwable throwable) {
        Timber.tag(tag).w(throwable, message);
    }

    public void logMessage(String tag, String message) {
        Timber.tag(tag).w(message);
    }
}
