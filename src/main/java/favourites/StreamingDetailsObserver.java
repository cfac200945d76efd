/*
 * Receives the Media fetched for a tapped StreamingMediaAdapter card and opens
 * StreamingetailsActivity with it under the "movie" extra. If the lookup fails, nothing opens and
 * a not-found toast appears. The context comes from the holder's adapter, which the fragment fills
 * from requireActivity().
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

public class StreamingDetailsObserver implements Observer<Media> {

    public final StreamingMediaAdapter.MediaViewHolder holder;

    public StreamingDetailsObserver(StreamingMediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Media media) {
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        // The detail activity must read this same "movie" key to get the Media back.
        intent.putExtra("movie", media);
        // The context is an Activity, so no new-task flag is needed to start the detail screen.
        holder.adapter.context.startActivity(intent);
    }

    /**
     * A failed lookup opens nothing and tells the user with a short message.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    /**
     * The Disposable is not kept, so nothing here cancels the lookup.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
