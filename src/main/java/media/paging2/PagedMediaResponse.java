/*
 * Gson model of one page of a paginated media response; each field is filled from the JSON key in
 * its @SerializedName. Only the data list and total have getters, and getItems returns the same
 * list as getData. Keys missing from the JSON leave the fields null.
 */
package media.paging2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalix.data.local.entity.Media;

import java.util.List;

public class PagedMediaResponse {
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("data")
    @Expose
    private List<Media> data = null;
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
     * Typed as Object, so Gson accepts a string or a JSON null here; a string arrives as a String.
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
    /**
     * Has no getter, so genres can only be read inside this class.
     */
    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;


    public List<Media> getData() {
        return data;
    }

    /**
     * The page's items, as the media/paging sources read them: the same list as getData().
     */
    public List<Media> getItems() {
        // Returns the same list object, so changes through one getter show in the other.
        return data;
    }

    /**
     * Returns null when the JSON has no total key; unboxing that value into an int would throw.
     */
    public Integer getTotal() {
        return total;
    }


}
