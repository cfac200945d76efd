package com.lordalix.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user agent the add-download dialog offers. The dialog reads the rows as app.transfer.Attachment
 * (url is the user agent, cached marks a built-in one).
 */
@Entity(tableName = "user_agents")
public class UserAgent {
    @PrimaryKey
    @NonNull
    public String url;
    public boolean cached;

    public UserAgent(@NonNull String url, boolean cached) {
        this.url = url;
        this.cached = cached;
    }
}
