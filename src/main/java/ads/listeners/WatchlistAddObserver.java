/*
 * RxJava observer for adding a movie to the watchlist: each emitted AccountResponse produces a
 * toast naming the media's title. Subscription, completion and errors are ignored, so a failed
 * request shows no message.
 */
package ads.listeners;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.common.AppUtils;
import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WatchlistAddObserver implements Observer {

    public final MovieDetailsActivity activity;
    public final Media media;

    public WatchlistAddObserver(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object t) {
       // Any item that is not an AccountResponse fails with a ClassCastException; the response's
       // contents are never read.
       AccountResponse resp = (AccountResponse) t;
        AppUtils.showToast(this.activity.getApplicationContext(), "Added " + media.getTitle() + " To Watchlist");
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
