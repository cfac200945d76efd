/*
 * Holds one latest-episode row as Gson parses it from JSON. There is no constructor or setter, so
 * values come only from parsing and are read through plain getters. Several fields are stored
 * under names that differ from their JSON keys, so trace server data by the key string.
 */
package com.lordalix.data.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalix.data.model.genres.Genre;

import java.util.List;

import app.model2.VideoLink;

/**
 * One row of the latest-episodes list: the episode, its show and the link that plays it.
 */
public class LatestEpisodes {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Season and episode numbers stay strings as sent, so callers must parse them before doing
     * arithmetic.
     */
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("embed")
    @Expose
    private String embed;
    /**
     * These two are primitives, so a missing key leaves them at 0, while the Integer fields stay
     * null.
     */
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    @SerializedName("direct_play")
    @Expose
    private int directPlay;
    /**
     * The key is matched exactly as written, so it must keep the server's spelling even though the
     * field reads premium.
     */
    @SerializedName("premuim")
    @Expose
    private Integer premium;
    /**
     * The "header" value lands in accessToken and "useragent" in appName.
     */
    @SerializedName("header")
    @Expose
    private String accessToken;
    @SerializedName("useragent")
    @Expose
    private String appName;
    @SerializedName("genres")
    @Expose
    private List<Genre> genres;
    @SerializedName("videos")
    @Expose
    private List<VideoLink> videos;

    public Integer getId() {
        return id;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getLink() {
        return link;
    }

    public String getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getDirectPlay() {
        return directPlay;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppName() {
        return appName;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<VideoLink> getVideos() {
        return videos;
    }
}
