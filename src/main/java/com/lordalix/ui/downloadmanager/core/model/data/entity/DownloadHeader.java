package com.lordalix.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.UUID;

/**
 * An extra HTTP request header of a download. Read back as app.transfer.Transfer (token is the
 * download id, name the header name and path its value).
 */
@Entity(tableName = "download_headers",
        primaryKeys = {"token", "name"},
        indices = {@Index("token")},
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id",
                childColumns = "token", onDelete = ForeignKey.CASCADE))
public class DownloadHeader {
    @NonNull
    public UUID token;
    @NonNull
    public String name;
    public String path;

    public DownloadHeader(@NonNull UUID token, @NonNull String name, String path) {
        this.token = token;
        this.name = name;
        this.path = path;
    }
}
