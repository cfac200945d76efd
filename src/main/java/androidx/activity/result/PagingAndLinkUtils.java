package androidx.activity.result;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

import app.common.AppUtils;
import repository.MediaRepository;

/**
 * The app's own outlined helpers (not an Activity Result class).
 */
public final class PagingAndLinkUtils {
    public static Integer adjacentKey(Integer key, int distance) {
        return PageKeys.adjacentKey(key, distance);
    }

    /**
     * The local path of the file that the given uri string names.
     */
    public static String uriPath(String uriString, Context context) {
        return String.valueOf(AppUtils.getUriPath(context, Uri.parse(uriString)));
    }

    /**
     * The resolver key of the settings, which callers store on the link resolver they hold.
     */
    public static String resolverKey(MediaRepository settings, Object resolver) {
        Objects.requireNonNull(resolver);
        return settings.getSettings().getHxfileApiKey();
    }
}
