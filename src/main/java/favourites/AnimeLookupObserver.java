/*
 * Handles one lookup result for a row of the profile's favourite anime list shown by
 * FavouriteAnimeAdapter. A Media opens AnimeDetailsActivity with the item under the "movie" extra,
 * and an error shows the not-found series text as a short toast. It works like
 * AnimeDetailsObserver, but reads the context through a different holder type.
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

public class AnimeLookupObserver implements Observer<Object> {

    public final FavouriteAnimeAdapter.FavouriteAnimeViewHolder holder;
    public AnimeLookupObserver(FavouriteAnimeAdapter.FavouriteAnimeViewHolder holder)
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
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.not_found_series)
                , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
