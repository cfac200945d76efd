/*
 * A Gson model for an integer active flag; getActive returns null when the key is absent.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveStatus {

    @SerializedName("active")
    @Expose
    private Integer active;

    public Integer getActive() {
        return active;
    }

}
