package com.lordalix.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lordalix.ui.downloadmanager.core.model.data.entity.UserAgent;

import java.util.List;

import app.transfer.Attachment;

/**
 * The user agents offered by the add-download dialog, read as Attachment rows.
 */
@Dao
public interface AttachmentDao {
    @Query("SELECT url, url AS path, cached, 0 AS size FROM user_agents")
    LiveData<List<Attachment>> getAttachments();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<UserAgent> userAgents);

    @Query("DELETE FROM user_agents WHERE url = :url")
    void delete(String url);
}
