/*
 * Declares, for Retrofit, the HTTP requests the app sends: settings and ads, genre, category,
 * network and sorted media listings, media details and related titles, comments, favorites,
 * seasons and episodes, accounts and subscriptions, and a few routes that take an api_key query.
 * Most routes end in a code path segment that the caller supplies, and the interface keeps no
 * state between calls. Most paged listings return Call, so a caller can run one page at a time,
 * while most single lookups return RxJava Observables. The default methods at the end add no
 * routes; each forwards to one declared request under another name.
 */
package api;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.credits.Cast;
import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.data.model.media.Resume;
import com.lordalix.data.model.report.Report;
import com.lordalix.data.model.suggestions.Suggest;
import com.lordalix.data.model.upcoming.Upcoming;

import app.model.ActiveStatus;
import app.model.AuthTokens;
import app.model.UserProfile;
import state.UiState;
import app.comments.Comment;
import social.CreditsSocialIds;
import app.model2.Episode;
import app.model2.EpisodePage;
import app.model2.VideoLink;
import external.Language;
import external.MediaResponse;
import subtitles.SubtitleTrack;
import okhttp3.MultipartBody;
import media.paging2.PagedMediaResponse;
import responses.CommentsResponse;
import retrofit2.Call;
import search.SearchResult;
import app.config.AppConfig;
import io.reactivex.rxjava3.core.Observable;
import sources.MediaSource2;
import app.data.AccountResponse;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds a proxy for this interface, and each abstract method becomes one request whose
 * relative path resolves against that Retrofit instance's base URL. Path values are URL-encoded
 * before substitution, and a null path value makes Retrofit throw when it builds the request,
 * while a null query or form field is simply left out. Observable methods need an RxJava 3 call
 * adapter on the Retrofit instance. A Call is run with execute or enqueue, and each Call can run
 * only once unless it is cloned.
 */
public interface ApiService {

