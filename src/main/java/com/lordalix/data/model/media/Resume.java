package com.lordalix.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a user stopped watching a movie, as sendMovieResume posts it and getMovieResume reads it
 * back. The media is named by its tmdb key; callers read it under several names.
 */
@Entity(tableName = "resume")
public class Resume {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_resume_id")
    @Expose
    private Integer userResumeId;
    @PrimaryKey
    @NonNull
    @SerializedName("tmdb")
    @Expose
    private String tmdb;
    @SerializedName("resumeWindow")
    @Expose
    private Integer resumeWindow;
    @SerializedName("resumePosition")
    @Expose
    private Integer resumePosition;
    @SerializedName("movieDuration")
    @Expose
    private Integer movieDuration;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    public Integer getId() {
        return id;
    }

    /** The device that kept the position, which the pages compare with their own. */
    public String getUserId() {
        return deviceId;
    }

    public Integer getProfileId() {
        return userResumeId;
    }

    public String getUserKey() {
        return deviceId;
    }

    public String getTmdb() {
        return tmdb;
    }

    public String getTmdbId() {
        return tmdb;
    }

    public String getKey() {
        return tmdb;
    }

    public String getMediaKey() {
        return tmdb;
    }

    public String getMediaId() {
        return tmdb;
    }

    public String getEpisodeId() {
        return tmdb;
    }

    public String getMediaTitle() {
        return tmdb;
    }

    public String getStreamUrl() {
        return tmdb;
    }

    public Integer getResumeWindow() {
        return resumeWindow;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public Integer getPosition() {
        return resumePosition;
    }

    public Integer getProgress() {
        return resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public Integer getDuration() {
        return movieDuration;
    }

    public String getDeviceId() {
        return deviceId;
    }

    // Room keeps one row per tmdb key and reads it back through the accessors below.

    public Integer getUserResumeId() {
        return userResumeId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUserResumeId(Integer userResumeId) {
        this.userResumeId = userResumeId;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
