/*
 * Reports the result of a removal request made from a favourite anime row as a short toast. A
 * response shows one fixed text and an error shows another, both through the context of the
 * holder's adapter. Subscription and completion do nothing, and the observer keeps no state beyond
 * the holder.
 */
package favourites;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows a toast once a removal response arrives. Errors produce an error message.
 */
public class RemoveFromFavouritesObserver implements Observer<Object> {
    public final FavouriteAnimeAdapter.FavouriteAnimeViewHolder holder;

    public RemoveFromFavouritesObserver(FavouriteAnimeAdapter.FavouriteAnimeViewHolder holder)
    {
        this.holder = holder;

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object accountResponse) {
        // The cast only checks the type; an emission that is not an AccountResponse throws a
        // ClassCastException.
        AccountResponse response = (AccountResponse) accountResponse;

        Toast.makeText(holder.adapter.context, "Removido da lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Erro ao remover da lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
