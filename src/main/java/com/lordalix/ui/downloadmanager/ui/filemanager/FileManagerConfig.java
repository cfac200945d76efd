/*
 * Carries the file manager's start path, mime type, mode and selection mode as a Parcelable, so it
 * can travel in an intent extra. The parcel constructor reads the fields in the order
 * writeToParcel writes them, path, mimeType, mode, selectionMode; changing one side without the
 * other scrambles the values.
 */
package com.lordalix.ui.downloadmanager.ui.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the file manager is opened for: picking a file (FILE_CHOOSER_MODE), a folder
 * (DIR_CHOOSER_MODE) or where to save a file (SAVE_FILE_MODE), starting at path.
 */
public class FileManagerConfig implements Parcelable {
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    public String path;
    public String mimeType;
    public int mode;
    public int selectionMode;

    public FileManagerConfig(String path, String mimeType, int mode) {
        this.path = path;
        this.mimeType = mimeType;
        this.mode = mode;
        // selectionMode starts as a copy of mode, so DIR_CHOOSER_MODE gives 1 for both.
        this.selectionMode = mode;
    }

    protected FileManagerConfig(Parcel in) {
        // path and mimeType may be null, since readString returns null where writeString wrote
        // null.
        path = in.readString();
        mimeType = in.readString();
        mode = in.readInt();
        selectionMode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeInt(mode);
        dest.writeInt(selectionMode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    public static final Creator<FileManagerConfig> CREATOR = new Creator<FileManagerConfig>() {
        @Override
        public FileManagerConfig createFromParcel(Parcel in) {
            return new FileManagerConfig(in);
        }

        @Override
        public FileManagerConfig[] newArray(int size) {
            return new FileManagerConfig[size];
        }
    };
}
