package app.media;

import androidx.lifecycle.LiveData;

import api.ApiService;

import app.net.MarketApi;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.data.model.media.Resume;
import com.lordalix.data.model.report.Report;

import analytics.Analytics;

import repository.MediaRepository;

import dao.EpisodeDao;
import dao.GenreDao;
import dao.MediaDao;
import dao.ReportDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamDao;

import responses.CommentsResponse;

import timber.log.Timber;

import io.reactivex.rxjava3.core.Observable;

/**
 * Network calls go through remoteApi, and local lookups and deletes go through the DAOs. session
 * is set only by ContentManagerFactory and must be non-null before fetchGenres or fetchMediaByKey
 * is called.
 */
public class ContentManager {

    public final MediaDao mediaDao;
    public final SeriesDao seriesDao;
    public final EpisodeDao episodeDao;
    public final StreamDao streamDao;
    public final ApiService remoteApi;
    public ApiService localApi;
    public Analytics analytics;
    public ApiService detailStore;
    public MediaRepository session;
    public final ResumeDao resumeDao;
    public final ReportDao reportDao;
    public final GenreDao  genreDao;
    public ApiService historyStore;
    public ApiService favoritesStore;
    public MarketApi settingsProvider;

    public String currentQuery;
    public ApiService cacheStore;
    public ApiService searchStore;
    /** The remote API under the names the details screens and their view models read. */
    public final ApiService mediaApi;
    public final ApiService apiService;
    public final ApiService apiClient;
    /** The signed-in store for comments (ContentManagerFactory sets it to favoritesStore). */
    public ApiService api;
    public ApiService mediaRepository;

    public ContentManager(
            MediaDao mediaDao,
            SeriesDao seriesDao,
            ApiService remoteApi,
            ApiService localApi,
            EpisodeDao episodeDao,
            StreamDao streamDao,
            ResumeDao resumeDao,
            ReportDao reportDao,
            GenreDao genreDao,
            Analytics analytics
    ) {
        this.mediaDao = mediaDao;
        this.seriesDao = seriesDao;
        this.episodeDao = episodeDao;
        this.streamDao = streamDao;
        this.remoteApi = remoteApi;
        this.localApi = localApi;
        this.analytics = analytics;
        this.resumeDao = resumeDao;
        this.reportDao = reportDao;
        this.genreDao = genreDao;
        this.mediaApi = remoteApi;
        this.apiService = remoteApi;
        this.apiClient = remoteApi;
        this.api = remoteApi;
        this.mediaRepository = remoteApi;
    }

    public Observable<CommentsResponse> fetchDetails(String token, String slug) {
        return remoteApi.getAnimeEpisodeShow(token, slug);
    }

    public Observable<CommentsResponse> fetchEpisodes(int id, String token) {
        return remoteApi.getAnimeEpisodeComments(id, token);
    }

    public Observable<CommentsResponse> fetchRelated(int id, String token) {
        return remoteApi.getEpisodeComments(id, token);
    }

    /** An anime episode's comments, as the anime episode list's comments dialog reloads them. */
    public Observable<CommentsResponse> getComments(Integer id, String token) {
        return remoteApi.getAnimeEpisodeComments(id, token);
    }

    public Observable<Media> fetchMediaById(String id, String token) {
        return remoteApi.getMediaDetail(id, token);
    }


    public Observable<GenresByID> fetchGenres() {
        // Uses the session's language, so a null session or config throws NullPointerException.
        return remoteApi.getGenresList(session.getConfig().language);
    }

    public Observable<Report> fetchReport(String token, String series, String reportTitle) {
        return remoteApi.submitReport(token, series, reportTitle);
    }


    public Observable<Resume> fetchResume(String token, String keyword) {
        return remoteApi.getMovieResume(token, keyword);
    }

    public Observable<Resume> fetchResumeWithProgress(
            String token, int secs, String msisdn, int progress, int index, int percent, String method) {
        // All seven arguments are forwarded in the same order, so reordering these parameters
        // changes what the remote call receives.
        return remoteApi.sendMovieResume(token, secs, msisdn, progress, index, percent, method);
    }

    public Observable<Media> fetchMediaByKey(String slug) {
        // Uses the session's country, with the same non-null requirement as fetchGenres.
        return remoteApi.getSeriesShow(slug, session.getConfig().getCountry());
    }

