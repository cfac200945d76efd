/*
 * Receives the Media fetched for a tapped StreamsAdapter card and opens StreamingetailsActivity
 * with it under the "movie" extra. A failed lookup shows a not-found toast instead. The Context
 * comes from the holder's adapter, which the fragment sets from requireActivity() before binding.
 */
package favourites;

import android.content.Intent;
import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class StreamingOpenObserver implements Observer<Media> {

    public final StreamsAdapter.StreamViewHolder holder;

    public StreamingOpenObserver(StreamsAdapter.StreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Media response) {
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        // The detail activity must read the same "movie" key to get this Media back.
        intent.putExtra("movie", response);
        // The context is an Activity, so starting another activity needs no extra flags.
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
     * The Disposable is not kept, so the lookup cannot be cancelled from here.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
