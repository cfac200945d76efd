package app.files;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Lets callers work with a document by URI without knowing whether it is a content document or a
 * local file; FileSystemRouter picks the implementation. Callers must handle a null result from
 * findChildDocument even when createIfMissing is true, because the content-document implementation
 * returns null when creation fails.
 */
public interface UriFileSystem {
    /**
     * Find child document.
     *
     * @param parentDocumentUri parent uri
     * @param childDocumentName child document name
     * @param createIfMissing   create child document if it's missing
     * @return uri of the found or created child document, or null if there is none
     * @throws IOException if error occurs
     */
    Uri findChildDocument(Uri parentDocumentUri, String childDocumentName,
                       boolean createIfMissing) throws IOException;

    /**
     * Get available bytes for the giver tree uri.
     *
     * @param documentTreeUri document tree uri
     * @return available bytes, -1 means it's unknown
     * @throws IOException if error occurs
     */
    long getAvailableBytes(Uri documentTreeUri) throws IOException;

    /**
     * Get file name.
     *
     * @param documentUri document uri
     * @return file name of the given uri
     */
    String getName(Uri documentUri);

    /**
     * Get file size.
     *
     * @param documentUri document uri
     * @return file size of the given uri.
     */
    long getSize(Uri documentUri);

    /**
     * Delete document.
     *
     * @param documentUri document uri which wants to delete
     * @return true if the document has been deleted successfully
     * @throws FileNotFoundException if the given document does not exists
     */
    boolean deleteDocument(Uri documentUri) throws FileNotFoundException;

    /**
     * Persist permission of the given uri.
     *
     * @param uri uri to persist permission.
     */
    void persistPermission(Uri uri);

    /**
     * Convert to {@link UriDocument} object.
     *
     * @param uri document uri
     * @return {@link UriDocument} instance
     */
    UriDocument getDocumentFile(Uri uri);

    /**
     * Get file path for the given document URI.
     *
     * @param uri DocumentURI
     * @return file path
     */
    String getFilePath(Uri uri);
}
