/*
 * Observer that opens StreamingetailsActivity for each emitted item, passing it as the "movie"
 * extra. The subscribe, complete and error callbacks do nothing, so a failed source opens nothing
 * and shows no message.
 */
package app.ui.handlers;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class StreamingOpenObserver implements Observer<Object> {
    public final DetailsFragment.MediaDetailsController owner;

    public StreamingOpenObserver(DetailsFragment.MediaDetailsController owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object media) {
        Intent i = new Intent(this.owner.this$0.context, StreamingetailsActivity.class);
        // Each emission must be a Media, because any other type throws ClassCastException here.
        i.putExtra("movie", (Media) media);

        this.owner.this$0.context.startActivity(i);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
