package app.scraper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the purchase-status check (market/status): the purchased item and its code.
 */
public class HpStatusResponse {

    @SerializedName("item")
    @Expose
    private Item item;

    @SerializedName("code")
    @Expose
    private String code;

    public Item getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    /** The purchased item. */
    public static class Item {

        @SerializedName("id")
        @Expose
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
