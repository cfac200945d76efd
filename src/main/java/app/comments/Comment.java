/*
 * Gson model for one comment record: each field is filled by reflection from the JSON key named in
 * its @SerializedName, and callers read it only through the getters, since there are no setters or
 * constructor logic. @Expose only matters when the Gson instance is built to skip fields without
 * it.
 */
package app.comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comment {

    /**
     * Boxed Integer rather than int, so an absent or null "id" key leaves null here instead of 0;
     * getId then returns null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * @return The comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @return The userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return the user image
     */
    public String getUserImage() {
        return userImage;
    }

}
