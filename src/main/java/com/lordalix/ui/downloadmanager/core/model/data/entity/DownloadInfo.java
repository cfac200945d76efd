package com.lordalix.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the in-app download manager: where it comes from (url), where it goes (uri, the
 * folder, and fileName), and its state (statusCode, statusMsg). Its bytes are counted in its
 * pieces. path holds the checksum to verify once the file is complete, or null.
 */
@Entity(tableName = "download_info")
public class DownloadInfo {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_BAD_REQUEST = 400;
    public static final int STATUS_CANCELLED = 490;
    public static final int STATUS_UNKNOWN_ERROR = 491;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_HTTP_DATA_ERROR = 495;

    @PrimaryKey
    @NonNull
    public UUID id;
    /** The folder the file is written to. */
    public Uri uri;
    public String url;
    public String fileName;
    public String description;
    public String mimeType = "application/octet-stream";
    public long totalBytes = -1;
    public int numPieces = 1;
    public int statusCode = STATUS_PENDING;
    public String statusMsg;
    public boolean unmeteredConnectionsOnly;
    public boolean retry = true;
    public boolean partialSupport = true;
    public long dateAdded;
    public String userAgent;
    public String referer;
    public String path;
    public String mediaId;

    public DownloadInfo() {
        id = UUID.randomUUID();
    }

    @Ignore
    public DownloadInfo(Uri uri, String url, String fileName) {
        this();
        this.uri = uri;
        this.url = url;
        this.fileName = fileName;
        this.dateAdded = System.currentTimeMillis();
    }

    /** The pieces of this download: numPieces ranges over totalBytes (one piece while the size is unknown). */
    public java.util.List<DownloadPiece> makePieces() {
        java.util.List<DownloadPiece> pieces = new java.util.ArrayList<>();
        int count = totalBytes > 0 ? Math.max(1, numPieces) : 1;
        long size = totalBytes > 0 ? totalBytes / count : -1;
        for (int i = 0; i < count; i++) {
            long pieceSize = size < 0 ? -1 : (i == count - 1 ? totalBytes - size * (count - 1) : size);
            pieces.add(new DownloadPiece(id, i, pieceSize));
        }
        return pieces;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadInfo && id.equals(((DownloadInfo) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
