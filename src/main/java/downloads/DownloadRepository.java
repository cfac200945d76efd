/*
 * Reads and writes download records through AppDatabase and exposes the attachment list as
 * LiveData. The constructor feeds the attachment DAO's LiveData into downloads through
 * ObserverAdapter type 0. That observer only passes lists on once the database's cleared flag has
 * been posted, so downloads stays empty until CacheClearTask has run. exportDownload also reaches
 * into the file storage from ConfigProvider to delete the saved file.
 */
package downloads;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MediatorLiveData;

import app.files.ConfigProvider;
import app.files.FileStorage;
import app.files.PlayerConfig;

import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import app.transfer.Attachment;
import app.transfer.Transfer;

public class DownloadRepository implements AdCache {
    public final Context context;
    public final AppDatabase database;

    public final FileStorage downloader;

    public final MediatorLiveData<List<Attachment>> downloads;


    public DownloadRepository(Context context, AppDatabase cacheManager) {
        this.context = context;
        this.database = cacheManager;
        this.downloader = ConfigProvider.getStorage(context);
        this.downloads = new MediatorLiveData<>();
        // The MediatorLiveData only pulls from this source while downloads itself has an active
        // observer.
        this.downloads.addSource(database.attachmentDao().getAttachments(), new ObserverAdapter(this,cacheManager,0));
    }


    public List<Transfer> getDownloadItems(UUID vid) {
        return database.downloadDao().findAttachments(vid);
    }

    public DownloadInfo getDownloadInfo(UUID vid) {
        return database.downloadDao().findInfo(vid);
    }

    /**
     * With nullCheck true, nothing is written unless a record with downloadInfo.id already exists;
     * with nullCheck false the write always happens. insert picks insertInfo over updateInfo.
     * Example: nullCheck=true, insert=false and no stored row means no call at all.
     */
    public void updateDownloadState(DownloadInfo downloadInfo, boolean nullCheck, boolean insert) {
        if (!nullCheck || database.downloadDao().findInfo(downloadInfo.id) != null) {
            if (insert) {
                database.downloadDao().insertInfo(downloadInfo);
            } else {
                database.downloadDao().updateInfo(downloadInfo);
            }
        }
    }

    public void exportDownload(DownloadInfo downloadInfo, boolean success) {
        // The record is removed first and in every case; success only decides whether the stored
        // file is also deleted.
        database.downloadDao().remove(downloadInfo);
        if (success) {
            try {
                // Both casts require the storage from ConfigProvider to be a PlayerConfig.
                PlayerConfig downloader = (PlayerConfig) this.downloader;
                Uri fileName = downloader.createFileUri(downloadInfo.uri, downloadInfo.fileName);
                // A null Uri means no file could be resolved, so there is nothing to delete.
                if (fileName == null) {
                    return;
                }

                PlayerConfig downloader2 = (PlayerConfig) this.downloader;
                downloader2.fileWriter.resolve(fileName).deleteDocument(fileName);
            } catch (FileNotFoundException | SecurityException e) {
                // Missing-file and permission failures are only logged; the database row has
                // already been removed.
                timber.log.Timber.tag("e").e(Log.getStackTraceString(e));
            }
        }

    }
}
