package com.lordalix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import app.media.ContentManager;
import app.tasks.StartAppCallback;

import com.google.android.exoplayer2.analytics.a0_2;
import com.google.android.exoplayer2.offline.f_2;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;

import java.util.List;

import kh.b_2;

import si.d_2;

import ti.a_2;

/**
 * Exposes four local lists as LiveData. Each is built once in the constructor from a DAO query,
 * and no network call is made here.
 */
public class MoviesListViewModel extends ViewModel {
    public final ContentManager apiService;
    public final a_2 disposables = new a_2();
    public final LiveData<List<Media>> mediaList;
    public final LiveData<List<Series>> seriesList;
    public final LiveData<List<Animes>> animesList;
    public final LiveData<List<History>> historyList;

    /**
     * All chains are wired at construction, so an observer that subscribes later sees these same
     * chains rather than a fresh query.
     */
    public MoviesListViewModel(ContentManager apiService) {
        this.apiService = apiService;
        d_2<List<Media>> firstFetch = apiService.mediaDao.getMovies().b(b_2.d).e(jj.a_2.c).b(ri.b_2.a());
        this.mediaList = new b0_2<>(firstFetch);

        d_2<List<Series>> seriesFetch = apiService.reportDao.getSeries().b(b_2.d).e(jj.a_2.c).b(ri.b_2.a());
        this.seriesList = new b0_2<>(seriesFetch);
        d_2<List<Animes>> animesFetch = apiService.genreDao.getAnimes().b(b_2.d).e(jj.a_2.c).b(ri.b_2.a());
        this.animesList = new b0_2<>(animesFetch);

        d_2<List<Series>> trendingSeriesFetch = apiService.seriesDao.getSeries().b(b_2.d).e(jj.a_2.c).b(ri.b_2.a());
        LiveData<List<Series>> liveData = new b0_2<>(trendingSeriesFetch);
        d_2<List<History>> historyFetch = apiService.episodeDao.getHistory().b(b_2.d).e(jj.a_2.c).b(ri.b_2.a());
        this.historyList = new b0_2<>(historyFetch);
    }

    /**
     * The log runs before the clear is scheduled, so it does not confirm completion. The action
     * runs through StartAppCallback.runAsync and is registered with disposables.
     */
    public void clearMyList() {
        or.a_2.a_3 log = or.a_2.a;
        Object[] args = new Object[0];
        log.d("MyList has been cleared...", args);
        a0_2 action = new a0_2(apiService, 12);
        zi.a_2 emitter = new zi.a_2(action);
        StartAppCallback.runAsync(emitter, jj.a_2.b, disposables);
    }

    /**
     * Same pattern as clearMyList, applied to history. The log also precedes the work here.
     */
    public void clearHistory() {
        or.a_2.a_3 log = or.a_2.a;
        Object[] args = new Object[0];
        log.d("History has been cleared...", args);
        f_2 action = new f_2(apiService, 15);
        zi.a_2 emitter = new zi.a_2(action);
        StartAppCallback.runAsync(emitter, jj.a_2.b, disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
