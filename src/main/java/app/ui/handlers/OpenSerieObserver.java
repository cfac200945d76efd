/*
 * Opens the series details screen for each Media item the observed stream emits, passing the item
 * under the "movie" extra. Errors, subscription and completion are ignored, so a failed load opens
 * nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class OpenSerieObserver implements Observer {

    public final DetailsFragment.MediaDetailsController parent;

    public OpenSerieObserver(DetailsFragment.MediaDetailsController parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(@NotNull Object t) {
        // An emission that is not a Media throws ClassCastException here.
        final Media entity = (Media) t;
        final Intent intent = new Intent(this.parent.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", entity);
        this.parent.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
