package com.lordalix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A series kept in the favourites table, built as (id, tmdb id, poster, name) like Animes.
 */
@Entity(tableName = "series")
public class Series extends Media {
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

    public Series(String mediaId, String tmdbId, String posterPath, String name) {

        this.mediaId = mediaId;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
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
     * A series has no separate title; the name stands for it.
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

    /**
     * Room reads the key through this getter; Media's returns its own id.
     */
    @Override
    public String getMediaId() {
        return mediaId;
    }
}
