/*
 * Serves pages of Media from api.getLatestMovies to the Android Paging library, with integer page
 * numbers as keys. The library calls loadInitial first; it fetches page 1 and reports 2 as the
 * next key, so the first loadAfter receives params.key 2. loadBefore and loadAfter then follow the
 * keys returned by earlier results. All requests are sent asynchronously through Retrofit's
 * enqueue, and items reach the list only via the paging callbacks.
 */
package media.paging;

import api.ApiService;

import app.callbacks.DialogUtils;

import com.lordalix.data.local.entity.Media;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import repository.MediaRepository;

import media.paging2.PagedMediaResponse;

import androidx.paging.PageKeyedDataSource;

public class MediaPageSourceTwo extends PageKeyedDataSource<Integer, Media> {
    /**
     * Set once in the constructor and shared by the three loads; provider supplies the first
     * argument of each request.
     */
    public final ApiService api;
    public final MediaRepository provider;

    public MediaPageSourceTwo(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }
    /**
     * Fetches page params.key. The key, an offset of 1 and the items go to
     * DialogUtils.notifyListWithOffset.
     */
    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // The key from provider.getElementData() is read when the request is made, so each page
        // uses the value current at that moment.
        api.getLatestMovies(provider.getElementData().key, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                // isSuccessful is true only for 2xx status codes; only then are the items read and
                // forwarded.
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    DialogUtils.notifyListWithOffset(params.key, 1, callback, endlessItems);
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadBefore(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        api.getLatestMovies(provider.getElementData().key, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    // Key 1 gives a null adjacent key, signalling no earlier page; for key 3,
                    // PagingAndLinkUtils.adjacentKey(3, 1) supplies the key of the next backward
                    // load.
                    Integer adjacentPageKey = (params.key > 1) ?
                            androidx.activity.result.PagingAndLinkUtils.adjacentKey(params.key, 1) : null;
                    callback.onResult(endlessItems, adjacentPageKey);
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadInitial(final PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // params is not read, so the initial load always fetches page 1.
        api.getLatestMovies(provider.getElementData().key, 1).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    callback.onResult(endlessItems, null, 2); //this page is initial page,so there is no previousPageKey
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable t) {

            }
        });
    }
}
