package app.clicks;

import app.filter.FilePredicate;

/**
 * A download list as app.events.EventDispatcher's list function reads it: the tab's test and the
 * filter and sort options that the listed items pass through.
 */
public class FileListModel {

    public static final int DEFAULT_MODE = 0;

    public final FilePredicate fileFilter;
    public final FileListOptions listOptions;

    public FileListModel(FilePredicate fileFilter, FileListOptions listOptions) {
        this.fileFilter = fileFilter;
        this.listOptions = listOptions;
    }
}
