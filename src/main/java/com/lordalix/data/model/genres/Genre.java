/*
 * Holds a genre that Gson fills from its "id" and "name" keys. It has no setters, and toString
 * returns null when the name key was absent.
 */
package com.lordalix.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Genre {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, as the pickers show it. */
    @Override
    public String toString() {
        return name;
    }
}
