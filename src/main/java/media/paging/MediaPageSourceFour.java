/*
 * Pages Media from api.getMoviesByViews into the Android Paging library, with integer page numbers
 * as keys. The library starts with loadInitial, which requests page 1 and reports 2 as the next
 * key; the first loadAfter therefore sees params.key 2. Later loadBefore and loadAfter calls use
 * keys returned by earlier results. Requests run asynchronously through Retrofit's enqueue and
 * deliver items only through the paging callbacks.
 */
package media.paging;

import com.lordalix.data.local.entity.Media;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.ApiService;

import repository.MediaRepository;

import app.callbacks.DialogUtils;

import media.paging2.PagedMediaResponse;

import androidx.paging.PageKeyedDataSource;

public class MediaPageSourceFour extends PageKeyedDataSource<Integer, Media> {
    /**
     * Both are set in the constructor and shared by the three loads; provider yields the first
     * argument of each request.
     */
    public final ApiService api;
    public final MediaRepository provider;

    public MediaPageSourceFour(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }
    /**
     * Fetches page params.key and passes the key, an offset of 1 and the items to
     * DialogUtils.notifyListWithOffset.
     */
    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // provider.getElementData().key is looked up at request time, so each page uses the value
        // current then.
        api.getMoviesByViews(provider.getElementData().key, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(Call<PagedMediaResponse> call, Response<PagedMediaResponse> response) {
                // Only 2xx responses count as successful in Retrofit; only those pass items on.
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    DialogUtils.notifyListWithOffset(params.key, 1, callback, endlessItems);
                }
            }

            @Override
            public void onFailure(Call<PagedMediaResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void loadBefore(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        api.getMoviesByViews(provider.getElementData().key, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(Call<PagedMediaResponse> call, Response<PagedMediaResponse> response) {
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    // Key 1 produces a null adjacent key, ending backward loading; a larger key
                    // such as 2 gets its adjacent key from PagingAndLinkUtils.adjacentKey(2, 1).
                    Integer adjacentPageKey = (params.key > 1) ?
                            androidx.activity.result.PagingAndLinkUtils.adjacentKey(params.key, 1) : null;
                    callback.onResult(endlessItems, adjacentPageKey);
                }
            }

            @Override
            public void onFailure(Call<PagedMediaResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void loadInitial(final PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // The initial load always asks for page 1; params is not read.
        api.getMoviesByViews(provider.getElementData().key, 1).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(Call<PagedMediaResponse> call, Response<PagedMediaResponse> response) {
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    callback.onResult(endlessItems, null, 2); //this page is initial page,so there is no previousPageKey
                }
            }

            @Override
            public void onFailure(Call<PagedMediaResponse> call, Throwable t) {

            }
        });
    }
}
