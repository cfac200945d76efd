package com.lordalix.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadHeader;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.lordalix.ui.downloadmanager.core.model.data.entity.UserAgent;

import downloads.CacheClearAction;

/**
 * The download manager's own database. cleared holds true once the tables have been set up (on
 * creation, through CacheClearAction), so readers wait for the built-in rows.
 */
@Database(entities = {DownloadInfo.class, DownloadPiece.class, DownloadHeader.class, UserAgent.class,
        BrowserBookmark.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "download_manager.db";

    private static volatile AppDatabase instance;

    public final MutableLiveData<Boolean> cleared = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract AttachmentDao attachmentDao();

    public abstract BookmarkDao bookmarkDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                            .addCallback(new CacheClearAction(appContext))
                            .build();
                    // A database made in an earlier run is already set up.
                    if (appContext.getDatabasePath(DATABASE_NAME).exists()) {
                        instance.cleared.postValue(Boolean.TRUE);
                    }
                }
            }
        }
        return instance;
    }
}
