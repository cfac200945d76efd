package app.playback;

import com.lordalix.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the details of an anime that a search card asked for, and opens its details screen.
 * A failed request opens nothing.
 */
public class AnimeHistoryObserver implements Observer<Media> {
    public final MediaAdapter.CastAdHolder holder;

    public AnimeHistoryObserver(MediaAdapter.CastAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        holder.playAnime(media);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
