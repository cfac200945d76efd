/*
 * Holds one title's data as Gson parses it from the API and as Room stores it in the media table.
 * The nested lists are marked @Ignore, so only the flat fields become columns, and they live only
 * in parsed objects. Many getters are aliases that return the same field under another name.
 * Several others read a field whose name differs from their own: getGenre reads name, and
 * getVideoUri reads posterPath. Parcelable carries only a subset of the fields, so an object
 * rebuilt from a Parcel has defaults everywhere else.
 */
package com.lordalix.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalix.data.model.credits.Cast;
import com.lordalix.data.model.genres.Genre;

import java.util.List;

import app.model2.Episode;
import app.model3.Season;
import sources.MediaSource2;
import stream.StreamSource;

/**
 * One movie, series, anime or live stream as the API sends it, and the row that Room keeps for
 * favourites. History, Download and Animes extend it and keep their own copies of the id, title and
 * image fields. The public fields without a JSON key hold what the player notes about a watched
 * episode; they are set and read directly.
 */
@Entity(tableName = "media")
public class Media implements Parcelable {
    /**
     * This is the Room primary key and must be non-null before a row is inserted. Saving another
     * object with the same id targets the same row.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("imdb_external_id")
    @Expose
    public String externalId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("original_name")
    @Expose
    private String originalName;

    @SerializedName("slug")
    @Expose
    private String slug;

    /**
     * "movie", "serie", "anime" or "streaming".
     */
    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    /**
     * The stream address of a live channel.
     */
    @SerializedName("link")
    @Expose
    public String link;

    /**
     * Being a primitive, this stays 0 when the JSON has no vote_average. The same holds for every
     * int flag below.
     */
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("year")
    @Expose
    private int year;

    @SerializedName("runtime")
    @Expose
    private String runtime;

    @SerializedName("views")
    @Expose
    private String views;

    /**
     * The short label that cards show over the poster.
     */
    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    /**
     * The name of the main genre, as one string.
     */
    @SerializedName("genre")
    @Expose
    public String genre;

    /**
     * 1 when only subscribers may play it. The key keeps the payload's spelling.
     */
    @SerializedName("premuim")
    @Expose
    private int premium;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("new_episodes")
    @Expose
    private int newEpisodes;

    @SerializedName("featured")
    @Expose
    private int featured;

    @SerializedName("is_anime")
    @Expose
    private int isAnime;

    /**
     * 1 when the stream plays in a web view.
     */
    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("hls")
    @Expose
    private int hls;

    @SerializedName("hd")
    @Expose
    private int hd;

    /**
     * Boxed, so a missing key stays null instead of 0; callers can tell "not sent" from "no
     * recap".
     */
    @SerializedName("hasrecap")
    @Expose
    private Integer hasRecap;

    @SerializedName("skiprecap_start_in")
    @Expose
    private Integer skipRecapStart;

    @Ignore
    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @Ignore
    @SerializedName("seasons")
    @Expose
    private List<Season> seasons;

    @Ignore
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    @Ignore
    @SerializedName("videos")
    @Expose
    private List<MediaSource2> videos;

    @Ignore
    @SerializedName("downloads")
    @Expose
    private List<MediaSource2> downloads;

    /**
     * The key keeps the payload's spelling, as in Episode.
     */
    @Ignore
    @SerializedName("substitles")
    @Expose
    private List<StreamSource> subtitles;

    @Ignore
    @SerializedName("cast")
    @Expose
    private List<Cast> cast;

    /**
     * This field and localPath carry no JSON key annotation and are set through their setters.
     */
    private String streamUrl;

    private String localPath;

    /**
     * These fields are filled by the player when it records a watched item and are read directly,
     * without getters.
     */
    public String key;
    public String mediaKey;
    public String videoId;
    public String sourceId;
    public String origin;
    /**
     * Boxed, so an unset position is null; episodePosition below is a primitive and defaults to 0.
     */
    public Integer position;
    private Integer length;

    public String mediaGenre;
    public String showId;
    public String seriesName;
    public String seasonId;
    public String seasonName;
    public String groupId;
    public String episodeId;
    public String currentEpisodeId;
    public String episodeNumber;
    public String episodeName;
    public int episodePosition;
    private String userId;

    private String quality;


    /**
     * Room and Gson both need this no-argument constructor to build objects before filling their
     * fields.
     */
    public Media() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them (id first, isAnime last).
     * Adding, removing or moving a value on one side without the other shifts every later value.
     */
    protected Media(Parcel in) {
        id = in.readString();
        tmdbId = in.readString();
        externalId = in.readString();
        title = in.readString();
        name = in.readString();
        type = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        link = in.readString();
        voteAverage = in.readFloat();
        releaseDate = in.readString();
        premium = in.readInt();
        isAnime = in.readInt();
    }

