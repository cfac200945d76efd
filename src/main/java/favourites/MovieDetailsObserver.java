/*
 * Handles one lookup result for a favourite movie row. A Media opens MovieDetailsActivity with the
 * item under the "movie" extra, and an error shows the not-found series text. The holder is kept
 * to reach its adapter's context, which the movies fragment sets to the hosting activity.
 */
package favourites;

import android.content.Intent;
import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the movie details screen for an emitted item. onError shows a short message; onComplete does nothing.
 */
public class MovieDetailsObserver implements Observer<Object> {

    public final FavouriteMovieAdapter.FavouriteMovieViewHolder holder;

    public MovieDetailsObserver(FavouriteMovieAdapter.FavouriteMovieViewHolder holder)
    {
        this.holder = holder;

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object details) {
        // A non-Media emission fails this cast with a ClassCastException.
        Media movie= (Media) details;
        Intent i = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        i.putExtra("movie", movie);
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
