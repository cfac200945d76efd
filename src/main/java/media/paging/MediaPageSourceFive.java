/*
 * Pages Media from api.getMoviesByYearList for the Android Paging library, using integer page
 * numbers as keys. loadInitial runs first and fetches page 1, reporting 2 as the next key, so the
 * first loadAfter gets params.key 2. loadBefore and loadAfter then work from the keys returned by
 * earlier results. Every request is queued asynchronously with Retrofit's enqueue, and items reach
 * the list only through the paging callbacks.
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

public class MediaPageSourceFive extends PageKeyedDataSource<Integer, Media> {
    /**
     * Set once in the constructor and used by all three loads; provider gives the first argument
     * of every request.
     */
    public final ApiService api;
    public final MediaRepository provider;

    public MediaPageSourceFive(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }
    /**
     * Requests the page at params.key. The key, an offset of 1 and the items are passed to
     * DialogUtils.notifyListWithOffset.
     */
    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // The value from provider.getElementData().key is read when the request is made, so each
        // page uses its value at that moment.
        api.getMoviesByYearList(provider.getElementData().key, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                // isSuccessful holds only for 2xx status codes; other responses never reach the
                // callback.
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
        api.getMoviesByYearList(provider.getElementData().key, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    // For key 1 the adjacent key is null, so the paging library stops loading
                    // earlier pages; for key 4, PagingAndLinkUtils.adjacentKey(4, 1) gives the key
                    // of the next backward load.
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
        // params is ignored here, so the first load always requests page 1.
        api.getMoviesByYearList(provider.getElementData().key, 1).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(Call<PagedMediaResponse> call, Response<PagedMediaResponse> response) {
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
