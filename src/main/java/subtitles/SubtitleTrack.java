package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subtitle file found by the subtitle search routes (ApiService.searchEpisode and
 * searchByImdbId): its file id, language, file name and format, and the address of the zip that
 * holds it. The list shows the label; the format is also read as the extension.
 */
public class SubtitleTrack {

    @SerializedName("IDSubtitleFile")
    @Expose
    private String id;
    @SerializedName("ISO639")
    @Expose
    private String code;
    @SerializedName("SubLanguageID")
    @Expose
    private String language;
    @SerializedName("LanguageName")
    @Expose
    private String label;
    @SerializedName("ZipDownloadLink")
    @Expose
    private String url;
    @SerializedName("SubFileName")
    @Expose
    private String fileName;
    @SerializedName("SubFormat")
    @Expose
    private String format;
    @SerializedName("SubSumCD")
    @Expose
    private String flag;

    public SubtitleTrack() {
    }

    public SubtitleTrack(String code, String language, String label, String url) {
        this.code = code;
        this.language = language;
        this.label = label;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getLanguage() {
        return language;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFormat() {
        return format;
    }

    public String getExtension() {
        return format;
    }

    public String getFlag() {
        return flag;
    }
}
