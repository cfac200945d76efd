/*
 * Gson target for the shared list envelope. Each JSON key maps to one private list, and a key
 * missing from the body leaves its field null. Callers must therefore null-check the getter that
 * matches their route. Getters return the parsed lists themselves. Some getter names differ from
 * their keys, so choose a getter by the key it reads.
 */
package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.credits.Cast;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.featureds.Featured;
import com.lordalix.data.model.plans.Plan;
import com.lordalix.data.model.upcoming.Upcoming;

import java.util.List;

import app.comments.Comment;
import app.model2.Episode;
import app.streams.StreamGroup;

/**
 * The list envelope that many routes answer with: comments, episodes, plans, search results and the
 * home screen's rows, each under its own key. A route fills only the keys it needs.
 */
public class CommentsResponse implements StreamGroup {

    @SerializedName("comments")
    @Expose
    private List<Comment> comments;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;
    /**
     * Episodes again, kept apart from "episodes". A route that lists them under "data" must be
     * read through getData.
     */
    @SerializedName("data")
    @Expose
    private List<Episode> data;
    @SerializedName("plans")
    @Expose
    private List<Plan> plans;
    @SerializedName("results")
    @Expose
    private List<Media> results;
    @SerializedName("latest_animes")
    @Expose
    private List<Media> latestAnimes;
    @SerializedName("media")
    @Expose
    private List<Media> media;
    @SerializedName("featured")
    @Expose
    private List<Featured> featured;
    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes;
    @SerializedName("popular")
    @Expose
    private List<Media> popular;
    @SerializedName("top_movies")
    @Expose
    private List<Media> topMovies;
    @SerializedName("recent_movies")
    @Expose
    private List<Media> recentMovies;
    @SerializedName("top_rated")
    @Expose
    private List<Media> topRated;
    @SerializedName("movies")
    @Expose
    private List<Media> movies;
    @SerializedName("series")
    @Expose
    private List<Media> series;
    @SerializedName("anime")
    @Expose
    private List<Media> anime;
    @SerializedName("streaming")
    @Expose
    private List<Media> streaming;
    @SerializedName("related")
    @Expose
    private List<Media> related;
    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming;
    @SerializedName("casts")
    @Expose
    private List<Cast> casts;

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Satisfies StreamGroup, so code that takes a StreamGroup reads the "episodes" key.
     */
    @Override
    public List<Episode> getEpisodes() {
        return episodes;
    }

    /**
     * Same list and key as getEpisodes.
     */
    public List<Episode> getItems() {
        return episodes;
    }

    public List<Episode> getData() {
        return data;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Media> getResults() {
        return results;
    }

    /**
     * Reads "latest_animes", not "results". Routes that answer with "results" go through
     * getResults.
     */
    public List<Media> getSearchResults() {
        return latestAnimes;
    }

    public List<Media> getMedia() {
        return media;
    }

    public List<Featured> getFeatured() {
        return featured;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<Media> getPopular() {
        return popular;
    }

    public List<Media> getTopMovies() {
        return topMovies;
    }

    public List<Media> getRecentMovies() {
        return recentMovies;
    }

    public List<Media> getTopRated() {
        return topRated;
    }

    public List<Media> getMovies() {
        return movies;
    }

    public List<Media> getSeries() {
        return series;
    }

    public List<Media> getAnime() {
        return anime;
    }

    public List<Media> getStreaming() {
        return streaming;
    }

    /**
     * Reads the "related" key.
     */
    public List<Media> getRelatedMedia() {
        return related;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public List<Cast> getCasts() {
        return casts;
    }
}
