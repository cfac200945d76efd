/*
 * Sets a media row's favourite state from an AccountResponse. Status 1 marks the row as a
 * favourite with the in-favourite icon, and any other status clears the flag and shows the add
 * icon.
 */
package app.ui.handlers;

import com.lordalix.R;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class FavoriteObserver2 implements Observer {
    public final MediaAdapter.MediaPresenterView holder;

    public FavoriteObserver2(MediaAdapter.MediaPresenterView holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object value) {


        // The unchecked cast throws ClassCastException for any other item type. Statuses such as 0
        // or 2 both count as not a favourite.
        if (((AccountResponse) value).getStatus() == 1) {
            holder.outer.isFavorite = true;
            holder.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);

        } else {

            holder.outer.isFavorite = false;
            holder.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);


        }


    }

    /**
     * Errors are ignored, so the flag and the icon keep their previous state.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
