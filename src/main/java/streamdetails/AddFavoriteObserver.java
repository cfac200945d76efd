package streamdetails;

import android.widget.Toast;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer to adding the live stream to the account's favourites: a toast says it was added, or
 * why not (the icon was already switched).
 */
public final class AddFavoriteObserver implements Observer<AccountResponse> {
    public final StreamingetailsActivity activity;
    public final Media media;

    public AddFavoriteObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AccountResponse response) {
        Toast.makeText(activity, "Adicionado na lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
