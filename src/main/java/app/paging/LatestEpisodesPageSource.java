/*
 * Supplies the androidx paging library with LatestEpisodes items fetched from a remote API one
 * numbered page at a time. The paging runtime first calls loadInitial, which requests page 1 and
 * reports page 2 as the next key. Later loadAfter and loadBefore calls request whatever key they
 * receive and report the neighbouring page number. Each request builds an ApiService through
 * ApiClientFactory and sends the category together with the API key read from the repository's
 * settings. Results come back asynchronously through a Retrofit callback.
 */
package app.paging;

import api.ApiClientFactory;
import api.ApiService;
import com.lordalix.data.model.episode.LatestEpisodes;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.model2.EpisodePage;
import org.jetbrains.annotations.NotNull;
import repository.MediaRepository;
import androidx.paging.PageKeyedDataSource;

public class LatestEpisodesPageSource extends PageKeyedDataSource<Integer, LatestEpisodes> {

    /**
     * Sent as the first argument of getMediaByType on every page request and never changes for
     * this source.
     */
    public final String category;
    /**
     * Only its settings' apiKey is used, and it is read again on each load rather than stored
     * here.
     */
    public final MediaRepository session;

    public LatestEpisodesPageSource(String category, MediaRepository session){
        this.session = session;
        this.category = category;
    }

    // Loads the page for the given key and hands on the following key.
    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params,
                  PageKeyedDataSource.LoadCallback<Integer, LatestEpisodes> callback) {

        final ApiService mediaData = ApiClientFactory.createService(ApiService.class);
        // enqueue returns at once; the paging runtime waits until callback.onResult is invoked
        // from the Retrofit callback, which PageKeyedDataSource allows to happen later.
        mediaData.getMediaByType(category, session.getSettings().apiKey, params.key).enqueue(new Callback<EpisodePage>() {
            @Override
            public void onResponse(@NotNull Call<EpisodePage> call, @NotNull Response<EpisodePage> response) {
                // Only a successful HTTP status reaches onResult; any other status returns without
                // calling the callback.
                if (response.isSuccessful()) {
                    EpisodePage data = response.body();
                    // The next key is the requested key plus one, without looking at the page's
                    // contents; for example, after page 3 the following request is for page 4.
                    callback.onResult(data.getData(), params.key + 1);
                }
            }

            @Override
            public void onFailure(@NotNull Call<EpisodePage> call, @NotNull Throwable th) {
            }
        });
    }

    // Loads the page for the given key; there is no previous key before page 1.
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params,
                  PageKeyedDataSource.LoadCallback<Integer, LatestEpisodes> callback) {

        final ApiService mediaData = ApiClientFactory.createService(ApiService.class);
        mediaData.getMediaByType(category, session.getSettings().apiKey, params.key).enqueue(new Callback<EpisodePage>() {
            @Override
            public void onResponse(@NotNull Call<EpisodePage> call, @NotNull Response<EpisodePage> response) {
                if (response.isSuccessful()) {
                    // Page 1 has no predecessor, so null tells the paging library nothing lies
                    // before it; for example, key 3 yields 2 and key 1 yields null.
                    Integer key = (params.key > 1) ? params.key - 1 : null;
                    EpisodePage data = response.body();
                    callback.onResult(data.getData(), key);

                }
            }

            @Override
            public void onFailure(@NotNull Call<EpisodePage> call, @NotNull Throwable th) {

            }
        });
    }

    // Loads the first page, with page 2 as the next key.
    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params,
                  PageKeyedDataSource.LoadInitialCallback<Integer, LatestEpisodes> callback) {

        final ApiService mediaData = ApiClientFactory.createService(ApiService.class);
        mediaData.getMediaByType(category, session.getSettings().apiKey, 1).enqueue(new Callback<EpisodePage>() {
            @Override
            public void onResponse(@NotNull Call<EpisodePage> call, @NotNull Response<EpisodePage> response) {
                if (response.isSuccessful()) {
                    EpisodePage data = response.body();
                    // null as the previous key marks page 1 as the start of the list, and 2 seeds
                    // the forward sequence that loadAfter then advances by one.
                    callback.onResult(data.getData(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<EpisodePage> call, @NotNull Throwable th) {

            }
        });
    }
}
