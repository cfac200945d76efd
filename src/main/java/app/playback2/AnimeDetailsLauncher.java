/*
 * RxJava observer that opens the anime details screen for each emitted Media. It passes the Media
 * as the "movie" extra and starts the screen from the observer's context. Subscribe, error and
 * complete do nothing, so a failed source opens no screen.
 */
package app.playback2;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class AnimeDetailsLauncher implements Observer {

    public final NewReleasesObserver.HistoryItemHolder owner;

    public AnimeDetailsLauncher(NewReleasesObserver.HistoryItemHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onSubscribe(@org.jetbrains.annotations.NotNull Disposable d) {

    }

    @Override
    public void onNext(@org.jetbrains.annotations.NotNull Object t) {
        // The cast assumes the source emits Media; any other type throws ClassCastException.
        Media movie = (Media) t;
        Intent intent = new Intent(owner.observer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.observer.context.startActivity(intent);
    }

    @Override
    public void onError(@org.jetbrains.annotations.NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
