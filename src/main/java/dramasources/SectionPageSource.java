/*
 * Feeds the paging library with Media pages that one PageRequest fetches by page number. Each load
 * sends the request asynchronously through Retrofit, and a PageCallback passes the items of a
 * successful answer to the load's callback, together with the neighbouring page keys.
 */
package dramasources;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lordalix.data.local.entity.Media;

import java.util.List;

import media.paging2.PagedMediaResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages of Media from one section of the series or anime lists, keyed by page number: page 1
 * first, then each next page. A failed request delivers nothing for its page.
 */
public class SectionPageSource extends PageKeyedDataSource<Integer, Media> {

    /** The request of one page of the section. */
    public interface PageRequest {
        /**
         * Returns a call that has not been sent yet; the source enqueues it once for each load.
         */
        Call<PagedMediaResponse> page(int page);
    }

    public final PageRequest request;

    public SectionPageSource(PageRequest request) {
        this.request = request;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // The first load always asks for page 1, has no previous key and gives 2 as the next key.
        request.page(1).enqueue(new PageCallback() {
            @Override
            void onItems(List<Media> items) {
                callback.onResult(items, null, 2);
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        request.page(params.key).enqueue(new PageCallback() {
            @Override
            void onItems(List<Media> items) {
                // A key of 3 loads page 3 and gives 2 as the previous key; page 1 gives null, so
                // there is nothing before it.
                callback.onResult(items, params.key > 1 ? params.key - 1 : null);
            }
        });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        request.page(params.key).enqueue(new PageCallback() {
            @Override
            void onItems(List<Media> items) {
                // The next key is always key + 1, so key 2 loads page 2 and hands on 3.
                callback.onResult(items, params.key + 1);
            }
        });
    }

    abstract static class PageCallback implements Callback<PagedMediaResponse> {
        abstract void onItems(List<Media> items);

        @Override
        public void onResponse(@NonNull Call<PagedMediaResponse> call, @NonNull Response<PagedMediaResponse> response) {
            // An answer with an error status or an empty body never reaches onItems, so the load's
            // callback is not called for that page.
            if (response.isSuccessful() && response.body() != null) {
                onItems(response.body().getItems());
            }
        }

        @Override
        public void onFailure(@NonNull Call<PagedMediaResponse> call, @NonNull Throwable t) {
        }
    }
}
