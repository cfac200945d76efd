package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.CookieManager;

import androidx.core.app.NotificationCompat;

/**
 * Device helpers of the download manager.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A file:// uri. */
    public static boolean isLocalFile(Uri uri) {
        return uri != null && "file".equals(uri.getScheme());
    }

    /** The priority of download notifications. */
    public static int getDefaultPriority() {
        return NotificationCompat.PRIORITY_DEFAULT;
    }

    /** Removes the in-app browser's cookies. */
    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /** A plain-text share of the given text. */
    public static Intent makeShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "url");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /** The app's version name, or null. */
    public static String getAppInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
