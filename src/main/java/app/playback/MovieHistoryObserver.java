package app.playback;

import com.lordalix.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the details of a movie that a search card asked for, and opens its details screen.
 * A failed request opens nothing.
 */
public class MovieHistoryObserver implements Observer<Media> {
    public final MediaAdapter.CastAdHolder holder;

    public MovieHistoryObserver(MediaAdapter.CastAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        holder.playMovie(media);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
