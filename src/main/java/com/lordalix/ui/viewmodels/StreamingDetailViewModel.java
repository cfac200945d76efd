/*
 * Holds the streaming detail screen's state: a stream list that follows a local DAO query, and
 * media loaded by URL. The stream list is a LiveData made from a Flowable with
 * LiveDataReactiveStreams, so its lifetime follows the screen's observers. loadMedia's request
 * goes into the CompositeDisposable that onCleared disposes.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveDataReactiveStreams;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.data.model.report.Report;

import responses.CommentsResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import timber.log.Timber;


import app.media.ContentManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import repository.MediaRepository;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class StreamingDetailViewModel extends ViewModel {
    public final ContentManager apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> loadState = new MutableLiveData<>();
    public final MediaRepository userSession;

    public final LiveData<List<Stream>> streams;
    /** Second names of the fields above, as the streaming screens read them. */
    public final CompositeDisposable compositeDisposable = disposables;
    /**
     * Another name for apiService, assigned the same instance in the constructor; unlike in
     * SerieDetailViewModel, it is a ContentManager.
     */
    public final ContentManager mediaRepository;

    public StreamingDetailViewModel(ContentManager apiService, MediaRepository userSession) {
        // These instances are created but never stored
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.apiService = apiService;
        this.userSession = userSession;
        this.mediaRepository = apiService;
        // The map is an identity step. The query runs on the io scheduler and its lists are
        // observed on the main thread, where LiveData must set values.
        Flowable flowable = apiService.streamDao.getStreams()
                .map(list -> list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // LiveData fed by the stream publisher
        this.streams = LiveDataReactiveStreams.fromPublisher(flowable);
    }

    public static void onError(StreamingDetailViewModel model, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    /** The same as onError, under the name the merged callbacks call. */
    public static void logError(StreamingDetailViewModel model, Throwable e) {
        onError(model, e);
    }

    public void loadMedia(String url) {
        // The token is read from the session at each call. The media arrives in media, and an
        // error is only logged.
        disposables.add(com.google.ads.interactivemedia.v3.internal.MainThreadUtils.observeOnMainThread(
                        apiService.apiClient.getMedia(url, userSession.getSettings().token)
                                .subscribeOn(Schedulers.io()))
                .subscribe(media::setValue, e -> onError(this, e)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
