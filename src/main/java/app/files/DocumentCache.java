/*
 * Caches DocumentFile lookups for content URIs in one process-wide LRU map keyed by the URI
 * string, and turns a cached file into a small name-and-size record. getInstance lazily creates a
 * single instance, which supplies the Context used to build DocumentFile objects. The map is
 * static, so SafFileSystem reads and writes the same entries directly.
 */
package app.files;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.LruCache;

import androidx.documentfile.provider.DocumentFile;

public class DocumentCache {
    /**
     * Volatile so that a thread skipping the lock in getInstance still sees a fully built
     * instance.
     */
    public static volatile DocumentCache instance;
    public final Context context;
    /**
     * Holds at most 1000 entries, because the default LruCache size of each entry is 1; the least
     * recently used entry is evicted first.
     */
    public static final LruCache<String, DocumentFile> cache = new LruCache<>(1000);

    public DocumentCache(Context context) {
        this.context = context;
    }

    /**
     * Only the Context from the first call is kept; later callers get that same instance whatever
     * Context they pass.
     */
    public static DocumentCache getInstance(Context context) {
        if (instance == null) {
            synchronized (DocumentCache.class) {
                if (instance == null) {
                    instance = new DocumentCache(context);
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public DocumentInfo getDocumentInfo(Uri uri) {
        String key = uri.toString();
        DocumentFile file = cache.get(key);
        // On a miss, a single-document DocumentFile is built and stored under the URI string for
        // later calls.
        if (file == null) {
            file = DocumentFile.fromSingleUri(context, uri);
            cache.put(key, file);
        }
        return toDocumentInfo(file);
    }

    public final DocumentInfo toDocumentInfo(DocumentFile file) {
        // The record keeps only the name and size that the constructor stores.
        DocumentInfo info = new DocumentInfo(file.getName(), file.isDirectory(),
                file.length(), file.lastModified());
        return info;
    }

    /**
     * DocumentFile 的信息封装。
     */
    public static class DocumentInfo {
        public long size;

        public String name;

        public DocumentInfo(String name, boolean mIsDirectory, long mSize, long mLastModified) {
            this.name = name;
            this.size = mSize;
        }
    }
}
