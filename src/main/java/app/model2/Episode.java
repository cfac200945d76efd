/*
 * Holds one episode as Gson reads it from JSON, each field bound to its key by SerializedName. The
 * nested episodes list and the data list are of the same type, so one object can carry a tree of
 * episodes. The videos and downloads lists hold the episode's links, with a few setters for values
 * shown on screen.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import stream.StreamSource;

public class Episode {

    @SerializedName("air_date")
    @Expose
    private String airDate;
    /**
     * This list and children stay null when the JSON lacks the key or sends null, so callers must
     * check before iterating.
     */
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes = null;
    /**
     * Values such as the episode number, vote average and counts are typed String here, so no
     * number parsing happens when they are read.
     */
    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("tmdb_id")
    @Expose
    private Integer tmdbId;
    @SerializedName("season_id")
    @Expose
    private String seasonId;
    @SerializedName("still_path")
    @Expose
    private String stillPath;
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;
    @SerializedName("vote_count")
    @Expose
    private String voteCount;
    @SerializedName("views")
    @Expose
    private String views;
    /**
     * Filled from the JSON key data, not from a key named children.
     */
    @SerializedName("data")
    @Expose
    private List<Episode> children = null;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("videos")
    @Expose
    private List<VideoLink> videos;
    @SerializedName("downloads")
    @Expose
    private List<VideoLink> downloads;
    /**
     * Bound to the key substitles exactly as spelled; changing the string stops this list from
     * being read.
     */
    @SerializedName("substitles")
    @Expose
    private List<StreamSource> subtitles;
    @SerializedName("anime_season_id")
    @Expose
    private String animeSeasonId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Primitive int, so a missing hls or free reads as 0, while the Integer fields read as null.
     */
    @SerializedName("hls")
    @Expose
    private int hls;

    @SerializedName("skiprecap_start_in")
    @Expose
    private Integer skipRecapStartIn;

    @SerializedName("hasrecap")
    @Expose
    private Integer hasRecap;

    @SerializedName("free")
    @Expose
    private int free;

    public List<VideoLink> getDownloads() {
        return downloads;
    }

    /**
     * Only overview, still path and vote average have setters, so callers can replace those values
     * after parsing.
     */
    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }


    public String getEpisodeNumber() {
        return this.episodeNumber;
    }

    public List<Episode> getChildren() {
        return children;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public int getHls() {
        return hls;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public String getStillPath() {
        return stillPath;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public List<VideoLink> getVideos() {
        return videos;
    }

    /**
     * The same list as getVideos, under the name some callers use.
     */
    public List<VideoLink> getVideoLinks() {
        return videos;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getAnimeSeasonId() {
        return animeSeasonId;
    }
}
