package favourites;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the anime details screen for an emitted item. onError and onComplete do nothing.
 */
public class AnimeDetailsObserver implements Observer<Object> {

    public final AnimesAdapter.AnimesViewHolder holder;
    public AnimeDetailsObserver(AnimesAdapter.AnimesViewHolder holder)
    {
        this.holder = holder;

    }
    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object details) {
        // Anything other than a Media throws ClassCastException here.
        Media anime = (Media) details;
        Intent i = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        // The item goes under the key "movie" even for animes, and the details screen has to read
        // that key.
        i.putExtra("movie", anime);
        holder.adapter.context.startActivity(i);

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
