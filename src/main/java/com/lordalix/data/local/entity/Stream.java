/*
 * Holds a favourited live channel both as a row of the Room table "streams", keyed on mediaId, and
 * as a Gson-mapped JSON object. It overrides Media's accessors, so code holding a Media can read
 * and set the id, tmdb id, poster, name, stream link and local path. getId and getMediaId both
 * return mediaId, and getTitle returns the name. The constructor's parameter names match the field
 * names, which lets Room build rows through it.
 */
package com.lordalix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A live channel kept in the favourites table, built as (id, tmdb id, poster, name, stream link,
 * local path).
 */
@Entity(tableName = "streams")
public class Stream extends Media {
    @Expose
    @SerializedName("id")
    @PrimaryKey
    @NonNull
    private String mediaId;
    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The JSON key is "link", but the value is read back through getStreamUrl.
     */
    @Expose
    @SerializedName("link")
    private String streamUrl;

    @Expose
    public String localPath;

    public Stream(String mediaId, String tmdbId, String posterPath, String name, String streamUrl, String localPath) {

        this.mediaId = mediaId;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
        this.streamUrl = streamUrl;
        this.localPath = localPath;
    }

    @Override
    public String getTmdbId() {
        return tmdbId;
    }

    @Override
    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    @Override
    public String getId() {
        return mediaId;
    }

    @Override
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * A channel has no separate title; the name stands for it.
     */
    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    @Override
    public String getPosterPath() {
        return posterPath;
    }

    @Override
    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    @Override
    public String getLocalPath() {
        return localPath;
    }

    @Override
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Room reads the key through this getter; Media's returns its own id.
     */
    @Override
    public String getMediaId() {
        return mediaId;
    }
}
