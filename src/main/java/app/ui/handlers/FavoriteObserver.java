/*
 * Toggles a featured title's favorite state when the Media value arrives. It goes through the
 * remote favorites API when the setting is in online mode and an access token exists, and
 * otherwise through local store actions run on Schedulers.io(). The favorite icon changes right
 * after each request is started, without waiting for its result. API results go to the
 * RemovedFromListObserver and WatchlistAddObserver classes. onError shows the no-stream dialog,
 * and the other callbacks do nothing.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.featureds.Featured;

import org.jetbrains.annotations.NotNull;

import actions.MediaAction;
import app.common.DialogHelper;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FavoriteObserver implements Observer<Media> {
    public final Featured featured;
    /**
     * The owner supplies the fragment state through this$0 and the views through binding.
     */
    public final DetailsFragment.MediaDetailsController owner;

    public FavoriteObserver(DetailsFragment.MediaDetailsController owner, Featured featured) {
        this.owner = owner;
        this.featured = featured;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }


    @Override
    public void onNext(Media media) {

        // Logged-in users with the online favorites setting go through the API, others use the local store
        if (this.owner.this$0.settingsManager.getSettings().getFavoriteMode() == 1 && this.owner.this$0.adConfig.getToken().getAccessToken() != null) {
            // The isFavorite flag chooses between remove and add. The icon is updated before the
            // API call completes.
            if (this.owner.this$0.isFavorite) {
                this.owner.this$0.contentApi.primaryStore.removeStreamingFromFavorites(String.valueOf(featured.getFeaturedId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemovedFromListObserver(this));
                this.owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);

            } else {
                Timber.d("Adicionado na lista");
                this.owner.this$0.contentApi.primaryStore.addStreamingToFavorites(String.valueOf(featured.getFeaturedId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(this));
                this.owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);

            }
        } else {
            // In local mode the current state comes from downloadManager.contains, not from
            // isFavorite. The featured id is turned to a string and parsed back, so a non-numeric
            // id throws NumberFormatException.
            if (this.owner.this$0.downloadManager.contains(Integer.parseInt(String.valueOf(featured.getFeaturedId())))) {
                Timber.d("Removido da lista");
                // The store write runs on Schedulers.io() and is tracked in the fragment's
                // disposables.
                this.owner.this$0.disposables.add(new CompletableFromAction(new MediaAction(this, media, 7)).subscribeOn(Schedulers.io()).subscribe());
                this.owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                // The toast shows the same Portuguese text as the log line.
                Toast.makeText(this.owner.this$0.context, "Removido da lista", Toast.LENGTH_SHORT).show();
            } else {
                Timber.d("Adicionado na lista");
                // The add action is built with code 10, and the remove action with code 7.
                this.owner.this$0.disposables.add(new CompletableFromAction(new com.google.android.datatransport.runtime.scheduling.jobscheduling.FavoriteChangeAction(this, media, 10)).subscribeOn(Schedulers.io()).subscribe());
                this.owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(this.owner.this$0.context, "Adicionado na lista", Toast.LENGTH_SHORT).show();
            }

        }

    }





    @Override
    public void onError(Throwable e) {
        // Any error from the source shows the no-stream dialog in the host context.
        DialogHelper.showNoStreamDialog(this.owner.this$0.context);

    }

    @Override
    public void onComplete() {

    }


}
