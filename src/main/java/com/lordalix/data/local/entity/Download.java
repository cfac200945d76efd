/*
 * Room row for the downloads table, also readable from JSON by Gson. Four private fields use
 * explicit JSON keys and are reached through Media's overridden accessors, while the other details
 * of a downloaded item are public fields read and written directly.
 */
package com.lordalix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "downloads")
public class Download extends Media {
    @Expose
    public String overview;
    /**
     * Room creates the key column NOT NULL, so inserting a row whose mediaId is null fails, even
     * though the constructor accepts one.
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
    @SerializedName("backdrop_path")
    private String backdropPath;

    /**
     * Fields without SerializedName use their Java names as JSON keys under Gson's default naming,
     * so this one maps to streamUrl.
     */
    @Expose
    public String streamUrl;

    /**
     * Unlike its neighbours this field has no Expose, so a Gson instance set to skip unexposed
     * fields neither reads nor writes it. No accessor is overridden for it here.
     */
    public String posterPath;

    @Expose
    public String releaseDate;

    @Expose
    public String quality;
    @Expose
    public String language;
    @Expose
    public String genres;
    /**
     * duration is text here but an int in History, so the two tables store it differently.
     */
    @Expose
    public String duration;
    @Expose
    public String year;
    /**
     * Because progress is a primitive, it reads 0, never null, until it is assigned.
     */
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
     * Only the key, TMDB id, backdrop, title and local path are set here. Every public field
     * starts null or 0 and is filled afterwards.
     */
    public Download(String mediaId, String tmdbId, String backdropPath, String title, String localPath) {

        this.mediaId = mediaId;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.title = title;
        this.localPath = localPath;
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

    /**
     * Room reads the key through this getter; Media's returns its own id.
     */
    @Override
    public String getMediaId() {
        return mediaId;
    }
}
