/*
 * Receives a fetched Media item from an RxJava stream and opens the anime details screen with it
 * under the "movie" extra; a stream error shows a short toast instead.
 */
package app.ui.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AnimeDetailsObserver2 implements Observer {
    private final FeaturedAdapterFactory.MediaPresenterView holder;

    public AnimeDetailsObserver2(FeaturedAdapterFactory.MediaPresenterView holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The stream must emit Media objects; any other type fails this cast with
        // ClassCastException.
        Media media = (Media) o;
        Intent intent = new Intent(holder.owner.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.owner.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable t) {
        Toast.makeText(holder.owner.context, "Unable to load details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
