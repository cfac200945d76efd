/*
 * Reports the result of an account request made from a favourite movie row as a short toast. A
 * fixed success text appears when a response arrives and a fixed error text on failure, both shown
 * through the context of the holder's adapter.
 */
package favourites;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows a generic toast when an account response arrives, and an error message when the removal fails. Completion does nothing.
 */
public class SuccessToastObserver implements Observer<Object> {

    public final FavouriteMovieAdapter.FavouriteMovieViewHolder holder;

    public SuccessToastObserver(FavouriteMovieAdapter.FavouriteMovieViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object accountResponse) {
        // Only the arrival of a response decides the toast; its fields play no part, but an
        // emission of another type fails this cast.
        AccountResponse response = (AccountResponse) accountResponse;
        Toast.makeText(holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Erro ao remover da lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
