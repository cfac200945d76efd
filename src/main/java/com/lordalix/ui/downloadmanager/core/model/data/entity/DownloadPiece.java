package com.lordalix.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;

import java.util.UUID;

/**
 * A byte range of a download: size bytes from the piece's start, of which curBytes are written.
 */
@Entity(tableName = "download_pieces",
        primaryKeys = {"pieceIndex", "infoId"},
        indices = {@Index("infoId")},
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id",
                childColumns = "infoId", onDelete = ForeignKey.CASCADE))
public class DownloadPiece {
    public int pieceIndex;
    @NonNull
    public UUID infoId;
    public long size = -1;
    public long curBytes;
    public int statusCode = DownloadInfo.STATUS_PENDING;
    public String statusMsg;
    public long speed;

    public DownloadPiece(@NonNull UUID infoId, int pieceIndex, long size) {
        this.infoId = infoId;
        this.pieceIndex = pieceIndex;
        this.size = size;
    }

    @Ignore
    public DownloadPiece(DownloadPiece other) {
        this(other.infoId, other.pieceIndex, other.size);
        curBytes = other.curBytes;
        statusCode = other.statusCode;
        statusMsg = other.statusMsg;
        speed = other.speed;
    }
}
