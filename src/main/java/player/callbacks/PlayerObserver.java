/*
 * LiveData Observer for the player screen whose type selects the work. Type 0 turns a Media's
 * stream sources into a new LinkAdapter on the streams list. Any other type fills the genre
 * spinner from a GenresByID result and installs GenreSelectionListener. Both cases write to the
 * activity passed in the constructor.
 */
package player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.GenreSelectionListener;

import player.ads.LinkAdapter;
import player.ads.PlayerHost;
import stream.StreamSource;

import java.util.List;

public final class PlayerObserver implements Observer {

    /**
     * 0 is stream links; any other value is genres.
     */
    public final int type;
    public final EasyPlexMainPlayer player;


    public PlayerObserver(final EasyPlexMainPlayer easyPlexMainPlayer, final int type) {
        this.type = type;
        this.player = easyPlexMainPlayer;
    }


    @Override
    public final void onChanged(Object p0) {



        switch(this.type) {

            case 0: {

                final EasyPlexMainPlayer activity = this.player;
                final Media it1 = (Media)p0;
                // The list is handed to LinkAdapter.setItems together with the player host and the
                // activity.
                List<StreamSource> mediaSources = it1.getStreamSources();
                activity.binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.streamsRecyclerView.setHasFixedSize(true);
                PlayerHost playerHost = activity.playerHost;
                activity.linkAdapter = new LinkAdapter();
                // A fresh adapter replaces activity.linkAdapter on every change, so earlier
                // adapter state is not kept.
                activity.linkAdapter.setItems(mediaSources,playerHost, activity);
                activity.binding.streamsRecyclerView.setAdapter(activity.linkAdapter);
                return;

            }

            default: {
                final EasyPlexMainPlayer activity = this.player;
                final GenresByID genres1 = (GenresByID)p0;
                List<Genre> genres = genres1.getGenres();
                // An empty genre list leaves the spinner's current items and listener unchanged;
                // otherwise the first genre is selected.
                if (!genres.isEmpty()) {
                activity.binding.genresSpinner.setItem(genres);
                activity.binding.genresSpinner.setSelection(0);
                activity.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(activity));
            }
                return;

            }

        }

    }
}
