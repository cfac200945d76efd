/*
 * Feeds a paged list of a season's episodes with one API request per page. Each paging entry point
 * calls load with the page number to fetch and a small callback that hands the episodes to the
 * Paging library together with the neighbouring keys. The keys are plain page numbers, and the
 * source keeps no state beyond the season id and the settings holder.
 */
package app.media.paging;

import androidx.paging.PageKeyedDataSource;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import api.ApiClientFactory;
import api.ApiService;
import app.model2.Episode;
import repository.MediaRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads an anime season's episodes page by page (animes/seasons/{id}/{key}), with page numbers as
 * keys starting at 1; the episodes come under the answer's "data".
 */
public class AnimeEpisodesPageSource extends PageKeyedDataSource<Integer, Episode> {

    public final String seasonId;
    public final MediaRepository session;

    public AnimeEpisodesPageSource(String seasonId, MediaRepository session) {
        this.seasonId = seasonId;
        this.session = session;
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, Episode> callback) {
        // The first page has no predecessor, so the previous key is null and the next key is 2.
        load(1, page -> callback.onResult(page, null, 2));
    }

    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Episode> callback) {
        // For key 3 this fetches page 3 and names 2 as the next earlier page; for key 1 the
        // earlier key is null, which ends loading in that direction.
        load(params.key, page -> callback.onResult(page, params.key > 1 ? params.key - 1 : null));
    }

    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Episode> callback) {
        load(params.key, page -> callback.onResult(page, params.key + 1));
    }

    private interface PageResult {
        void deliver(List<Episode> page);
    }

    /** A failed or empty answer delivers nothing, so the list stops growing there. */
    private void load(int page, PageResult result) {
        ApiService api = ApiClientFactory.createService(ApiService.class);
        // A new service is built for each page, and the API key is read from the settings on every
        // request, so a changed key applies from the next page on.
        api.getAnimeSeasons(seasonId, session.getSettings().apiKey, page).enqueue(new Callback<Episode>() {
            @Override
            public void onResponse(@NotNull Call<Episode> call, @NotNull Response<Episode> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getChildren() != null) {
                    result.deliver(response.body().getChildren());
                }
            }

            @Override
            public void onFailure(@NotNull Call<Episode> call, @NotNull Throwable throwable) {
            }
        });
    }
}
