package app.files;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Where the download manager keeps its files: the default folder, and files found, made, opened
 * and removed by folder uri and name, whether the folder is a local path or a document tree.
 */
public interface FileStorage {
    /** The default download folder, as a path. */
    String getDownloadPath();

    /** The uri of the file name in folder dir, or null when it does not exist. */
    Uri createFileUri(Uri dir, String fileName);

    /** The file name in folder dir, made when it is missing. */
    Uri createFile(Uri dir, String fileName) throws IOException;

    /** Opens the file for writing, from its start (append false) or after its end. */
    OutputStream openOutput(Uri file, boolean append) throws IOException;

    /** Free bytes in folder dir, or -1 when unknown. */
    long getFreeSpace(Uri dir);
}
