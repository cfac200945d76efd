/*
 * Receives the Media returned by a series-details lookup started from a FavouriteMoviesAdapter
 * cell and opens SerieDetailsActivity with it. A failed lookup shows a short not-found toast
 * instead. The Context comes from the holder's adapter, so that adapter's context must already be
 * set when the answer arrives.
 */
package favourites;

import android.content.Intent;
import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SeriesDetailsObserver implements Observer<Media> {

    public final FavouriteMoviesAdapter.MediaViewHolder holder;

    public SeriesDetailsObserver(FavouriteMoviesAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Media media) {
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        // The key "movie" is what the details activity must read to get this Media back.
        intent.putExtra("movie", media);
        // The fragments set context from requireActivity(), so starting an activity from it needs
        // no new-task flag.
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The message text comes from string resources, so it follows the device language.
        Toast.makeText(holder.adapter.context, holder.adapter.context
                .getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    /**
     * The Disposable is not kept, so nothing here cancels the request.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
