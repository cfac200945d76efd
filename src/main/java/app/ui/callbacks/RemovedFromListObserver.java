/*
 * Shows a short "Removido da lista" toast on the AnimeDetailsActivity once the removal request
 * emits an AccountResponse, without reading the response's contents. Errors and completion produce
 * nothing, and the Disposable from onSubscribe is not kept.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.lordalix.ui.animes.AnimeDetailsActivity;

import app.data.AccountResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public class RemovedFromListObserver implements Observer {
    public final AnimeDetailsActivity activity;

    public RemovedFromListObserver(AnimeDetailsActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        AccountResponse accountResponse = (AccountResponse) obj;
        Toast.makeText(this.activity, "Removido da lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
