/*
 * Loads pages of Media for one query from getStreamingCategoryShow, sending the repository
 * config's key with each request. loadInitial asks for page 1 and names 2 as the next key.
 * loadAfter and loadBefore request the page whose key the paging library passes in. Each load
 * builds its own ApiService and runs the call asynchronously through Retrofit's enqueue. An
 * unsuccessful response or a network failure leaves the callback uncalled.
 */
package app.media4;

import api.ApiClientFactory;
import api.ApiService;

import app.callbacks.DialogUtils;

import repository.MediaRepository;

import com.lordalix.data.local.entity.Media;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import media.paging2.PagedMediaResponse;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource;

public class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {

    public final String query;
    public final MediaRepository repository;

    public MediaPageDataSource(String query, MediaRepository repository) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        ApiService apiService = ApiClientFactory.createService(ApiService.class);
        Call<PagedMediaResponse> apiCall = apiService.getStreamingCategoryShow(query, this.repository.getConfig().key, params.key);
        apiCall.enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                if (response.isSuccessful()) {
                    List<Media> items = response.body().getData();
                    // Unlike loadInitial, this branch does not call the callback itself; the
                    // items, the current key and an offset of 1 are handed to
                    // DialogUtils.notifyListWithOffset together with it.
                    DialogUtils.notifyListWithOffset(params.key, 1, callback, items);
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable e) {
            }
        });
    }


    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        ApiService apiService = ApiClientFactory.createService(ApiService.class);
        Call<PagedMediaResponse> apiCall = apiService.getStreamingCategoryShow(query, this.repository.getConfig().key, params.key);
        apiCall.enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                if (response.isSuccessful()) {
                    // Page 1 gets a null previous key, which tells the paging library there is
                    // nothing earlier to load. Higher keys get the key that adjacentKey derives
                    // from the current key and 1.
                    Integer previousKey = (params.key > 1) ? androidx.activity.result.PagingAndLinkUtils.adjacentKey(params.key, 1) : null;
                    callback.onResult(response.body().getData(), previousKey);
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable e) {
            }
        });
    }


    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        ApiService apiService = ApiClientFactory.createService(ApiService.class);
        // The first request is always for page 1, whatever key hint the paging library puts in
        // params.
        Call<PagedMediaResponse> apiCall = apiService.getStreamingCategoryShow(query, repository.getConfig().key, 1);
        apiCall.enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                if (response.isSuccessful()) {
                    // A null previous key means loadBefore is never asked for anything before page
                    // 1, and a next key of 2 makes the first loadAfter request page 2.
                    callback.onResult(response.body().getData(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable e) {
            }
        });
    }

}
