package com.lordalix.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.ArrayList;
import java.util.List;

/**
 * A download with its pieces, as the download list shows it.
 */
public class InfoAndPieces {
    @Embedded
    public DownloadInfo info;

    @Relation(parentColumn = "id", entityColumn = "infoId")
    public List<DownloadPiece> pieces = new ArrayList<>();

    /** Bytes written so far, over all pieces. */
    public long downloadedBytes() {
        long bytes = 0;
        for (DownloadPiece piece : pieces) {
            bytes += piece.curBytes;
        }
        return bytes;
    }

    /** Percent done, or 0 while the size is unknown. */
    public int progress() {
        if (info.statusCode == DownloadInfo.STATUS_SUCCESS) {
            return 100;
        }
        return info.totalBytes > 0 ? (int) (downloadedBytes() * 100 / info.totalBytes) : 0;
    }
}
