/*
 * Shows a fixed toast when the list-removal request emits its account response. The response is
 * not read, and errors, subscription and completion are ignored, so a failure shows nothing.
 */
package app.ui.handlers;

import android.widget.Toast;

import app.data.AccountResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public class RemovedFromListObserver implements Observer {

    public final FavoriteObserver parent;

    public RemovedFromListObserver(FavoriteObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(@NotNull Object t) {
        final AccountResponse r = (AccountResponse) t;
        // The toast context comes through the favorite observer's owner chain.
        Toast.makeText(this.parent.owner.outer.context, "Removido da lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
