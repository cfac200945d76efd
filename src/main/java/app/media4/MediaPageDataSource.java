package app.media4;

import api.ApiClientFactory;
import api.ApiService;

import app.callbacks.DialogUtils;

import app.repository.MediaRepository;

import com.lordalix.data.local.entity.Media;

import java.util.List;

import lr.x_2;

import media.paging2.PagedMediaResponse;

import org.jetbrains.annotations.NotNull;

import x3.w_2;

/**
 * Pages media for one query through getStreamingCategoryShow, keyed by an integer page number.
 * Each load builds a new service and sends the repository's configured key.
 */
public class MediaPageDataSource extends w_2<Integer, Media> {

    public final String query;
    public final MediaRepository repository;

    public MediaPageDataSource(String query, MediaRepository repository) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public void c(w_2.d_2<Integer> params, w_2.a_2<Integer, Media> callback) {
        ApiService apiService = ApiClientFactory.createService(ApiService.class);
        lr.b_2<PagedMediaResponse> apiCall = apiService.getStreamingCategoryShow(query, this.repository.getConfig().key, params.a);
        apiCall.g(new lr.d_2<PagedMediaResponse>() {
            @Override
            public void a(@NotNull lr.b_2<PagedMediaResponse> call, @NotNull x_2<PagedMediaResponse> response) {
                // The callback runs only for a successful response; otherwise no items are
                // delivered for this page.
                if (response.a.p) {
                    List<Media> items = response.b.getData();
                    DialogUtils.notifyListWithOffset(params.a, 1, callback, items);
                }
            }

            @Override
            public void b(@NotNull lr.b_2<PagedMediaResponse> call, @NotNull Throwable e) {
            }
        });
    }


    @Override
    public void d(w_2.d_2<Integer> params, w_2.a_2<Integer, Media> callback) {
        ApiService apiService = ApiClientFactory.createService(ApiService.class);
        lr.b_2<PagedMediaResponse> apiCall = apiService.getStreamingCategoryShow(query, this.repository.getConfig().key, params.a);
        apiCall.g(new lr.d_2<PagedMediaResponse>() {
            @Override
            public void a(@NotNull lr.b_2<PagedMediaResponse> call, @NotNull x_2<PagedMediaResponse> response) {
                if (response.a.p) {
                    // Stays null when the requested page is 1, so nothing is ever fetched before
                    // page 1.
                    Integer previousKey = (params.a > 1) ? androidx.activity.result.d_2.a(params.a, 1) : null;
                    callback.a(response.b.getData(), previousKey);
                }
            }

            @Override
            public void b(@NotNull lr.b_2<PagedMediaResponse> call, @NotNull Throwable e) {
            }
        });
    }


    @Override
    public void e(w_2.c_2<Integer> params, w_2.b_2<Integer, Media> callback) {
        ApiService apiService = ApiClientFactory.createService(ApiService.class);
        // The first load always asks for page 1 and passes null and 2 to the callback, so nothing
        // comes before the first page.
        lr.b_2<PagedMediaResponse> apiCall = apiService.getStreamingCategoryShow(query, repository.getConfig().key, 1);
        apiCall.g(new lr.d_2<PagedMediaResponse>() {
            @Override
            public void a(@NotNull lr.b_2<PagedMediaResponse> call, @NotNull x_2<PagedMediaResponse> response) {
                if (response.a.p) {
                    callback.b(response.b.getData(), null, 2);
                }
            }

            @Override
            public void b(@NotNull lr.b_2<PagedMediaResponse> call, @NotNull Throwable e) {
            }
        });
    }

}
