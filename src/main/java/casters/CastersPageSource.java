/*
 * Pages a casters list for the paging library, one request per page to the list route, using query
 * and the API key from session's settings. loadInitial fetches page 1 and names 2 as the next key.
 * loadAfter fetches the key it is given and names the one after it, while loadBefore names the one
 * before it. Each load builds a new service and delivers asynchronously from the Retrofit
 * callback.
 */
package casters;

import androidx.paging.PageKeyedDataSource;

import com.lordalix.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import api.ApiClientFactory;
import api.ApiService;
import repository.MediaRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a casters list page by page from the list route (genres/{list}/all/{key}), with page
 * numbers as keys starting at 1.
 */
public class CastersPageSource extends PageKeyedDataSource<Integer, Cast> {

    public final String query;
    public final MediaRepository session;

    public CastersPageSource(String query, MediaRepository session) {
        this.query = query;
        this.session = session;
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, Cast> callback) {
        load(1, page -> callback.onResult(page, null, 2));
    }

    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Cast> callback) {
        // Key 1 has no earlier page, so a null previous key stops loading backwards; for example,
        // key 3 loads page 3 and names 2.
        load(params.key, page -> callback.onResult(page, params.key > 1 ? params.key - 1 : null));
    }

    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Cast> callback) {
        load(params.key, page -> callback.onResult(page, params.key + 1));
    }

    private interface PageResult {
        void deliver(List<Cast> page);
    }

    /** A failed or empty answer delivers nothing, so the list stops growing there. */
    private void load(int page, PageResult result) {
        ApiService api = ApiClientFactory.createService(ApiService.class);
        api.getGenreListByType(query, session.getSettings().apiKey, page).enqueue(new Callback<Cast>() {
            @Override
            public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    result.deliver(response.body().getData());
                }
            }

            // A network failure is dropped in the same way, and no result reaches the paging
            // callback.
            @Override
            public void onFailure(@NotNull Call<Cast> call, @NotNull Throwable throwable) {
            }
        });
    }
}
