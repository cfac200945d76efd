/*
 * Room row for the animes table that Gson can also fill from JSON, mapping the id, tmdb_id,
 * poster_path and name keys onto four private fields that are read through Media's overridden
 * accessors.
 */
package com.lordalix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "animes")
public class Animes extends Media {
    /**
     * Room creates the key column NOT NULL, so inserting a row whose mediaId is null fails, even
     * though the constructor does not check it.
     */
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
     * Room can build rows through this constructor because each parameter name matches a field.
     * tmdbId is marked not-null for callers, but the value is stored without a check.
     */
    public Animes(String mediaId, @NotNull String tmdbId, String posterPath, String name) {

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


    /**
     * getId and getMediaId both return this same key field.
     */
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
