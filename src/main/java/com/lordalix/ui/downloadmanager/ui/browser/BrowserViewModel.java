/*
 * Holds the in-app browser's screen state as data-binding observables and LiveData, and turns the
 * address bar into page requests. The page view reports loading through onPageStarted and
 * onPageFinished, which write url and state with postValue so they may be called from any thread;
 * onPageStarted also overwrites addressText. openAddress loads nothing itself: it emits a UrlEvent
 * on urlEvents for whoever subscribes. Bookmarks go through the DownloadStorage fetched at
 * construction.
 */
package com.lordalix.ui.downloadmanager.ui.browser;

import android.app.Application;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.decimal.DownloadStorage;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The in-app browser's state: the address typed, the page's load state and progress, and the
 * bookmarks.
 */
public class BrowserViewModel extends AndroidViewModel {
    public static final String HOME_PAGE = "about:blank";

    /**
     * UNKNOWN until the first page starts, LOADING from onPageStarted, and FINISHED once
     * onPageFinished runs.
     */
    public enum LoadState {
        UNKNOWN,
        LOADING,
        FINISHED
    }

    /** A page to open. */
    public static final class UrlEvent {
        public final String url;

        public UrlEvent(String url) {
            this.url = url;
        }
    }

    public final ObservableField<String> addressText = new ObservableField<>("");
    public final ObservableBoolean clearVisible = new ObservableBoolean(false);
    public final ObservableInt progress = new ObservableInt(0);
    public final MutableLiveData<LoadState> state = new MutableLiveData<>(LoadState.UNKNOWN);
    public final MutableLiveData<String> url = new MutableLiveData<>();
    /**
     * A PublishSubject keeps nothing, so an event emitted before the view subscribes is lost.
     */
    public final PublishSubject<UrlEvent> urlEvents = PublishSubject.create();
    public final DownloadStorage repository;
    public boolean stopped;

    public BrowserViewModel(@NonNull Application application) {
        super(application);
        repository = app.text.AppUtils.getDownloadStorage(application);
        addressText.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Runs on every change of addressText: null or empty text hides the clear button,
                // and any other text, even only spaces, shows it.
                clearVisible.set(!TextUtils.isEmpty(addressText.get()));
            }
        });
    }

    /** Opens what the address bar holds: a link as it is, anything else as a search-free http link. */
    public void openAddress() {
        String text = addressText.get();
        // Null or empty text does nothing; text of only spaces passes this check and is trimmed to
        // empty below.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        text = text.trim();
        String link = URLUtil.isValidUrl(text) ? text : URLUtil.guessUrl(text);
        urlEvents.onNext(new UrlEvent(link));
    }

    public void onPageStarted(String pageUrl) {
        // A new page resets stopped, so a value left from the previous page does not carry over.
        stopped = false;
        url.postValue(pageUrl);
        // The address bar shows the loading page, replacing what the user typed, and the callback
        // on addressText then updates clearVisible.
        addressText.set(pageUrl);
        state.postValue(LoadState.LOADING);
    }

    public void onPageFinished(String pageUrl) {
        url.postValue(pageUrl);
        state.postValue(LoadState.FINISHED);
    }

    public Single<Long> addBookmark(String title, String pageUrl) {
        // A null or empty title falls back to the page url, and the current time in milliseconds
        // is saved with it; the caller gets repository.insert's Single as is.
        return repository.insert(new BrowserBookmark(pageUrl, TextUtils.isEmpty(title) ? pageUrl : title,
                System.currentTimeMillis()));
    }
}
