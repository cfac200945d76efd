package com.lordalix.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalix.data.model.networks.Network;

import java.util.List;

/**
 * The genre and network lists that the genres, categories and networks routes answer with.
 */
public class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;
    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
