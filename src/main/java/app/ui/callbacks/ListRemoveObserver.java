/*
 * Turns the result of a remove-from-list request into a short toast on the given activity, with a
 * Timber log entry on both the success and the error path.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.lordalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for a remove-from-list request. Success and failure both show feedback, and errors
 * are logged.
 */
public class ListRemoveObserver implements Observer<AccountResponse> {
    public final AnimeDetailsActivity activity;

    public ListRemoveObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
    /**
     * No disposable is kept, so this observer cannot cancel the request.
     */
    @Override public void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public void onNext(@NotNull AccountResponse accountResponse) {
        // The response body is never read, and any emitted item counts as success.
        Toast.makeText(activity, "Removido da lista", Toast.LENGTH_SHORT).show();
        timber.log.Timber.d("Série adicionada na lista");
    }

    @Override public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Erro ao remover da lista", Toast.LENGTH_SHORT).show();
        timber.log.Timber.e(e, "Erro ao remover série da lista");
    }

    /**
     * Completion does nothing, since onNext or onError has already given the feedback.
     */
    @Override public void onComplete() {}
}
