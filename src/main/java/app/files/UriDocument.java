package app.files;

import android.content.Context;
import android.net.Uri;

/**
 * A document of a file system, known by its uri.
 */
public class UriDocument {
    public final Context context;
    public final Uri uri;

    public UriDocument(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
