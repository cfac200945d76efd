/*
 * Turns one emitted lookup result for a row of the local anime list into navigation. The Media
 * goes to AnimeDetailsActivity under the "movie" extra, and a failure shows the not-found series
 * text. The holder is kept only to reach its adapter's context, which the anime fragment sets to
 * the hosting activity.
 */
package favourites;

import android.content.Intent;
import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the anime details screen for an emitted item. onError shows a short message; onComplete does nothing.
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
        // Any emission that is not a Media fails this cast with a ClassCastException.
        Media anime = (Media) details;
        Intent i = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        i.putExtra("movie", anime);
        holder.adapter.context.startActivity(i);

    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
