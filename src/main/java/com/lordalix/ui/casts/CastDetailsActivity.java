/*
 * Shows a cast member from the "cast" extra at once, then refreshes the header from a detail
 * request and attaches the social buttons once the person's external ids arrive. The filmography
 * is paged through a PageKeyedDataSource whose keys are page numbers starting at 1. Every page
 * request uses the api key and person id captured in onCreate. The Rx requests are held in one
 * CompositeDisposable that onDestroy clears.
 */
package com.lordalix.ui.casts;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.credits.Cast;
import com.lordalix.ui.viewmodels.CastersViewModel;

import api.ApiService;
import app.common.AppUtils;
import app.context.AppContext;
import app.databinding.MovieDetailBinding;
import app.files.ConfigProvider;
import app.media.ContentManager;
import app.ui.actions.ActionClickListener;
import app.ui.actions.ClickAction;
import app.ui.actions.FilmographyAdapter;
import app.ui.callbacks.ActionClickListener3;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.paging2.PagedMediaResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A cast member's page, opened with the extra "cast" (a Cast): photo, name, role, birthday and
 * biography, the links to the person's Facebook, Twitter and Instagram, and the filmography as a
 * paged grid (FilmographyAdapter).
 */
public class CastDetailsActivity extends AppCompatActivity {

    /** Written by AppComponent.CastDetailsActivityInjector: the view-model factory. */
    public AppContext appContext;

    public MovieDetailBinding binding;
    public CastersViewModel viewModel;
    public Cast cast;
    public FilmographyAdapter filmographyAdapter;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ConfigProvider.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.cast_details);
        viewModel = new ViewModelProvider(this, appContext).get(CastersViewModel.class);
        cast = getIntent().getParcelableExtra("cast");
        // Without the extra there is nothing to load, so the page closes and none of the requests
        // below start.
        if (cast == null) {
            finish();
            return;
        }
        // The extra is shown at once; the detail response calls showCast again and overwrites the
        // same views.
        showCast(cast);
        ContentManager repository = viewModel.repository;
        String code = repository.session.getSettings().apiKey;
        String id = String.valueOf(cast.getId());

        // On error only the progress bar is hidden, and the header keeps the values from the
        // extra.
        disposables.add(repository.remoteApi.getCastDetail(id, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCast, error -> binding.progressBar.setVisibility(View.GONE)));

        // This request uses the TMDB key rather than code, and its errors are dropped, so the
        // three buttons then get no listeners.
        disposables.add(repository.remoteApi.getPersonExternalIds(cast.getId(), repository.session.getSettings().getTmdbApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> {
                    binding.facebookButton.setOnClickListener(new ActionClickListener(this, ids, 0));
                    binding.twitterButton.setOnClickListener(new ClickAction(this, ids, 0));
                    binding.instagramButton.setOnClickListener(new ActionClickListener3(this, ids, 1));
                }, error -> { }));

        filmographyAdapter = new FilmographyAdapter(this);
        // Three columns; nested scrolling is turned off so the grid scrolls with the page around
        // it.
        binding.castRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.castRecycler.setNestedScrollingEnabled(false);
        binding.castRecycler.setAdapter(filmographyAdapter);
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                // The factory builds a fresh source each time the paged list asks for one, always
                // reusing the captured api, id and code.
                return new FilmographySource(repository.remoteApi, id, code);
            }
        };
        new LivePagedListBuilder<>(factory, viewModel.pagingConfig).build()
                .observe(this, list -> filmographyAdapter.submitList(list));
    }

    /** Fills the header from cast (the extra first, then the full detail). */
    public final void showCast(Cast cast) {
        binding.progressBar.setVisibility(View.GONE);
        binding.movieTitle.setText(cast.getName());
        // Only gender 1 selects the actress label; any other value, including 0, shows actor.
        binding.actorType.setText(cast.getGender() == 1 ? R.string.actress : R.string.actor);
        AppUtils.loadImage(this, binding.moviePoster, cast.getProfilePath());
        // A null birthday or biography leaves the text that was there before, so a later detail
        // without them does not blank the extra's values.
        if (cast.getBirthday() != null) {
            binding.birthday.setText(cast.getBirthday());
        }
        if (cast.getBiography() != null) {
            binding.overviewLabel.setText(cast.getBiography());
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending detail and external-id requests, so their results no
        // longer reach the binding.
        disposables.clear();
        super.onDestroy();
    }

    /** The person's titles, a page at a time (pages count from 1). */
    public final class FilmographySource extends PageKeyedDataSource<Integer, Media> {
        public final ApiService api;
        public final String castId;
        public final String code;

        public FilmographySource(ApiService api, String castId, String code) {
            this.api = api;
            this.castId = castId;
            this.code = code;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            // Page 1 also sets the total label. Keys are prev null and next 2, so the list can
            // only grow forward from here.
            load(1, (data, total) -> {
                // Retrofit on Android delivers onResponse on the main thread, so the label can be
                // set directly here.
                binding.filmographyTotal.setText(getString(R.string.filmography_total, total));
                callback.onResult(data, null, 2);
            });
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            // Steps back one page and stops at page 1: key 3 gives previous key 2, key 1 gives
            // null.
            load(params.key, (data, total) -> callback.onResult(data, params.key > 1 ? params.key - 1 : null));
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            // An empty page ends paging: key 2 with items gives next key 3, with none gives null.
            load(params.key, (data, total) -> callback.onResult(data, data.isEmpty() ? null : params.key + 1));
        }

        private void load(int page, PageReceiver receiver) {
            api.getFilmographieDetail(castId, code, page).enqueue(new Callback<PagedMediaResponse>() {
                @Override
                public void onResponse(@NonNull Call<PagedMediaResponse> call, @NonNull Response<PagedMediaResponse> response) {
                    // A failed, empty-bodied or data-less response is passed on as an empty page
                    // with total 0, which ends loadAfter and shows 0 in the total label.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        Integer total = response.body().getTotal();
                        // A missing total falls back to the size of this page: 20 items with no
                        // total report 20.
                        receiver.onPage(response.body().getData(), total == null ? response.body().getData().size() : total);
                    } else {
                        receiver.onPage(new java.util.ArrayList<>(), 0);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PagedMediaResponse> call, @NonNull Throwable t) {
                    receiver.onPage(new java.util.ArrayList<>(), 0);
                }
            });
        }
    }

    /**
     * Lets each load caller choose the page keys from the same data and total.
     */
    private interface PageReceiver {
        void onPage(java.util.List<Media> data, int total);
    }
}
