/*
 * Observer that opens the series details screen for each Media it receives. It puts the Media into
 * the intent as "movie" and starts the activity from the reward controller host's context.
 * Subscription, error and completion are ignored, so a failed request opens nothing and reports
 * nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class SerieDetailsObserver2 implements Observer {
    /** Controller or presenter that owns the reward flow. */
    public final AdsHost.AdRewardController holder;

    public SerieDetailsObserver2(AdsHost.AdRewardController adRewardController) {
        this.holder = adRewardController;
    }

    @Override // observers.RxObserver
    public void onNext(@NotNull Object obj) {
        // The cast assumes the upstream emits Media; any other type throws ClassCastException
        // here.
        Media media = (Media) obj;
        Intent intent = new Intent(this.holder.host.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.holder.host.context.startActivity(intent);
    }

    @Override // observers.RxObserver
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override // observers.RxObserver
    public void onError(@NotNull Throwable throwable) {
    }

    @Override // observers.RxObserver
    public void onComplete() {
    }
}
