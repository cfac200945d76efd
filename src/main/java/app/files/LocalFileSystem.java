/*
 * Maps each document operation onto java.io.File by taking the uri's path. Children are looked up
 * or created under a folder path, free space and size come from the file, and deletion removes the
 * file directly.
 */
package app.files;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The file system of file:// uris.
 */
public class LocalFileSystem implements UriFileSystem, FallbackProvider {
    public final Context context;

    public LocalFileSystem(Context context) {
        this.context = context;
    }

    @Override
    public Uri findChildDocument(Uri parentDocumentUri, String childDocumentName, boolean createIfMissing) throws IOException {
        // Returns null when the child is missing and creation is off, or when createNewFile
        // reports it could not make the file; any missing parent folders are made first.
        File child = new File(parentDocumentUri.getPath(), childDocumentName);
        if (!child.exists()) {
            if (!createIfMissing) {
                return null;
            }
            File parent = child.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!child.createNewFile()) {
                return null;
            }
        }
        return Uri.fromFile(child);
    }

    @Override
    public long getAvailableBytes(Uri documentTreeUri) {
        File dir = new File(documentTreeUri.getPath());
        // Returns -1 when the folder does not exist.
        return dir.exists() ? dir.getUsableSpace() : -1;
    }

    @Override
    public String getName(Uri documentUri) {
        return new File(documentUri.getPath()).getName();
    }

    @Override
    public long getSize(Uri documentUri) {
        return new File(documentUri.getPath()).length();
    }

    @Override
    public boolean deleteDocument(Uri documentUri) throws FileNotFoundException {
        File file = new File(documentUri.getPath());
        // A missing file throws rather than returning false, so a false result means the delete
        // itself failed.
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        }
        return file.delete();
    }

    @Override
    public void persistPermission(Uri uri) {
    }

    @Override
    public UriDocument getDocumentFile(Uri uri) {
        return new UriDocument(context, uri);
    }

    @Override
    public String getFilePath(Uri uri) {
        return uri.getPath();
    }
}
