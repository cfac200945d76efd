package useragent;

/**
 * The built-in user agents of the download manager. The first is the default when the device
 * gives none.
 */
public final class UserAgents {
    public static final UserAgents[] USER_AGENTS = {
            new UserAgents("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Mobile Safari/537.36"),
            new UserAgents("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Safari/537.36"),
            new UserAgents("Mozilla/5.0 (X11; Linux x86_64; rv:95.0) Gecko/20100101 Firefox/95.0")
    };

    public final String userAgent;

    public UserAgents(String userAgent) {
        this.userAgent = userAgent;
    }
}
