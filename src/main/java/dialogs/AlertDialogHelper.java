package dialogs;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import app.common.AppConstants;
import app.scraper.SourceResolver;
import quality.QualityOption;

/**
 * The link resolver: turns a hosted stream link into the qualities it can be played in and hands
 * them to its listener. A link to a media file is played as it is; any other link is a host's
 * player page, which the scrapers of app.scraper fetch and read. A link without a scheme is taken
 * relative to the configured base URL (the API server's).
 */
public class AlertDialogHelper {

    /** The API server's base URL, under the names the callers set it by. */
    public static String apiUrl;
    public static String hostUrl;
    public static String baseUrl;
    public static String hostApiUrl;
    public static String customUrl;
    public static String apiHost;
    /** The resolver key of the settings, under the names the callers set it by. */
    public static String apiKey;
    public static String key;
    public static String resolverKey;
    public static String extractorKey;
    public static String extractorSetting;
    public static String token;
    public static String authToken;
    public static String sessionToken;
    public static String apiToken;
    public static String userAgent;
    public static String authHeader;
    public static String resolverHeader;
    public static String hostsConfig;
    /** Sent as the Referer of each page request when set. */
    public static String referrer;
    public static String mediaUrl;

    public final Context context;
    /** Told the result; the callers set it under one of these names. */
    public ActivityHolder listener;
    public ActivityHolder callback;
    public ActivityHolder sourceQualityListener;
    public ActivityHolder onStreamsLoadedCallback;

    public AlertDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Told the qualities of a resolved link (isList: more than one to choose from) or that the
     * link gave none. Implementations override one of the result methods below: each hands on to
     * the next until one is overridden.
     */
    public interface ActivityHolder {
        default void showSources(ArrayList<QualityOption> list, boolean isList) {
            onQualitiesLoaded(list, isList);
        }

        default void onQualitiesLoaded(ArrayList<QualityOption> list, boolean isList) {
            onQualitiesResolved(list, isList);
        }

        default void onQualitiesResolved(ArrayList<QualityOption> list, boolean isList) {
            onQualitiesSelected(list, isList);
        }

        default void onQualitiesSelected(ArrayList<QualityOption> list, boolean isList) {
            onStreamsLoaded(list, isList);
        }

        default void onStreamsLoaded(ArrayList<QualityOption> list, boolean isList) {
            onLinksLoaded(list, isList);
        }

        default void onLinksLoaded(ArrayList<QualityOption> list, boolean isList) {
            onLoaded(list, isList);
        }

        default void onLoaded(ArrayList<QualityOption> list, boolean isList) {
            onTaskCompleted(list, isList);
        }

        default void onTaskCompleted(ArrayList<QualityOption> list, boolean isList) {
            showQualities(list, isList);
        }

        default void showQualities(ArrayList<QualityOption> list, boolean isList) {
            onResult(list, isList);
        }

        default void onResult(ArrayList<QualityOption> list, boolean isList) {
        }

        void onError();
    }

    public void resolve(String link) {
        final ActivityHolder target = listener != null ? listener : callback != null ? callback
                : sourceQualityListener != null ? sourceQualityListener : onStreamsLoadedCallback;
        if (target == null) {
            return;
        }
        // The scrapers' results reach the target with each option's address and label filled
        // under all of their names.
        ActivityHolder normalizing = new ActivityHolder() {
            @Override
            public void showSources(ArrayList<QualityOption> list, boolean isList) {
                for (QualityOption option : list) {
                    option.url = option.url != null ? option.url : option.link;
                    option.link = option.url;
                    option.label = option.label != null ? option.label : option.quality != null ? option.quality : option.name;
                    option.quality = option.label;
                    option.name = option.label;
                }
                target.showSources(list, isList);
            }

            @Override
            public void onError() {
                target.onError();
            }
        };
        if (link == null || link.isEmpty()) {
            target.onError();
            return;
        }
        String url = link.contains("://") ? link : base() + link.replaceFirst("^/+", "");
        if (isMediaFile(url)) {
            ArrayList<QualityOption> list = new ArrayList<>();
            QualityOption option = new QualityOption();
            option.url = url;
            option.label = "Normal";
            list.add(option);
            normalizing.showSources(list, false);
        } else {
            SourceResolver.dispatch(url, normalizing);
        }
    }

    public void show(String link) {
        resolve(link);
    }

    public void extract(String link) {
        resolve(link);
    }

    public void find(String link) {
        resolve(link);
    }

    public void play(String link) {
        resolve(link);
    }

    public void parse(String link) {
        resolve(link);
    }

    public void load(String link) {
        resolve(link);
    }

    public void loadQualities(String link) {
        resolve(link);
    }

    private static String base() {
        String[] urls = {baseUrl, apiUrl, hostUrl, hostApiUrl, apiHost, customUrl};
        for (String url : urls) {
            if (url != null && !url.isEmpty()) {
                return url.endsWith("/") ? url : url + "/";
            }
        }
        return AppConstants.hostApiUrl;
    }

    private static boolean isMediaFile(String url) {
        String path = url.toLowerCase(Locale.ROOT).replaceFirst("[?#].*$", "");
        return path.endsWith(".m3u8") || path.endsWith(".mp4") || path.endsWith(".mkv") || path.endsWith(".webm")
                || path.endsWith(".mpd") || path.endsWith(".mp3");
    }
}
