package app.scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the media address out of a host's player page.
 */
public final class UrlExtractor {

    private static final Pattern SOURCE = Pattern.compile("src\\s*[:=]\\s*[\"']((?:\\\\.|[^\"'\\\\])+)[\"']");
    private static final Pattern FILE = Pattern.compile("[\"']?file[\"']?\\s*:\\s*[\"']((?:\\\\.|[^\"'\\\\])+)[\"']");

    private UrlExtractor() {
    }

    /** The first src value (src: "..." or src="..."), or null. */
    public static String extractSource(String response) {
        return first(SOURCE, response);
    }

    /** The first file value (file: "..." or "file":"..."), or null. */
    public static String extractFileValue(String response) {
        return first(FILE, response);
    }

    private static String first(Pattern pattern, String response) {
        Matcher m = pattern.matcher(response);
        return m.find() ? m.group(1).replace("\\/", "/") : null;
    }
}
