package sources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model2.VideoLink;

/**
 * One playable link of a movie or live channel. Its JSON is that of an episode's VideoLink, so it
 * is a VideoLink and can stand wherever one is expected. The route that resolves one link also
 * lists the other qualities under "sources".
 */
public class MediaSource2 extends VideoLink {

    @SerializedName("sources")
    @Expose
    private List<MediaSource2> sources;

    public List<MediaSource2> getSources() {
        return sources;
    }
}
