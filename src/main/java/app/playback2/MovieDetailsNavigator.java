/*
 * An RxJava observer that opens the movie details screen for each Media value it receives, passing
 * the value under the movie extra. Completion, errors and subscription are all ignored, so a
 * failed source simply opens nothing.
 */
package app.playback2;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class MovieDetailsNavigator implements Observer {

    public final DetailsCatalog.DetailsCatalogEntry owner;

    public MovieDetailsNavigator(final DetailsCatalog.DetailsCatalogEntry owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emitted value must be a Media; any other type throws ClassCastException here.
        Media media = (Media) o;
        Intent in = new Intent(this.owner.catalog.context, MovieDetailsActivity.class);
        in.putExtra("movie", media);
        this.owner.catalog.context.startActivity(in);
    }
}
