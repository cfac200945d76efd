package app.common;

/**
 * The program's constants. The base URLs come from the system property "api.host" (and
 * "api.metadata", "api.subtitles"), which default to the API server on this machine. The
 * header and user-agent fields are set at run time from the chosen stream link.
 */
public final class AppConstants {

    public static String hostApiUrl = System.getProperty("api.host", "http://127.0.0.1:8080/api/");
    public static String metadataApiUrl = System.getProperty("api.metadata", hostApiUrl + "metadata/");
    public static String subtitlesApiUrl = System.getProperty("api.subtitles", hostApiUrl + "subtitles/");
    public static String fileBaseUrl = hostApiUrl;

    /** Stream header and user agent of the chosen link. */
    public static String accessToken;
    public static String appName;
    public static String header;
    public static String userAgent;
    public static String defaultUserAgent = System.getProperty("http.agent", "Mozilla/5.0");
    public static String RESOLVER_HEADER;

    /** Preference key under which the accepted app access code is stored. */
    public static String sessionKey = "app_password";
    public static String authHeaderValue;
    /** The purchase code that the licence check sends; the build has none, so it is empty. */
    public static String clientId = "";

    private AppConstants() {
    }
}
