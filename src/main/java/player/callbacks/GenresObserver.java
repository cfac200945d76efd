/*
 * RxJava observer that fills the player's genre spinner from a GenresByID result. onNext casts
 * each item to GenresByID. A non-empty genre list becomes the spinner's items, the player's
 * selectedIndex is restored as the selection and a GenreSpinnerListener is attached. An empty list
 * shows a short toast instead. Subscription, errors and completion are ignored.
 */
package player.callbacks;

import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.GenreSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class GenresObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public GenresObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // A null genre list throws NullPointerException at isEmpty.
        List<Genre> list = ((GenresByID) o).getGenres();
        if (!list.isEmpty()) {
            player.binding.genreSpinner.setItem(list);
            // selectedIndex is the position that ServerSelectListener stores on each pick.
            player.binding.genreSpinner.setSelection(player.selectedIndex);
            player.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
        } else {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {


    }

    @Override
    public void onComplete() {


    }
}
