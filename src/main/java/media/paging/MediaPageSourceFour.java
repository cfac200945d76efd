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

import x3.w_2;

/**
 * Page-numbered Media from getMoviesByViews. provider.getElementData().key is fetched on each
 * request, so a new key affects the pages loaded later.
 */
public class MediaPageSourceFour extends w_2<Integer, Media> {
    public final ApiService api;
    public final MediaRepository provider;

    public MediaPageSourceFour(ApiService api, MediaRepository provider) {
        this.api = api;
        this.provider = provider;
    }
    /**
     * Fetches page params.a and passes the key, an offset of 1 and the items to
     * DialogUtils.notifyListWithOffset.
     */
    @Override
    public void c(final w_2.d_2<Integer> params, final w_2.a_2<Integer, Media> callback) {
        api.getMoviesByViews(provider.getElementData().key, params.a).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(Call<PagedMediaResponse> call, Response<PagedMediaResponse> response) {
                // Only a response with a.p set is delivered. Without it, or on failure, this key
                // gets nothing.
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    DialogUtils.notifyListWithOffset(params.a, 1, callback, endlessItems);
                }
            }

            @Override
            public void onFailure(Call<PagedMediaResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void d(final w_2.d_2<Integer> params, final w_2.a_2<Integer, Media> callback) {
        api.getMoviesByViews(provider.getElementData().key, params.a).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(Call<PagedMediaResponse> call, Response<PagedMediaResponse> response) {
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    // Any key of 1 or lower yields a null adjacent key.
                    Integer adjacentPageKey = (params.a > 1) ?
                            androidx.activity.result.d_2.a(params.a, 1) : null;
                    callback.a(endlessItems, adjacentPageKey);
                }
            }

            @Override
            public void onFailure(Call<PagedMediaResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Requests page 1 no matter what params hold, returning 2 as the following key.
     */
    @Override
    public void e(final w_2.c_2<Integer> params, final w_2.b_2<Integer, Media> callback) {
        api.getMoviesByViews(provider.getElementData().key, 1).enqueue(new Callback<PagedMediaResponse>() {
            @Override
            public void onResponse(Call<PagedMediaResponse> call, Response<PagedMediaResponse> response) {
                if (response.isSuccessful()){
                    List<Media> endlessItems = response.body().getItems();
                    callback.b(endlessItems, null, 2); //this page is initial page,so there is no previousPageKey
                }
            }

            @Override
            public void onFailure(Call<PagedMediaResponse> call, Throwable t) {

            }
        });
    }
}
