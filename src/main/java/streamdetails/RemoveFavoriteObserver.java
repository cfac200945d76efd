package streamdetails;

import android.widget.Toast;

import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer to removing the live stream from the account's favourites: a toast says it was
 * removed, or why not (the icon was already switched).
 */
public final class RemoveFavoriteObserver implements Observer<AccountResponse> {
    public final StreamingetailsActivity activity;

    public RemoveFavoriteObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AccountResponse response) {
        Toast.makeText(activity, "Removido da lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
