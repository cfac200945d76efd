package filesystem;

/**
 * An entry of the file manager's list: a folder (TYPE_DIR) or a file (TYPE_FILE), by name.
 */
public class FileItem {
    public static final int TYPE_DIR = 0;
    public static final int TYPE_FILE = 1;

    public final String name;
    public final int type;

    public FileItem(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
