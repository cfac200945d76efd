/*
 * Room row for the history table that Gson can also map from JSON. Five private fields with
 * explicit JSON keys are reached through Media's overridden accessors, and the other playback and
 * catalogue details sit in public fields. Its columns mostly mirror Download's, adding poster path
 * and description, with duration held as an int.
 */
package com.lordalix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "history")
public class History extends Media {
    /**
     * Room creates this key column NOT NULL. Because it is the primary key, a second row with the
     * same mediaId conflicts with the first instead of adding a new entry.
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
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    public String overview;

    @Expose
    public String streamUrl;
    @Expose
    public String description;
    @Expose
    public String releaseDate;

    @Expose
    public String quality;
    @Expose
    public String language;
    @Expose
    public String genres;
    /**
     * Being an int, duration is 0 when never set, and Gson fails to parse JSON that carries it as
     * a non-numeric string.
     */
    @Expose
    public int duration;
    @Expose
    public String year;
    @Expose
    public int progress;

    @Expose
    public String rating;

    @Expose
    public String localPath;

    @Expose
    public String category;

    @Expose
    public String season;

    @Expose
    public String episode;

    @Expose
    public String server;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    public String subtitle;

    /**
     * The parameter order puts title before backdropPath, unlike the assignment order, so callers
     * must pass title fourth and backdropPath fifth. Swapping them stores each value in the other
     * column.
     */
    public History(String mediaId, String tmdbId, String posterPath, String title, String backdropPath, String localPath) {

        this.mediaId = mediaId;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.localPath = localPath;
        this.title = title;

    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTmdbId() {
        return tmdbId;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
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
    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    @Override
    public String getBackdropPath() {
        return backdropPath;
    }

    /**
     * getId and getMediaId both return this one key.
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
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public String getLocalPath() {
        return localPath;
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
