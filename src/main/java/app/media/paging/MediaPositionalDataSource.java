/*
 * Loads pages of Media from the remote by-year listing for the Android Paging library, keyed by
 * integer page numbers. Every load method enqueues an asynchronous Retrofit call on api, using the
 * API key read from session at that moment. On a successful response it passes the response's data
 * list and the neighbouring page keys to the paging callback. loadInitial opens the list at page
 * 1, and the library then drives loadAfter and loadBefore with the keys returned.
 */
package app.media.paging;

import androidx.activity.result.PageKeys;

import api.ApiService;

import app.callbacks.DialogUtils;

import com.lordalix.data.local.entity.Media;

import androidx.paging.PageKeyedDataSource;

import media.paging2.PagedMediaResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import repository.MediaRepository;

public class MediaPositionalDataSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService api;
    public final MediaRepository session;

    public MediaPositionalDataSource(ApiService api, MediaRepository session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // The API key is looked up on each request rather than stored, so a change in session
        // settings reaches the next page fetched.
        api.getAnimesByYear(session.getSettings().apiKey, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(Call<PagedMediaResponse> model, Response<PagedMediaResponse> res) {
                // Retrofit only fills body() on a successful response, so this check keeps
                // getData() from being called on a null body.
                if (res.isSuccessful()) {
                    DialogUtils.notifyListWithOffset(params.key, 1, callback,
                            res.body().getData());
                }

            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable thr) {
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        api.getAnimesByYear(session.getSettings().apiKey, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(Call<PagedMediaResponse> model, Response<PagedMediaResponse> res) {
                if (res.isSuccessful()) {
                    // For key 1 or lower the adjacent key is null, which tells the paging library
                    // that no earlier page exists and ends backward loading; above 1 the key comes
                    // from PageKeys.adjacentKey.
                    Integer adjacent = params.key > 1 ? PageKeys.adjacentKey(params.key, 1) : null;
                    callback.onResult(res.body().getData(), adjacent);
                }

            }

            @Override
            public void onFailure(Call<PagedMediaResponse> call, Throwable thr) {

            }
        });
    }

    @Override
    public void loadInitial(final PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // This always requests page 1 by year, whatever params.key is, and always passes null and
        // 2 with the data.
        api.getAnimesByYear(session.getSettings().apiKey, 1).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> model, @NotNull Response<PagedMediaResponse> res) {
                if (res.isSuccessful()) {
                    // In PageKeyedDataSource terms, the null previous key means nothing precedes
                    // this page, and 2 becomes the key of the first loadAfter.
                    callback.onResult(res.body().getData(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable thr) {

            }
        });
    }
}
