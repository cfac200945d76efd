package stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subtitle or extra stream link of an episode or movie: its address, language and format
 * ("srt", "vtt" or "ass"). Callers read the format as the type, and the language as the key and the
 * label that the list shows.
 */
public class StreamSource {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("type")
    @Expose
    private String type;

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public String getKey() {
        return lang;
    }

    public String getLabel() {
        return lang;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return type;
    }
}
