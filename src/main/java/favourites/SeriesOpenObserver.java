/*
 * Receives the Media fetched for a tapped SeriesAdapter cell and opens SerieDetailsActivity with
 * it under the "movie" extra. A failed lookup shows a short not-found toast instead. Every UI call
 * goes through the holder's adapter context, which the fragment sets from requireActivity().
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

public class SeriesOpenObserver implements Observer<Media> {

    public final SeriesAdapter.SeriesViewHolder holder;

    public SeriesOpenObserver(SeriesAdapter.SeriesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Media media) {
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        // The details activity must read the same "movie" key to get this Media back.
        intent.putExtra("movie", media);
        // The context is an Activity, so starting another activity from it needs no extra flags.
        holder.adapter.context.startActivity(intent);
    }

    /**
     * A failed lookup opens nothing and shows a short message.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    /**
     * The Disposable is dropped, so the lookup cannot be cancelled from here even if the cell is
     * recycled.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
