package app.model2;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import stream.StreamSource;

/**
 * One playable or downloadable link from the episode JSON. It extends BaseObservable so data-bound
 * views can observe it.
 */
public class VideoLink extends BaseObservable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("episode_id")
    @Expose
    private String episodeId;
    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;

    @SerializedName("useragent")
    @Expose
    private String userAgent;

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * A primitive int flag, so an absent key reads as 0.
     */
    @SerializedName("external")
    @Expose
    private int external;

    public int getDrm() {
        return drm;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenceUri;

    /**
     * A primitive int, so an absent key reads as 0. The DRM uuid and licence URI are separate
     * String fields that may be null.
     */
    @SerializedName("drm")
    @Expose
    private int drm;

    public int getEmbed() {
        return embed;
    }

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("youtubelink")
    @Expose
    private int youtubeLink;

    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("hd")
    @Expose
    private String hd;


    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * A primitive int, so it reads as 0 when the server omits the key.
     */
    public int getSupportedHosts() {
        return supportedHosts;
    }

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    public String getEpisodeId() {
        return episodeId;
    }

    public int getExternal() {
        return external;
    }

    @SerializedName("header")
    @Expose
    private String header;

    public String getHeader() {
        return header;
    }

    @SerializedName("hls")
    @Expose
    private int hls;

    public int getHls() {
        return hls;
    }

    @SerializedName("episode_stream")
    @Expose
    private List<StreamSource> episodeStream;

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns only the server name, so any list or spinner that shows this object displays that
     * name. It is null if the server is missing.
     */
    @Override
    public String toString() {
        return server;
    }

    public String getServer() {
        return server;
    }

    public List<StreamSource> getEpisodeStream() {
        return episodeStream;
    }
}
