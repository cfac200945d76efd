/*
 * RxJava observer that fills the main player's genres spinner from a GenresByID result. It
 * reapplies the player's saved genreIndex and attaches a GenresItemSelectedListener bound to this
 * callback; an empty list shows the unable-to-get-genres toast instead. Subscribe, error and
 * completion do nothing, so a failed request leaves the spinner as it was.
 */
package player.callbacks;

import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.GenresItemSelectedListener;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;

public class GenresCallback implements Observer {
    public final EasyPlexMainPlayer player;

    public GenresCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than GenresByID.
        final GenresByID genres = (GenresByID) obj;
        if (!genres.getGenres().isEmpty()) {
            player.binding.genresSpinner.setItem(genres.getGenres());
            // Selection is applied after the items are set so that genreIndex indexes the new
            // list; the listener is attached only after that.
            player.binding.genresSpinner.setSelection(player.genreIndex);
            player.binding.genresSpinner.setOnItemSelectedListener(new GenresItemSelectedListener(this));
        } else {
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
