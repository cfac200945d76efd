/*
 * LiveData observer that copies one list from a comments response into a home adapter and redraws
 * it. Type 0 fills the movie adapter with the movies list and the activity. Any other type fills
 * the TV adapter with the upcoming list and the media repository, and sets no context.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.upcoming.Upcoming;

import java.util.List;

import repository.MediaRepository;
import responses.CommentsResponse;
import app.ui.upcoming.TvAdapter;
import app.ui.handlers.MediaListAdapter2;

public final class MediaListObserver implements Observer {
    // Selects which of the home lists this observer fills.
    public final int type;
    public final HomeFragment fragment;

    public MediaListObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsResponse commentsResponse;
        switch (this.type) {
            case 0:
                // Any emitted value other than a CommentsResponse throws ClassCastException, and a
                // null response throws NullPointerException at getMovies.
                commentsResponse = (CommentsResponse) obj;
                MediaListAdapter2 mediaListAdapter2 = fragment.movieAdapter;
                List<Media> movies = commentsResponse.getMovies();
                FragmentActivity activity = fragment.requireActivity();
                mediaListAdapter2.items = movies;
                mediaListAdapter2.context = activity;
                mediaListAdapter2.notifyDataSetChanged();
                break;
            default:
                commentsResponse = (CommentsResponse) obj;
                TvAdapter tvAdapter = fragment.tvAdapter;
                List<Upcoming> upcoming = commentsResponse.getUpcoming();
                MediaRepository appConfig = fragment.appConfig;
                // Both fields are set before notifyDataSetChanged, so the rebind sees the new
                // items and the config together.
                tvAdapter.items = upcoming;
                tvAdapter.appConfig = appConfig;
                tvAdapter.notifyDataSetChanged();
                break;
        }
    }
}
