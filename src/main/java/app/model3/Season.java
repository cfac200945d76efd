/*
 * Gson model of one season: fields are filled only when marked @Expose and named as in the JSON,
 * and the getters return them unchanged.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model2.Episode;

/**
 * One season of a series or anime, with its episodes.
 */
public class Season {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    public Integer getId() {
        return id;
    }

    /**
     * Returns the same value as getId, just as getSeasonName mirrors getName, for callers that use
     * these names.
     */
    public Integer getSeasonId() {
        return id;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    public String getSeasonName() {
        return name;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    /** The name, as the pickers show it. */
    @Override
    public String toString() {
        // Null when the JSON carried no name.
        return name;
    }
}
