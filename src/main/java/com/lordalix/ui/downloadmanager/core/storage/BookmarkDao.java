package com.lordalix.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

/**
 * The in-app browser's bookmarks.
 */
@Dao
public interface BookmarkDao {
    @Query("SELECT * FROM browser_bookmarks ORDER BY dateAdded DESC")
    LiveData<List<BrowserBookmark>> observeAll();

    @Query("SELECT * FROM browser_bookmarks ORDER BY dateAdded DESC")
    List<BrowserBookmark> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BrowserBookmark bookmark);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<BrowserBookmark> bookmarks);

    @Query("SELECT * FROM browser_bookmarks WHERE url = :url")
    BrowserBookmark findByUrl(String url);

    @Delete
    int delete(BrowserBookmark bookmark);

    @Delete
    int deleteAll(List<BrowserBookmark> bookmarks);
}
