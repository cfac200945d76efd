package com.lordalix.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadHeader;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.lordalix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.UUID;

import app.transfer.Transfer;

/**
 * The download manager's downloads, their pieces and their extra request headers.
 */
@Dao
public interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInfo(DownloadInfo info);

    @Update
    void updateInfo(DownloadInfo info);

    @Delete
    void remove(DownloadInfo info);

    @Query("SELECT * FROM download_info WHERE id = :id")
    DownloadInfo findInfo(UUID id);

    @Query("SELECT * FROM download_info")
    List<DownloadInfo> getAllInfo();

    @Transaction
    @Query("SELECT * FROM download_info ORDER BY dateAdded DESC")
    LiveData<List<InfoAndPieces>> observeAll();

    @Transaction
    @Query("SELECT * FROM download_info WHERE id = :id")
    InfoAndPieces findInfoAndPieces(UUID id);

    @Query("SELECT * FROM download_pieces WHERE infoId = :id ORDER BY pieceIndex")
    List<DownloadPiece> getPieces(UUID id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPieces(List<DownloadPiece> pieces);

    @Update
    void updatePiece(DownloadPiece piece);

    @Query("DELETE FROM download_pieces WHERE infoId = :id")
    void deletePieces(UUID id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHeaders(List<DownloadHeader> headers);

    @Query("SELECT token, name, path, 0 AS bytes FROM download_headers WHERE token = :id")
    List<Transfer> findAttachments(UUID id);

    @Query("DELETE FROM download_info")
    void clearAll();
}
