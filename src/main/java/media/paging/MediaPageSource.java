/*
 * Feeds pages of Media from api.getMovieGenreAll to the Android Paging library, keyed by integer
 * page numbers. The library calls loadInitial first, which fetches page 1 and reports 2 as the
 * next key, so the first loadAfter arrives with params.key 2. loadBefore and loadAfter then work
 * from the keys handed back by earlier results. Each request is sent asynchronously through
 * Retrofit's enqueue, and results reach the list only through the paging callbacks.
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

public class MediaPageSource extends PageKeyedDataSource<Integer, Media> {
    /**
     * Both fields are set once in the constructor and shared by all three loads; provider supplies
     * the first argument of every request.
     */
    public final ApiService api;
    public final MediaRepository provider;

    public MediaPageSource(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }
    /**
     * Requests the page at params.key and passes that key, an offset of 1 and the items to
     * DialogUtils.notifyListWithOffset.
     */
    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // provider.getElementData().key is read when the request is made, so each page uses the
        // value current at that moment.
        api.getMovieGenreAll(provider.getElementData().key, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                // Retrofit's isSuccessful is true only for 2xx status codes; only then are the
                // items read and passed on.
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
        api.getMovieGenreAll(provider.getElementData().key, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {

                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    // Key 1 yields a null adjacent key, which tells the paging library no earlier
                    // page exists; for a larger key such as 3, PagingAndLinkUtils.adjacentKey(3,
                    // 1) supplies the key for the next backward load.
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
        // params is not consulted: the initial load always starts at page 1.
        api.getMovieGenreAll(provider.getElementData().key, 1).enqueue(new Callback<PagedMediaResponse>() {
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
