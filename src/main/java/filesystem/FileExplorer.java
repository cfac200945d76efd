/*
 * Lists and moves through device folders for the file manager. currentDir is the folder shown.
 * openDirectory checks a sub-folder and passes its path to jumpToDir, which replaces currentDir
 * and runs onChanged, and listItems builds the entries of currentDir.
 */
package filesystem;

import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Walks the device's folders for the file manager. currentDir is the folder shown.
 */
public class FileExplorer {
    /**
     * A fixed folder path: a move to another folder makes a new Dir rather than changing this one.
     */
    public static final class Dir {
        public final String path;

        public Dir(String path) {
            this.path = path;
        }
    }

    public final FileManagerConfig config;
    public Dir currentDir;
    public Runnable onChanged;

    public FileExplorer(FileManagerConfig config, String startPath) {
        this.config = config;
        this.currentDir = new Dir(startPath);
    }

    public void jumpToDir(String path) {
        currentDir = new Dir(path);
        // onChanged is optional; when it is null the move happens silently.
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /** Opens the sub-folder name of the current folder. */
    public void openDirectory(String name) throws IOException {
        // name is resolved against the current folder, and a missing entry also fails isDirectory,
        // so it gets the IOException too.
        File dir = new File(currentDir.path, name);
        if (!dir.isDirectory()) {
            throw new IOException(dir + " is not a folder");
        }
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        // getAbsolutePath does not resolve "..", so opening ".." from /a/b moves to /a/b/.. rather
        // than /a.
        jumpToDir(dir.getAbsolutePath());
    }

    /** ".." (when there is a parent), then the folders, then the files when files are picked. */
    public List<FileItem> listItems() {
        List<FileItem> items = new ArrayList<>();
        if (currentDir.path == null) {
            return items;
        }
        File dir = new File(currentDir.path);
        // The root has no parent, so no ".." is shown there.
        if (dir.getParentFile() != null) {
            items.add(new FileItem("..", FileItem.TYPE_DIR));
        }
        File[] files = dir.listFiles();
        // listFiles returns null when the folder cannot be listed, and then the list holds at most
        // "..".
        if (files == null) {
            return items;
        }
        // Names are compared without regard to case, so "apps" comes before "Books".
        Arrays.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        for (File file : files) {
            if (file.isDirectory()) {
                items.add(new FileItem(file.getName(), FileItem.TYPE_DIR));
            }
        }
        if (config.selectionMode != FileManagerConfig.DIR_CHOOSER_MODE) {
            for (File file : files) {
                if (file.isFile()) {
                    items.add(new FileItem(file.getName(), FileItem.TYPE_FILE));
                }
            }
        }
        return items;
    }
}
