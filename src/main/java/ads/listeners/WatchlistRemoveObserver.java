/*
 * Each AccountResponse emitted after a watchlist removal shows the localized removal message as a
 * toast. Errors, subscription and completion do nothing, so a failed removal shows no message.
 */
package ads.listeners;

import com.lordalix.R;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.common.AppUtils;
import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer that handles the result of removing a movie from the user's watchlist.
 */
public class WatchlistRemoveObserver implements Observer {

    public final MovieDetailsActivity activity;

    public WatchlistRemoveObserver(MovieDetailsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object t) {
        // The cast throws a ClassCastException for any other item type; the response itself is
        // never read, and the message does not depend on it.
        AccountResponse model = (AccountResponse) t;
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