    // Media Fetch
    @GET("media/{type}/{code}")
    Call<EpisodePage> getMediaByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );




    /**
     * Takes no code segment, unlike getSettings below, though both parse their response into
     * AppConfig.
     */
    @GET("installs/store")
    Observable<AppConfig> getInstallStore();


    /**
     * Has no arguments, so every caller sends the identical request, and the body is parsed
     * straight into UiState.
     */
    @GET("ads")
    Observable<UiState> getAds();

    /**
     * Uses the same AppConfig model as getInstallStore but is keyed by the caller's code segment.
     */
    @GET("settings/{code}")
    Observable<AppConfig> getSettings(
            @Path("code") String code
    );


    /**
     * The three anime episode routes take the episode id as a plain string and the code as the
     * last segment, and each parses into a different model: CommentsResponse here, MediaSource2
     * for the episode and VideoLink for subtitles.
     */
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<CommentsResponse> getAnimeEpisodeShow(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code
    );

    /**
     * Mirrors getSeriesEpisode under the animes prefix and returns the same MediaSource2 model.
     */
    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<MediaSource2> getAnimeEpisode(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );

    /**
     * The path segment reads substitle, as in the series variant, and Retrofit sends it exactly as
     * written.
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<VideoLink> getAnimeSubtitle(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );


    /**
     * Sent as an application/x-www-form-urlencoded body with title and message fields, so a null
     * title or message is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggest> submitSuggestion(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message
    );


    /**
     * Has the same body shape as submitSuggestion but posts to the report route and parses into
     * Report; sendReport at the end forwards here.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> submitReport(
            @Path("code") String code,
            @Field("title") String title,
            @Field("message") String message
    );



    // CATEGORIES
    //-----------------
    @GET("genres/list/{code}")
    Observable<GenresByID> getGenresList(
            @Path("code") String code
    );

    /**
     * Categories, networks and the genres list above all parse into GenresByID, so one model
     * covers all three lists.
     */
    @GET("categories/list/{code}")
    Observable<GenresByID> getCategoriesList(
            @Path("code") String code
    );

    /**
     * The path is networks/lists, while getNetworkList further down uses networks/list, a separate
     * route with the same result model.
     */
    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworksList(
            @Path("code") String code
    );



    // GENRES
    //-----------------
    @GET("genres/{type}/all/{code}")
    Call<PagedMediaResponse> getGenreByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );


    /**
     * Builds the same genres/{type}/all URL as getGenreByType but parses the body into Cast
     * instead of PagedMediaResponse, so the method the caller picks decides the model.
     */
    @GET("genres/{type}/all/{code}")
    Call<Cast> getGenreListByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );


    /**
     * Fixes the type to movies in the path. With code "ab" and page 2 the request is
     * genres/movies/all/ab?page=2, and with page null it is genres/movies/all/ab, with no page
     * query.
     */
    @GET("genres/movies/all/{code}")
    Call<PagedMediaResponse> getMovieGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Takes a String id and a nullable page, while getMovieGenre further down hits the same route
     * with an Integer id and a primitive page and returns an Observable.
     */
    @GET("genres/movies/show/{id}/{code}")
    Call<PagedMediaResponse> getMovieGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Series counterpart of getMovieGenreAll; the page is an Integer, so passing null sends no
     * page parameter.
     */
    @GET("genres/series/all/{code}")
    Call<PagedMediaResponse> getSeriesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * A paged Call on the show route, while getSeriesGenrePlayer further down uses the separate
     * showPlayer route.
     */
    @GET("genres/series/show/{id}/{code}")
    Call<PagedMediaResponse> getSeriesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Anime counterpart of getMovieGenreAll, with the same rule for a null page.
     */
    @GET("genres/animes/all/{code}")
    Call<PagedMediaResponse> getAnimeGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Uses the show route, while getAnimeGenrePlayer uses showPlayer with an Integer id.
     */
    @GET("genres/animes/show/{id}/{code}")
    Call<PagedMediaResponse> getAnimeGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );


    // categories
    @GET("categories/streaming/show/{id}/{code}")
    Call<PagedMediaResponse> getStreamingCategoryShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Builds the same route as getStreamingCategoryShow but never sends a page query, and because
     * the id is an Integer, a null id makes Retrofit throw.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<PagedMediaResponse> getStreamingCategory(
            @Path("id") Integer id,
            @Path("code") String code
    );


    // Network
    @GET("networks/media/show/{id}/{code}")
    Call<PagedMediaResponse> getNetworkMediaShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );


    // Filmographie
    @GET("filmographie/detail/{id}/{code}")
    Call<PagedMediaResponse> getFilmographieDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );


    // Cast Detail
    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(
            @Path("id") String id,
            @Path("code") String code
    );



    // RandomMovie
    @GET("media/randomMovie/{code}")
    Observable<Media> getRandomMovie(
            @Path("code") String code
    );



    // MEDIA
    // -----------------
    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code
    );

    /** getMediaDetail, under the name the featured carousel calls. */
    default Observable<Media> getMediaDetails(String tmdb, String code) {
        // Builds exactly the request getMediaDetail builds; Retrofit invokes default methods
        // directly instead of mapping them to a route.
        return getMediaDetail(tmdb, code);
    }

    /**
     * The id is a primitive int, so it cannot be null and goes into the path in decimal; fetchCast
     * at the end forwards here.
     */
    @GET("media/relateds/{id}/{code}")
    Observable<CommentsResponse> getMediaRelated(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * Takes only the code, so callers with the same code all send the identical request.
     */
    @GET("media/suggestedcontent/{code}")
    Observable<CommentsResponse> getSuggestedContent(
            @Path("code") String code
    );

    /**
     * Both getResumeById and fetchById at the end forward here, so all three hit
     * movies/resume/show with the id they are given.
     */
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMovieResume(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Parses into CommentsResponse, the same wrapper the comment, related-title and season routes
     * use.
     */
    @GET("media/homecontent/{code}")
    Observable<CommentsResponse> getHomeContent(
            @Path("code") String code
    );

    /**
     * Returns one Upcoming item by numeric id, while getLatestUpcoming below returns the
     * CommentsResponse wrapper.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingShow(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("upcoming/latest/{code}")
    Observable<CommentsResponse> getLatestUpcoming(
            @Path("code") String code
    );

    /**
     * getMedia at the end forwards here.
     */
    @GET("stream/show/{id}/{code}")
    Observable<Media> getStreamShow(
            @Path("id") String id,
            @Path("code") String code
    );



    // RELATED
    @GET("streaming/relateds/{id}/{code}")
    Observable<CommentsResponse> getStreamingRelated(
            @Path("id") int id,
            @Path("code") String code
    );


    /**
     * The streaming, series and anime related routes differ only in their prefix, and all parse
     * into CommentsResponse.
     */
    @GET("series/relateds/{id}/{code}")
    Observable<CommentsResponse> getSeriesRelated(
            @Path("id") int id,
            @Path("code") String code
    );


    @GET("animes/relateds/{id}/{code}")
    Observable<CommentsResponse> getAnimeRelated(
            @Path("id") int id,
            @Path("code") String code
    );


    // COMMENTS DETAILS
    @GET("media/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getMediaComments(
            @Path("id") int id,
            @Path("code") String code
    );


    /**
     * loadSeriesDetailComments at the end forwards here.
     */
    @GET("media/series/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getSeriesDetailComments(
            @Path("id") int id,
            @Path("code") String code
    );


    /**
     * getAnimeComments at the end forwards here.
     */
    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<CommentsResponse> getAnimeDetailComments(
            @Path("id") int id,
            @Path("code") String code
    );


    /**
     * Episode comments take a primitive int id, so the id segment is always present.
     */
    @GET("media/episodes/comments/{id}/{code}")
    Observable<CommentsResponse> getEpisodeComments(
            @Path("id") int id,
            @Path("code") String code
    );


    /**
     * The prefix here is episodesanimes, one word, unlike the episodeAnime segment in
     * addAnimeEpisodeComment.
     */
    @GET("media/episodesanimes/comments/{id}/{code}")
    Observable<CommentsResponse> getAnimeEpisodeComments(
            @Path("id") int id,
            @Path("code") String code
    );


    /**
     * Posts the message text and the target id under movie_id. Every add-comment route below uses
     * these same two field names, whatever kind of item it targets. addComment at the end forwards
     * here.
     */
    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<Comment> addMediaComment(
            @Field("comments_message") String commentsMessage,
            @Field("movie_id") String movieId
    );


    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<Comment> addAnimeComment(
            @Field("comments_message") String commentsMessage,
            @Field("movie_id") String movieId
    );


    /**
     * postComment at the end forwards here.
     */
    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<Comment> addSeriesComment(
            @Field("comments_message") String commentsMessage,
            @Field("movie_id") String movieId
    );


    /**
     * saveComment at the end forwards here.
     */
    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<Comment> addEpisodeComment(
            @Field("comments_message") String commentsMessage,
            @Field("movie_id") String movieId
    );


    /**
     * Uses the camel-case segment episodeAnime, and no default method at the end forwards here.
     */
    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    Observable<Comment> addAnimeEpisodeComment(
            @Field("comments_message") String commentsMessage,
            @Field("movie_id") String movieId
    );


    /**
     * The id goes into the path as movie_id, and the result parses into AccountResponse rather
     * than a comment model.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<AccountResponse> deleteComment(
            @Path("movie_id") String movieId
    );



    // USER PROFILE
    @GET("user/logout")
    Observable<UserProfile> logout();

    /**
     * Sends no id, so any user identity must come from request headers, such as the Authorization
     * header AuthInterceptor adds when it has a token.
     */
    @GET("user")
    Observable<UserProfile> getUser();


    // CONTENT LISTINGS
    @GET("movies/latestadded/{code}")
    Call<PagedMediaResponse> getLatestMovies(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * From the movie listings down, the page is a primitive int, so the page query is always sent;
     * page 0 goes out as page=0.
     */
    @GET("movies/byyear/{code}")
    Call<PagedMediaResponse> getMoviesByYearList(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("movies/byrating/{code}")
    Call<PagedMediaResponse> getMoviesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("movies/byviews/{code}")
    Call<PagedMediaResponse> getMoviesByViews(
            @Path("code") String code,
            @Query("page") int page
    );


    /**
     * The series and anime listings repeat the movie pattern of latestadded, byyear, byrating and
     * byviews under their own prefixes.
     */
    @GET("series/latestadded/{code}")
    Call<PagedMediaResponse> getLatestSeries(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/byyear/{code}")
    Call<PagedMediaResponse> getSeriesByYear(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/byrating/{code}")
    Call<PagedMediaResponse> getSeriesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("series/byviews/{code}")
    Call<PagedMediaResponse> getSeriesByViews(
            @Path("code") String code,
            @Query("page") int page
    );


    @GET("animes/latestadded/{code}")
    Call<PagedMediaResponse> getLatestAnimes(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/byyear/{code}")
    Call<PagedMediaResponse> getAnimesByYear(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/byrating/{code}")
    Call<PagedMediaResponse> getAnimesByRating(
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("animes/byviews/{code}")
    Call<PagedMediaResponse> getAnimesByViews(
            @Path("code") String code,
            @Query("page") int page
    );


    // FAVORITES
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<AccountResponse> isMovieFavorite(
            @Path("movieid") String movieId
    );

    /**
     * Uses the serie prefix with the same isMovieFavorite segment as the movie route.
     */
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<AccountResponse> isSeriesFavorite(
            @Path("movieid") String movieId
    );


    /**
     * A POST with no body parameters: Retrofit sends an empty request body, and the id travels
     * only in the path.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<AccountResponse> addMovieToFavorites(
            @Path("movieid") String movieId
    );


    @POST("serie/addtofav/{movieid}")
    Observable<AccountResponse> addSeriesToFavorites(
            @Path("movieid") String movieId
    );


    @POST("anime/addtofav/{movieid}")
    Observable<AccountResponse> addAnimeToFavorites(
            @Path("movieid") String movieId
    );


    @GET("anime/isMovieFavorite/{movieid}")
    Observable<AccountResponse> isAnimeMovieFavorite(
            @Path("movieid") String movieId
    );



    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<AccountResponse> isStreamingFavorite(
            @Path("movieid") String movieId
    );

    @POST("streaming/addtofav/{movieid}")
    Observable<AccountResponse> addStreamingToFavorites(
            @Path("movieid") String movieId
    );


    /**
     * Each kind is removed with DELETE on removefromfav, while adding uses POST on addtofav.
     */
    @DELETE("streaming/removefromfav/{movieid}")
    Observable<AccountResponse> removeStreamingFromFavorites(
            @Path("movieid") String movieId
    );


    @DELETE("serie/removefromfav/{movieid}")
    Observable<AccountResponse> removeSeriesFromFavorites(
            @Path("movieid") String movieId
    );


    @DELETE("movie/removefromfav/{movieid}")
    Observable<AccountResponse> removeMovieFromFavorites(
            @Path("movieid") String movieId
    );



    @DELETE("anime/removefromfav/{movieid}")
    Observable<AccountResponse> removeAnimeFromFavorites(
            @Path("movieid") String movieId
    );


    // SEASONS
    @GET("series/season/{seasons_id}/{code}")
    Observable<CommentsResponse> getSeriesSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code
    );


    /**
     * Takes the episode id as a string; getAnimeEpisodeShow is the anime counterpart.
     */
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<CommentsResponse> getSeriesEpisodeShow(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code
    );


    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<CommentsResponse> getSeriesEpisodeNotif(
            @Path("id") String id,
            @Path("code") String code
    );


    /**
     * Returns MediaSource2, like getAnimeEpisode, while the subtitle route below returns
     * VideoLink.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<MediaSource2> getSeriesEpisode(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );


    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<VideoLink> getSeriesSubtitle(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );


    /**
     * Unlike the anime show route further down, the segment here is named tmdb.
     */
    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesShow(
            @Path("tmdb") String tmdb,
            @Path("code") String code
    );


    // STRIPE SUBSCRIPTION
    @GET("plans/plans/{code}")
    Observable<CommentsResponse> getPlans(
            @Path("code") String code
    );


    /**
     * None of the three subscription checks below takes arguments, so all three depend only on the
     * request headers.
     */
    @GET("subscription/checkexpiration")
    Observable<AccountResponse> isExpired();


    @GET("account/isSubscribed")
    Observable<ActiveStatus> isSubscribed();


    /**
     * A GET with no parameters that returns UserProfile, the same shape as
     * cancelPaypalSubscription further down.
     */
    @GET("cancelSubscription")
    Observable<UserProfile> cancelSubscription();


    /**
     * Sends five string form fields, price and duration included, and leaves a null field out of
     * the body; the Call must be run by the caller.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserProfile> addPlanToUser(
            @Field("stripe_token") String stripeToken,
            @Field("stripe_plan_id") String stripePlanId,
            @Field("stripe_plan_price") String stripePlanPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration
    );



    // ---------------------------------------------------------
    // ANIMES / SEASONS
    // ---------------------------------------------------------

    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasons(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Uses the season route rather than the seasons route of getAnimeSeasons, sends no page query
     * and returns an Observable instead of a paged Call.
     */
    @GET("animes/season/{seasons_id}/{code}")
    Observable<CommentsResponse> getAnimeSeason(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code
    );

    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<CommentsResponse> getAnimeEpisodeNotif(
            @Path("id") String id,
            @Path("code") String code
    );



    // ---------------------------------------------------------
    // AUTH APIS
    // ---------------------------------------------------------
    @FormUrlEncoded
    @POST("login")
    Observable<AuthTokens> login(
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("email/resend")
    Call<UserProfile> resendEmail();

    /**
     * The social sign-in routes post only the provider token and return a Call of AuthTokens,
     * while login and register return Observables.
     */
    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<AuthTokens> loginWithFacebook(
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<AuthTokens> loginWithGoogle(
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("register")
    Observable<AuthTokens> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("password/email")
    Call<AuthTokens> sendPasswordResetEmail(
            @Field("email") String email
    );

    /**
     * Sends both password and password_confirmation as given; nothing here compares them.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<AuthTokens> resetPassword(
            @Field("token") String token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    /**
     * Uses the same PUT route as updateAccountWithPassword but omits the password field entirely.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserProfile> updateAccount(
            @Field("name") String name,
            @Field("email") String email
    );

    @FormUrlEncoded
    @PUT("account/update")
    Call<UserProfile> updateAccountWithPassword(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    // ---------------------------------------------------------
    // GENRES MOVIES
    // ---------------------------------------------------------
    @GET("genres/movies/show/{id}/{code}")
    Observable<PagedMediaResponse> getMovieGenre(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    // ---------------------------------------------------------
    // GENRES SERIES
    // ---------------------------------------------------------
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<PagedMediaResponse> getSeriesGenrePlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    // ---------------------------------------------------------
    // GENRES ANIMES
    // ---------------------------------------------------------
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<PagedMediaResponse> getAnimeGenrePlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    // ---------------------------------------------------------
    // SEARCH
    // ---------------------------------------------------------
    @GET("search/{id}/{code}")
    Observable<SearchResult> search(
            @Path("id") String id,
            @Path("code") String code
    );

    // ---------------------------------------------------------
    // MOVIE DETAIL
    // ---------------------------------------------------------
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<Resume> sendMovieResume(
            @Path("code") String code,
            @Field("user_resume_id") int userResumeId,
            @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId
    );


    // NETWORKS
    @GET("networks/list/{code}")
    Observable<GenresByID> getNetworkList(
            @Path("code") String code
    );



    // ANIMES
    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimesShow(
            @Path("id") String id,
            @Path("code") String code
    );



    /**
     * These routes take an api_key query instead of a code segment, and their relative paths
     * resolve against the base URL of whichever Retrofit instance creates this interface.
     */
    @GET("tv/{id}/credits")
    Observable<CreditsSocialIds> getTvCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );


    @GET("person/{id}/external_ids")
    Observable<CreditsSocialIds> getPersonExternalIds(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );


    @GET("movie/{id}/credits")
    Observable<CreditsSocialIds> getMovieCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );


    /**
     * Takes a String id and returns MediaResponse, while the other api_key routes take an int id
     * and return CreditsSocialIds.
     */
    @GET("tv/{id}/external_ids")
    Observable<MediaResponse> getTvExternalIds(
            @Path("id") String id,
            @Query("api_key") String apiKey
    );



    /**
     * The placeholders sit inside path segments, so episode 3, imdb value ab and season 2 give
     * search/episode-3/imdbid-ab/season-2; every request from this method carries the fixed
     * User-Agent header.
     */
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers({"User-Agent: TemporaryUserAgent"})
    Observable<List<SubtitleTrack>> searchEpisode(
            @Path("epnumber") String episode,
            @Path("imdb") String imdb,
            @Path("seasonnumber") String seasonnumber
    );



    /**
     * Has the same fixed header as searchEpisode, and the result is a list of SubtitleTrack.
     */
    @GET("search/imdbid-{imdb}")
    @Headers({"User-Agent: TemporaryUserAgent"})
    Observable<List<SubtitleTrack>> searchByImdbId(
            @Path("imdb") String imdb
    );



    // USER
    @Multipart
    @POST("user/avatar")
    Call<UserProfile> uploadAvatar(@Part MultipartBody.Part avatar);



    // PAYPAL
    @GET("cancelSubscriptionPaypal")
    Observable<UserProfile> cancelPaypalSubscription();

    /**
     * The five string form fields are sent as given, and any null one is omitted.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserProfile> updatePaypalSubscription(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type
    );


    /**
     * Parses the body as a JSON array into a list of Language.
     */
    @GET("configuration/languages")
    Observable<List<Language>> getLanguages(
            @Query("api_key") String apiKey
    );

    /**
     * Annotation order makes no difference to Retrofit; this is an ordinary form POST with one
     * field.
     */
    @POST("passwordcheck")
    @FormUrlEncoded
    Observable<AccountResponse> checkAppPassword(
            @Field("app_password") String appPassword
    );

    // The routes above under the names the details screens call them by.

    /** A live stream's details (stream/show). */
    default Observable<Media> getMedia(String id, String code) {
        // Builds the stream/show request, the same as getStreamShow.
        return getStreamShow(id, code);
    }

    /** A title's comments (the movie comment route also serves the streams). */
    default Observable<CommentsResponse> getComments(int id, String code) {
        // Builds the same media/detail/comments request as getMediaComments.
        return getMediaComments(id, code);
    }

    /** Reloads a movie's comments, for instance after one was deleted. */
    default Observable<CommentsResponse> fetchReports(int id, String code) {
        // Sends the identical request getComments sends, so both return the same comment list.
        return getMediaComments(id, code);
    }

    /** A movie's related titles. */
    default Observable<CommentsResponse> fetchCast(int id, String code) {
        // Builds the media/relateds request, the same as getMediaRelated, and returns
        // CommentsResponse.
        return getMediaRelated(id, code);
    }

    default Observable<CommentsResponse> getAnimeComments(int id, String code) {
        // Forwards to the anime detail comments route.
        return getAnimeDetailComments(id, code);
    }

    default Observable<CommentsResponse> loadSeriesDetailComments(int id, String code) {
        // Forwards to the series detail comments route.
        return getSeriesDetailComments(id, code);
    }

    default Observable<Comment> addComment(String message, String movieId) {
        // Posts to media/addcomment through addMediaComment.
        return addMediaComment(message, movieId);
    }

    default Observable<Comment> postComment(String message, String serieId) {
        // Posts to media/series/addcomment; the id goes out as movie_id.
        return addSeriesComment(message, serieId);
    }

    default Observable<Comment> saveComment(String message, String episodeId) {
        // Posts to media/episode/addcomment through addEpisodeComment.
        return addEpisodeComment(message, episodeId);
    }

    default Observable<Report> sendReport(String code, String title, String message) {
        // Keeps the argument order of submitReport: code, then title, then message.
        return submitReport(code, title, message);
    }

    default Observable<Resume> getResumeById(String id, String code) {
        // Same request as fetchById below.
        return getMovieResume(id, code);
    }

    /** An episode's resume point by the episode's id, as the series page's resume panel asks for it. */
    default Observable<Resume> fetchById(String id, String code) {
        // Whatever id is given, this hits the movies/resume/show route through getMovieResume.
        return getMovieResume(id, code);
    }
}
