package app.useragent;

import app.common.AppConstants;

/**
 * The User-Agent that the API interceptors send: the platform's default agent
 * (AppConstants.defaultUserAgent).
 */
public final class UserAgent {

    private UserAgent() {
    }

    public static String get() {
        return AppConstants.defaultUserAgent;
    }
}
