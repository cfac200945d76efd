package favourites;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the streaming details screen for a row of StreamingMediaAdapter.
 */
public class StreamingDetailsObserver implements Observer<Media> {

    public final StreamingMediaAdapter.MediaViewHolder holder;

    public StreamingDetailsObserver(StreamingMediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Media media) {
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        // The receiving activity reads the media under the "movie" key.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    /**
     * Errors are dropped, so a failed lookup opens nothing and shows nothing.
     */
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
