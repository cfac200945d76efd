/*
 * Holds a TV network that Gson fills from "id", "name" and "logo_path". getLogo and getLogoUrl
 * both return that same logo_path string exactly as sent.
 */
package com.lordalix.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Network {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo_path")
    @Expose
    private String logoPath;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logoPath;
    }

    public String getLogoUrl() {
        return logoPath;
    }
}
