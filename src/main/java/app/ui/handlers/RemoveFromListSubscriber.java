/*
 * Handles responses from a remove-from-list request by showing the same fixed toast for every
 * AccountResponse emitted, through controller.outer.context. onError, onSubscribe and onComplete
 * do nothing, so a failure is silent and the subscription is never kept for disposal.
 */
package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class RemoveFromListSubscriber implements Observer<AccountResponse> {
    public final DetailsFragment.MediaDetailsController controller;

    @Override
    public void onNext(@NotNull AccountResponse accountResponse) {
        Toast.makeText(this.controller.outer.context, "Removido da lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable error) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * The controller is needed only for its outer context when a response arrives.
     */
    public RemoveFromListSubscriber(DetailsFragment.MediaDetailsController controller) {
        super();
        this.controller = controller;
    }
}
