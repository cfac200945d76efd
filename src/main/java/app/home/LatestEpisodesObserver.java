/*
 * LiveData observer whose type selects how the home fragment reacts. Types 0, 1 and 2 copy one
 * list from a response (anime, latest episodes or streaming) into the matching adapter and redraw
 * it. Each also passes the activity, and the episodes case adds the shared config, repository,
 * session and ad objects. Any other type shows a fixed short toast, starts SplashActivity and
 * finishes the current activity. SubscriptionObserver registers type 3 on the logout flag.
 */
package app.home;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.splash.SplashActivity;

import java.util.List;

import app.media.ContentManager;
import app.model.UserProfile;
import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;
import responses.CommentsResponse;
import streamdetails.StreamingShowAdapter;
import me.drakeet.support.toast.ToastCompat;
import app.ui.handlers.AdsHost;
import app.ui.handlers.TopMediaAdapter;

public final class LatestEpisodesObserver implements Observer {
    // Selects which of the home lists or events this observer handles.
    public final int type;
    public final HomeFragment fragment;

    public LatestEpisodesObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsResponse commentsResponse;
        UserProfile userProfile;
        switch (this.type) {
            case 0:
                commentsResponse = (CommentsResponse) obj;
                TopMediaAdapter personAdapter = fragment.personAdapter;
                List<Media> anime = commentsResponse.getAnime();
                FragmentActivity activity = fragment.requireActivity();
                personAdapter.mediaList = anime;
                personAdapter.context = activity;
                personAdapter.notifyDataSetChanged();
                return;
            case 1:
                commentsResponse = (CommentsResponse) obj;
                AdsHost upcomingAdapter = fragment.upcomingAdapter;
                FragmentActivity activity2 = fragment.requireActivity();
                List<LatestEpisodes> episodes = commentsResponse.getLatestEpisodes();
                MediaRepository appConfig = fragment.appConfig;
                ContentManager repository = fragment.repository;
                SessionConfig sessionConfig = fragment.sessionConfig;
                AdConfig2 adConfig = fragment.adConfig;
                // All dependencies are set before notifyDataSetChanged, so the rebound rows see
                // the new episodes and services together.
                upcomingAdapter.episodes = episodes;
                upcomingAdapter.context = activity2;
                upcomingAdapter.appConfig = appConfig;
                upcomingAdapter.repository = repository;
                upcomingAdapter.sessionConfig = sessionConfig;
                upcomingAdapter.adConfig = adConfig;
                upcomingAdapter.notifyDataSetChanged();
                return;
            case 2:
                commentsResponse = (CommentsResponse) obj;
                StreamingShowAdapter hubAdapter = fragment.hubAdapter;
                FragmentActivity activity3 = fragment.requireActivity();
                hubAdapter.items = commentsResponse.getStreaming();
                hubAdapter.context = activity3;
                hubAdapter.notifyDataSetChanged();
                // The count is read after the new items are set, so it reflects this emission.
                // Zero hides the streaming view (8 is GONE) and any other count shows it (0 is
                // VISIBLE).
                if (fragment.hubAdapter.getItemCount() == 0) {
                    fragment.binding.streamingEmptyView.setVisibility(8);
                    return;
                } else {
                    fragment.binding.streamingEmptyView.setVisibility(0);
                    return;
                }
            default:
                // The profile is only cast and never read, so any emission starts the toast and
                // the navigation.
                userProfile = (UserProfile) obj;
                // Android 7.1 gets the guarded toast wrapper.
                if (Build.VERSION.SDK_INT == 25) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    ToastCompat safeToast = ToastCompat.makeText(fragment.requireActivity(), "Sua assinatura terminou!", 0);
                    // ToastCompat calls this listener when the toast window cannot be added.
                    safeToast.setBadTokenListener(com.criteo.publisher.NoOpVideoToastListener.LATEST_EPISODES_BAD_TOKEN);
                    safeToast.show();
                } else {
                    Toast.makeText(fragment.requireActivity(), "Sua assinatura terminou!", 0).show();
                }
                // SplashActivity is started before finish, so the user lands on it instead of
                // leaving the app.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
        }
    }
}
