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

    /**
     * The id, name and quality label of the link.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public String getHd() {
        return hd;
    }

    public int getYoutubeLink() {
        return youtubeLink;
    }

    /**
     * Callers read the server name as the quality, the link as the url and the language as the audio
     * track.
     */
    public String getQuality() {
        return server;
    }

    public String getUrl() {
        return link;
    }

    public String getLanguage() {
        return lang;
    }

    public String getAudioTrack() {
        return lang;
    }

    /**
     * Callers read the embed flag as the link's type or kind, and the external flag as an external link.
     */
    public int getType() {
        return embed;
    }

    public int getKind() {
        return embed;
    }

    public int getExternalLink() {
        return external;
    }

    /**
     * Callers read the supported-hosts flag, which sends the link through the host resolver, under these
     * names.
     */
    public int getSupported() {
        return supportedHosts;
    }

    public int getResolvable() {
        return supportedHosts;
    }

    public int getNeedsResolving() {
        return supportedHosts;
    }

    public int getDialogMode() {
        return supportedHosts;
    }

    /**
     * Callers hand the HLS flag to the player item under these names.
     */
    public int getStartTime() {
        return hls;
    }

    public int getDrmToken() {
        return hls;
    }

    public int getExtraData() {
        return hls;
    }

    public int getOrder() {
        return hls;
    }

    /**
     * The player item ends with the DRM uuid, licence address and flag; callers read them under these
     * names too.
     */
    public String getCodec() {
        return drmUuid;
    }

    public String getWidth() {
        return drmUuid;
    }

    public String getPlayerType() {
        return drmUuid;
    }

    public String getHeaderName() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenceUri;
    }

    public String getMimeType() {
        return drmLicenceUri;
    }

    public String getHeight() {
        return drmLicenceUri;
    }

    public String getReferer() {
        return drmLicenceUri;
    }

    public String getExternalId() {
        return drmLicenceUri;
    }

    public int getChannelCount() {
        return drm;
    }

    public int getStartPosition() {
        return drm;
    }

    public int getBitrate() {
        return drm;
    }

    public int getSourceType() {
        return drm;
    }

    /**
     * The header and user agent that the player sends are read as the access token and app name.
     */
    public String getAccessToken() {
        return header;
    }

    public String getAppName() {
        return userAgent;
    }

    /**
     * The subtitle and stream links of the episode.
     */
    public List<StreamSource> getLinks() {
        return episodeStream;
    }

    /** 1 when the link may not be downloaded (download_blocked); absent means it may. */
    @SerializedName("download_blocked")
    @Expose
    private int downloadBlocked;

    public int getDownloadBlocked() {
        return downloadBlocked;
    }
}
