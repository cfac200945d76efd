/*
 * Declares storage for Attachment records: a LiveData view of all of them, plus single insert,
 * bulk insert and delete.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.transfer.Attachment;

import java.util.List;

public interface DownloadPieceDao {

    LiveData<List<Attachment>> observeAll();

    void insert(Attachment attachment);

    void insertAll(Attachment[] attachments);

    void delete(Attachment list);
}
