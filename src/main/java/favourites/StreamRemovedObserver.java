/*
 * Reports the outcome of removing a stream from the online favourites, as requested by a
 * StreamingMediaAdapter card. Any response shows a fixed success text, and an error shows a fixed
 * failure text. Both toasts use the context held by the holder's adapter.
 */
package favourites;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class StreamRemovedObserver implements Observer<AccountResponse> {

    public final StreamingMediaAdapter.MediaViewHolder holder;

    public StreamRemovedObserver(StreamingMediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull AccountResponse accountResponse) {
        // Any AccountResponse is treated as success; its contents are not checked.
        Toast.makeText(holder.adapter.context, "Removido da lista", Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed removal shows an error message.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Erro ao remover da lista", Toast.LENGTH_SHORT).show();
    }

    /**
     * The Disposable is dropped, so the request runs to its end regardless of the card's state.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
