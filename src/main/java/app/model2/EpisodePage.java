/*
 * Holds one page of a paginated episode response: paging counters and links, a genres list and the
 * page's episodes under data, of which only data has a getter.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.List;

public class EpisodePage {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("from")
    @Expose
    private Integer from;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives here, such as a string or null,
     * with no type check.
     */
    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;
    @SerializedName("to")
    @Expose
    private Integer to;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;

    public List<LatestEpisodes> getData() {
        return data;
    }

    /**
     * Stays null when the key is absent or null, so getData can return null.
     */
    @SerializedName("data")
    @Expose
    private List<LatestEpisodes> data = null;

}
