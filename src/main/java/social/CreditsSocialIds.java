/*
 * Gson model of a person's credits and social ids: the JSON id, cast and crew lists and the
 * Facebook, Instagram and Twitter ids map onto private fields by their serialized names.
 */
package social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalix.data.model.credits.Cast;

import java.util.List;

public class CreditsSocialIds {

    /**
     * personId and crew have no getters here, so only cast and the three social ids can be read.
     */
    @SerializedName("id")
    private Integer personId;
    @SerializedName("cast")
    private List<Cast> cast;
    @SerializedName("crew")
    private List<Cast> crew;
    @Expose
    @SerializedName("facebook_id")
    private String facebookId;
    @Expose
    @SerializedName("instagram_id")
    private String instagramId;
    @Expose
    @SerializedName("twitter_id")
    private String twitterId;

    /**
     * @return The cast
     */
    public List<Cast> getCast() {
        return cast;
    }

    /**
     *
     * @return
     *     The facebookId
     */
    public String getFacebookId() {
        return facebookId;
    }

    /**
     *
     * @return
     *     The instagramId
     */
    public String getInstagramId() {
        return instagramId;
    }

    /**
     *
     * @return
     *     The twitterId
     */
    public String getTwitterId() {
        return twitterId;
    }

}