    /**
     * Only the fields that a details screen needs to load the rest are written; the lists are left
     * out. The getters are read so that a subclass's own id, title and images are written too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written through getters, which subclasses can override, while the Parcel constructor
        // writes straight into these base fields.
        dest.writeString(getId());
        dest.writeString(getTmdbId());
        dest.writeString(externalId);
        dest.writeString(getTitle());
        dest.writeString(getName());
        dest.writeString(type);
        dest.writeString(overview);
        dest.writeString(getPosterPath());
        dest.writeString(getBackdropPath());
        dest.writeString(link);
        dest.writeFloat(voteAverage);
        dest.writeString(releaseDate);
        dest.writeInt(premium);
        dest.writeInt(isAnime);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are held.
        return 0;
    }

    /**
     * Always rebuilds a plain Media, so a History, Download or Animes object passed through a
     * Parcel comes back as the base class.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    /**
     * Binding adapter for the player's cover images: loads the address into the view. A null
     * address clears it.
     */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    /**
     * Same value as getTmdbId.
     */
    public String getRemoteId() {
        return tmdbId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getImdbExternalId() {
        return externalId;
    }

    public String getImdbId() {
        return externalId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns title, the same value as getTitle.
     */
    public String getMoviePath() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getShowTitle() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOriginalTitle() {
        return originalName;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public String getOverview() {
        return overview;
    }

    public String getShowDetails() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    /**
     * Returns posterPath, not a video address.
     */
    public String getVideoUri() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    /**
     * Returns trailerUrl, the same value as getTrailerUrl.
     */
    public String getTempId() {
        return trailerUrl;
    }

    public String getLink() {
        return link;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public float getRating() {
        return voteAverage;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getAirDate() {
        return releaseDate;
    }

    // The same values under the names the trailer screen reads them by.
    public String getRelease_date() {
        // Goes through the getter rather than the field, so a subclass that overrides
        // getReleaseDate is followed. The same holds for the three methods below.
        return getReleaseDate();
    }

    public String getFirstAirDate() {
        return getReleaseDate();
    }

    public String getBackdrop_path() {
        return getBackdropPath();
    }

    public String getPlotoverview() {
        return getOverview();
    }

    public int getYear() {
        return year;
    }

    public int getShowYear() {
        return year;
    }

    public int getReleaseYear() {
        return year;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getDuration() {
        return runtime;
    }

    public String getViews() {
        return views;
    }

    public String getViewCount() {
        return views;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return subtitle;
    }

    public String getShowSubtitle() {
        return subtitle;
    }

    /**
     * Returns name, not the genre field; getGenreName below is the one that reads genre.
     */
    public String getGenre() {
        return name;
    }

    public String getGenreName() {
        return genre;
    }

    public int getPremium() {
        return premium;
    }

    public int getAccessLevel() {
        return premium;
    }

    public int getAccessType() {
        return premium;
    }

    /**
     * Returns premium, as getAccessLevel, getAccessType and getMediaType do.
     */
    public int getDownloadable() {
        return premium;
    }

    public int getMediaType() {
        return premium;
    }

    public int getStatus() {
        return status;
    }

    public int getBadgeFlag() {
        return status;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public int getHighlightFlag() {
        return newEpisodes;
    }

    public int getBadge() {
        return newEpisodes;
    }

    public int getFeatured() {
        return featured;
    }

    public int getIsAnime() {
        return isAnime;
    }

    /**
     * Returns embed, the same value as getEmbed.
     */
    public int getPlayerType() {
        return embed;
    }

    /**
     * Returns hls, as getPlaybackInfo and getHls do.
     */
    public int getIndex() {
        return hls;
    }

    public int getHdFlag() {
        return hd;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getSkipRecap() {
        // Returns hasRecap, not skipRecapStart. setSkipRecap below also writes hasRecap.
        return hasRecap;
    }

    public Integer getSkipRecapStart() {
        return skipRecapStart;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<MediaSource2> getVideos() {
        return videos;
    }

    public List<MediaSource2> getSources() {
        return videos;
    }

    public List<MediaSource2> getMediaSources() {
        return videos;
    }

    public List<MediaSource2> getVideoSources() {
        return videos;
    }

    public List<MediaSource2> getStreamList() {
        return videos;
    }

    public List<MediaSource2> getStreams() {
        return videos;
    }

    public List<MediaSource2> getLinks() {
        return videos;
    }

    public List<MediaSource2> getDownloads() {
        return downloads;
    }

    /**
     * Returns the subtitles list parsed from the "substitles" key.
     */
    public List<StreamSource> getStreamSources() {
        return subtitles;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public Integer getLength() {
        return length;
    }

    /**
     * Returns id, the primary key. setMediaId and setId both write it.
     */
    public String getMediaId() {
        return id;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getUserId() {
        return userId;
    }

    public String getQuality() {
        return quality;
    }

    public int getPlaybackInfo() {
        return hls;
    }

    public String getStreamInfo() {
        return streamUrl;
    }

    public void setMediaId(String id) {
        this.id = id;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setImdbId(String externalId) {
        this.externalId = externalId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    /**
     * Writes voteAverage, exactly as setVoteAverage does.
     */
    public void setRating(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public void setSkipRecap(Integer hasRecap) {
        this.hasRecap = hasRecap;
    }

    public void setSkipRecapStart(Integer skipRecapStart) {
        this.skipRecapStart = skipRecapStart;
    }

    /**
     * Writes the public seriesName field, which can also be set directly.
     */
    public void setSerieName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    // The accessors below let Room store and read back every column of a row.

    public int getEmbed() {
        // A nonzero value here is what marks the item to be played in a web view.
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public int getHd() {
        return hd;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNewEpisodes(int newEpisodes) {
        this.newEpisodes = newEpisodes;
    }

    public void setFeatured(int featured) {
        this.featured = featured;
    }

    public void setIsAnime(int isAnime) {
        this.isAnime = isAnime;
    }

    public void setEmbed(int embed) {
        this.embed = embed;
    }

    public void setHls(int hls) {
        this.hls = hls;
    }

    public void setHd(int hd) {
        this.hd = hd;
    }

    public void setHasRecap(Integer hasRecap) {
        this.hasRecap = hasRecap;
    }

    /**
     * Length is boxed, so null means no length has been recorded.
     */
    public void setLength(Integer length) {
        this.length = length;
    }
}
