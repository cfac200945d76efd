package app.playback;

import com.lordalix.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the details of a live stream that a search card asked for, and opens its details screen.
 * A failed request opens nothing.
 */
public class StreamingHistoryObserver implements Observer<Media> {
    public final MediaAdapter.CastAdHolder holder;

    public StreamingHistoryObserver(MediaAdapter.CastAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        holder.playStreaming(media);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