    /** A favourite series' details, delivered on the main thread (favourites lists open it). */
    public Observable<Media> getSerieDetails(String id) {
        return remoteApi.getSeriesShow(id, session.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** An anime's details by its id (latest-episode cards open them). */
    public Observable<Media> getAnimeDetails(String id) {
        return remoteApi.getAnimesShow(id, session.getSettings().apiKey);
    }

    /** A series' details by its id (latest-episode cards of a series open them). */
    public Observable<Media> getMediaDetails(String id) {
        return remoteApi.getSeriesShow(id, session.getSettings().apiKey);
    }

    /** A movie's details by its id (the player's related-movies row opens them). */
    public Observable<Media> getMedia(String id) {
        return remoteApi.getMediaDetail(id, session.getSettings().apiKey);
    }

    /** A movie's details by its id, requested with the user's token (the history cards open them). */
    public Observable<Media> getMovieDetails(String id, String token) {
        return fetchMediaById(id, token);
    }

    /** A favourite live stream's details, as a favourite stream's card opens them (token: the user's). */
    public Observable<Media> setFavorite(String id, String token) {
        return getStreamingDetails(id);
    }

    // A title's details by its id, as a search card opens them (token: the user's).
    public Observable<Media> getAnime(String id) {
        return getAnimeDetails(id);
    }

    public Observable<Media> getMovie(String id, String token) {
        return fetchMediaById(id, token);
    }

    public Observable<Media> getSerie(String id) {
        return getMediaDetails(id);
    }

    public Observable<Media> getStreaming(String id, String token) {
        return remoteApi.getStreamShow(id, session.getSettings().apiKey);
    }

    /** A favourite live stream's details, delivered on the main thread. */
    public Observable<Media> getStreamingDetails(String id) {
        return remoteApi.getStreamShow(id, session.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }


    public Observable<CommentsResponse> fetchSearchResults(String token, String keyword) {
        return remoteApi.getSeriesEpisodeShow(token, keyword);
    }

    public Observable<Media> fetchMediaBySlug(String token, String slug) {
        return remoteApi.getStreamShow(token, slug);
    }

    public LiveData<Resume> observeResume(int index) {
        // The LiveData is returned exactly as resumeDao provides it.
        return resumeDao.observeById(index);
    }

    public boolean isBookmarked(int id) {
        // The bookmark check reads genreDao, and isInHistory below reads reportDao.
        return genreDao.isBookmarked(id);
    }

    public boolean isDownloaded(int index) {
        return mediaDao.isDownloaded(index);
    }

    /** The app settings, for the screens that hold this repository under a settings name. */
    public app.config.AppConfig getSettings() {
        return session.getSettings();
    }

    public app.config.AppConfig getPrefs() {
        return session.getSettings();
    }

    /** Sends a report on a title's links (the report dialogs of the details pages). */
    public Observable<Report> sendReport(String code, String title, String message) {
        return remoteApi.submitReport(code, title, message);
    }

    public Observable<Report> submitReport(String code, String title, String message) {
        return remoteApi.submitReport(code, title, message);
    }

    /** Whether the live stream is a local favourite. */
    public boolean hasFavoriteStream(int id) {
        return streamDao.contains(id);
    }

    public boolean isInHistory(int index) {
        return reportDao.isInHistory(index);
    }

    public void removeMedia(Media media) {
        // The title is read for logging before the delete, so a null media throws before anything
        // is removed.
        Timber.d("Removing %s to database", new Object[] { media.getTitle()});
        mediaDao.delete(media);
    }

    public void removeSeries(Series series){
        Timber.d("Removing %s to database", new Object[] { series.getTitle()});
        // Series rows are deleted through reportDao, not seriesDao.
        reportDao.delete(series);
    }

    public void removeStream(Stream stream) {
        Timber.d("Removing %s to database", new Object[] { stream.getTitle()});
        streamDao.delete(stream);
    }

    public void saveMedia(Media media) {
        Timber.d("Adding %s to database", new Object[] { media.getTitle()});
        mediaDao.insert(media);
    }

    public void save(Stream stream) {
        Timber.d("Adding %s to database", new Object[] { stream.getTitle()});
        streamDao.save(stream);
    }
}
