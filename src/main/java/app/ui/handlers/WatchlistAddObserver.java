/*
 * Reports the result of adding the parent's featured item to the watchlist: a success toast when a
 * response is emitted and a failure toast on error, both naming the item's title. Subscription and
 * completion need no action.
 */
package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class WatchlistAddObserver implements Observer {

    public final FavoriteObserver parent;

    public WatchlistAddObserver(FavoriteObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(@NotNull Object t) {
        final AccountResponse r = (AccountResponse) t;
        // The response is cast but not read, so any emission counts as success.
        Toast.makeText(this.parent.owner.outer.context, "Added " + this.parent.featured.getMediaTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Uses the same context chain and title as the success path, so both messages name the
        // same item.
        Toast.makeText(this.parent.owner.outer.context, "Could not add " + this.parent.featured.getMediaTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
