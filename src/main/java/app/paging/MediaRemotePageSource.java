/*
 * Serves Media items to the androidx paging library from the getGenreByType endpoint, one numbered
 * page per request. loadInitial begins the list by fetching page 1 and naming 2 as the next key.
 * loadAfter and loadBefore each fetch the page for the key they receive and return the next or
 * previous number. All three build an ApiService through ApiClientFactory and pass the category
 * with the apiKey from the repository's settings. They then complete the paging callback when the
 * asynchronous Retrofit response returns.
 */
package app.paging;

import api.ApiClientFactory;
import api.ApiService;
import com.lordalix.data.local.entity.Media;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import media.paging2.PagedMediaResponse;
import org.jetbrains.annotations.NotNull;
import repository.MediaRepository;
import androidx.paging.PageKeyedDataSource;

public class MediaRemotePageSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Sent as the first argument of getGenreByType for every page; set once in the constructor.
     */
    public final String category;
    /**
     * Used on each load only to read getSettings().apiKey.
     */
    public final MediaRepository session;

    public MediaRemotePageSource(String category, MediaRepository session) {
        this.session = session;
        this.category = category;
    }

    // Loads the page for the given key and hands on the following key.
    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        final ApiService mediaData = ApiClientFactory.createService(ApiService.class);
        // enqueue does not block; the paging library waits for onResult, which is called from
        // onResponse.
        mediaData.getGenreByType(category, session.getSettings().apiKey, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {

                // Without a successful HTTP status the callback is not invoked.
                if (response.isSuccessful()) {
                    PagedMediaResponse data = response.body();
                    // Advances the key by one per page; for example, loading key 7 hands back 8.
                    callback.onResult(data.getData(), params.key + 1);
                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable throwable) {

            }
        });
    }

    // Loads the page for the given key; there is no previous key before page 1.
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        final ApiService mediaData = ApiClientFactory.createService(ApiService.class);
        mediaData.getGenreByType(category, session.getSettings().apiKey, params.key).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {

                if (response.isSuccessful()) {
                    // null for key 1 and below ends backward loading; otherwise the previous page
                    // is key minus one, so key 3 gives 2.
                    Integer key = (params.key > 1) ? params.key - 1 : null;
                    PagedMediaResponse data = response.body();
                    callback.onResult(data.getData(), key);

                }
            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable throwable) {

            }
        });
    }

    // Loads the first page, with page 2 as the next key.
    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        final ApiService mediaData = ApiClientFactory.createService(ApiService.class);
        mediaData.getGenreByType(category, session.getSettings().apiKey, 1).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<PagedMediaResponse> call, @NotNull Response<PagedMediaResponse> response) {

                if (response.isSuccessful()) {
                    PagedMediaResponse data = response.body();
                    // The initial page has no predecessor, so null is passed, and 2 is the first
                    // forward key that loadAfter increments.
                    callback.onResult(data.getData(), null, 2);
                }

            }

            @Override
            public void onFailure(@NotNull Call<PagedMediaResponse> call, @NotNull Throwable throwable) {

            }
        });
    }
}
