/*
 * Implements UriFileSystem on the Storage Access Framework, using DocumentFile and
 * DocumentsContract for content URIs. Child, name and size lookups go through the static LRU map
 * in DocumentCache, so repeated calls for the same URI reuse one DocumentFile. Free space comes
 * from statvfs on a descriptor opened for the tree's root document.
 */
package app.files;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

import androidx.documentfile.provider.DocumentFile;

public class SafFileSystem implements UriFileSystem {
    public final Context context;

    public SafFileSystem(Context context) {
        this.context = context;
    }

    @Override
    public Uri findChildDocument(Uri root, String name, boolean createIfMissing) {
        DocumentCache cache = DocumentCache.getInstance(context);
        // The key is the tree URI string, a separator and the child name; for example, root R and
        // name "a.bin" give "R/a.bin" on Android. These keys share one map with plain document URI
        // keys.
        String key = root + File.separator + name;
        DocumentFile child = DocumentCache.cache.get(key);
        // A cached child is reused only while it still exists; a deleted document forces a fresh
        // search.
        if (child == null || !child.exists()) {
            DocumentFile parent = DocumentFile.fromTreeUri(cache.context, root);
            try {
                child = null;
                // Scans the tree's children in order; the first child whose display name equals
                // name wins, and any later duplicates are ignored.
                for (DocumentFile candidate : parent.listFiles()) {
                    if (name.equals(candidate.getName())) {
                        child = candidate;
                        break;
                    }
                }
                if (child == null && createIfMissing) {
                    // Creation with a generic binary MIME type happens only when nothing matched
                    // and createIfMissing is true.
                    child = parent.createFile("application/octet-stream", name);
                }
                // A found or created document that does not report existing is treated as not
                // found.
                if (child == null || !child.exists()) {
                    child = null;
                }
            } catch (UnsupportedOperationException e) {
                child = null;
            }
            // Only hits are cached, so a missing child is searched for again on every call.
            if (child != null) {
                DocumentCache.cache.put(key, child);
            }
        }
        return child != null ? child.getUri() : null;
    }

    @Override
    public long getAvailableBytes(Uri documentTreeUri) throws IOException {
        DocumentCache.getInstance(context);
        try (ParcelFileDescriptor fd = context.getContentResolver().
                openFileDescriptor(DocumentsContract.buildDocumentUriUsingTree(documentTreeUri,
                        DocumentsContract.getTreeDocumentId(documentTreeUri)), "r")) {
            // A null descriptor is reported as -1, the interface's value for unknown.
            if (fd == null) {
                return -1;
            }
            FileDescriptor descriptor = fd.getFileDescriptor();
            try {
                StructStatVfs stats = Os.fstatvfs(descriptor);
                // Free space is available blocks times block size; for example, 250000 blocks of
                // 4096 bytes give 1024000000. Try-with-resources closes the descriptor on every
                // path.
                return stats.f_bavail * stats.f_bsize;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
    }

    @Override
    public String getName(Uri documentUri) {
        DocumentCache cache = DocumentCache.getInstance(context);
        // The name comes from the cached single-document DocumentFile and is null if the provider
        // reports none.
        DocumentCache.DocumentInfo info = cache.getDocumentInfo(documentUri);
        return info.name;
    }

    @Override
    public long getSize(Uri documentUri) {
        DocumentCache cache = DocumentCache.getInstance(context);
        // DocumentFile.length reports 0 when the size is unknown, so 0 does not prove that the
        // file is empty.
        DocumentCache.DocumentInfo info = cache.getDocumentInfo(documentUri);
        return info.size;
    }

    @Override
    public boolean deleteDocument(Uri documentUri) throws FileNotFoundException {
        DocumentCache cache = DocumentCache.getInstance(context);
        // Uses the Context held by the shared DocumentCache, which is the one it was first created
        // with.
        return DocumentsContract.deleteDocument(cache.context.getContentResolver(), documentUri);
    }

    @Override
    public void persistPermission(Uri uri) {
        // Persists both read and write access so that the grant survives restarts.
        context.getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    @Override
    public UriDocument getDocumentFile(Uri uri) {
        // Creates a new wrapper on each call; nothing is cached here.
        return new UriDocument(context, uri);
    }

    @Override
    public String getFilePath(Uri documentUri) {
        DocumentCache cache = DocumentCache.getInstance(context);
        String key = documentUri.toString();
        DocumentFile file = DocumentCache.cache.get(key);
        // On a miss, builds a tree-style DocumentFile and stores it under the plain URI string.
        // getDocumentInfo uses the same key, so whichever call stores first decides the kind of
        // DocumentFile that both later reuse.
        if (file == null) {
            file = DocumentFile.fromTreeUri(cache.context, documentUri);
            DocumentCache.cache.put(key, file);
        }
        String name = cache.toDocumentInfo(file).name;
        // Fall back to the raw path when the document has no display name
        return name == null ? documentUri.getPath() : name;
    }
}
