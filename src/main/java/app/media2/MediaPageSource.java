/*
 * Page-keyed paging source that loads Media items for one search query from the network, using
 * page numbers as keys. Each load builds a service through ApiClientFactory and passes the query
 * and the API key from the repository's settings. It then enqueues an asynchronous call whose page
 * of results is handed to the paging callback. The first load always requests page 1.
 */
package app.media2;

import api.ApiClientFactory;
import api.ApiService;

import app.callbacks.DialogUtils;

import com.lordalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import media.paging2.PagedMediaResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource;

import repository.MediaRepository;

public class MediaPageSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * The query and repository are fixed for the life of this source, so a different query needs a
     * new source from the factory.
     */
    public final String query;
    public final MediaRepository apiProvider;
    public MediaPageSource(String query,
                              MediaRepository networkApiProvider) {
        apiProvider = networkApiProvider;
        this.query = query;
    }

    // load initial data
    @Override
    public void loadInitial(LoadInitialParams<Integer> params,
                            LoadInitialCallback<Integer, Media> callback) {
        ApiClientFactory.createService(ApiService.class).getNetworkMediaShow(
                query,
                apiProvider.getSettings().apiKey,
                1).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                if (response.isSuccessful()) {
                    // Page 1 is reported with a null previous key, since nothing comes before it,
                    // and 2 as the next key.
                    callback.onResult(response.body().getData(), null,2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable throwable) {
                // A network failure completes the initial load with an empty list and null keys on
                // both sides, so the paging library requests no further pages.
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    // load before page
    @Override
    public void loadBefore(LoadParams<Integer> params,
                           LoadCallback<Integer, Media> callback) {

        ApiClientFactory.createService(ApiService.class).getNetworkMediaShow(
                query,
                apiProvider.getSettings().apiKey,
                params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                if (response.isSuccessful()) {
                    // The reported key points one page earlier: loading page 3 reports 2, and
                    // loading page 1 reports null, so nothing before it is requested.
                    Integer adjacentPageKey = (params.key > 1) ? params.key - 1 : null;
                    callback.onResult(response.body().getData(), adjacentPageKey);
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable throwable) {

            }
        });
    }

    // load after page
    @Override
    public void loadAfter(LoadParams<Integer> params,
                          LoadCallback<Integer, Media> callback) {
        ApiClientFactory.createService(ApiService.class).getNetworkMediaShow(
                query,
                apiProvider.getSettings().apiKey,
                params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {
                if (response.isSuccessful()) {

                    List<Media> list = response.body().getData();
                    // Delivering this page is delegated to DialogUtils.notifyListWithOffset, which
                    // receives the current page number, an offset of 1, the callback and the
                    // fetched items.
                    DialogUtils.notifyListWithOffset(params.key, 1, callback, list);
                }

            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable throwable) {

            }
        });
    }

}
