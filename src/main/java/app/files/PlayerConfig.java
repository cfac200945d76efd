/*
 * Implements the app's file storage on top of FileSystemRouter, which resolves each folder uri to
 * its file system before every lookup, creation or space query. Only writing chooses by itself
 * between a plain file stream and the content resolver. Lookups and space queries turn failures
 * into null or -1, while creating and opening a file throw IOException.
 */
package app.files;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import storage.SystemStorage;

/**
 * The app's FileStorage. fileWriter picks the file system of a uri (document tree or local path).
 */
public class PlayerConfig implements FileStorage, SystemStorage {
    public final Context context;
    public final FileSystemRouter fileWriter;

    public PlayerConfig(Context context) {
        this.context = context.getApplicationContext();
        this.fileWriter = new FileSystemRouter(this.context);
    }

    @Override
    public String getDownloadPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Without a public Downloads folder, the app's own files folder gets a Downloads subfolder
        // instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getAbsolutePath();
    }

    @Override
    public String getDefaultDownloadDir() {
        return "file://" + getDownloadPath();
    }

    @Override
    public Uri createFileUri(Uri dir, String fileName) {
        try {
            return fileWriter.resolve(dir).findChildDocument(dir, fileName, false);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public Uri createFile(Uri dir, String fileName) throws IOException {
        Uri file = fileWriter.resolve(dir).findChildDocument(dir, fileName, true);
        if (file == null) {
            throw new IOException("Unable to create file " + fileName + " in " + dir);
        }
        return file;
    }

    @Override
    public OutputStream openOutput(Uri file, boolean append) throws IOException {
        if ("file".equals(file.getScheme())) {
            return new FileOutputStream(new File(file.getPath()), append);
        }
        // The mode wa appends after the file's end; rwt truncates the file, so writing starts from
        // an empty file.
        OutputStream out = context.getContentResolver().openOutputStream(file, append ? "wa" : "rwt");
        if (out == null) {
            throw new IOException("Unable to open " + file);
        }
        return out;
    }

    @Override
    public long getFreeSpace(Uri dir) {
        try {
            return fileWriter.resolve(dir).getAvailableBytes(dir);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }
}
