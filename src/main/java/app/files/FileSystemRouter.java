/*
 * Picks the file-system implementation for a URI by its scheme. Content URIs go to the SAF-backed
 * system, URIs that DeviceUtils reports as local go to LocalFileSystem, and anything else is
 * rejected with IllegalArgumentException. Each router builds both implementations once and reuses
 * them.
 */
package app.files;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import utils.DeviceUtils;

public class FileSystemRouter {
    public final Context context;
    public final SafFileSystem documentFileSystem;
    public final LocalFileSystem fallbackFileSystem;

    public FileSystemRouter(Context context) {
        this.context = context;
        this.documentFileSystem = new SafFileSystem(context);
        this.fallbackFileSystem = new LocalFileSystem(context);
    }

    public UriFileSystem resolve(Uri uri) {
        // Called for its side effect: it creates the shared DocumentCache with this Context if
        // none exists yet.
        DocumentCache.getInstance(context);
        String scheme = uri.getScheme();
        if (scheme == null) {
            throw new IllegalArgumentException("Scheme of " + uri + " is null");
        } else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            return documentFileSystem;
        } else if (DeviceUtils.isLocalFile(uri)) {
            return fallbackFileSystem;
        } else {
            throw new IllegalArgumentException("Cannot resolve file system for the given uri: " + uri);
        }
    }
}
