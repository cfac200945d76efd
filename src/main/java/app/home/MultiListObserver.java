/*
 * LiveData observer whose type selects a home reaction. Type 0 puts the popular list into the show
 * adapter and type 1 puts the top movies into the genre list adapter, each with the activity, and
 * then redraws it. Any other type handles an emitted profile by showing a fixed short toast,
 * opening SplashActivity and finishing the current activity. NullableSubscriptionObserver
 * registers type 2 on the logout flag after it clears an expired session.
 */
package app.home;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.splash.SplashActivity;

import java.util.List;

import app.model.UserProfile;
import responses.CommentsResponse;
import me.drakeet.support.toast.ToastCompat;
import app.ui.handlers.MediaAdapter3;
import app.ui.handlers.MediaAdapter5;

public final class MultiListObserver implements Observer {
    // Selects which of the home lists or events this observer handles.
    public final int type;
    public final HomeFragment fragment;

    public MultiListObserver(HomeFragment homeFragment, int i) {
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
                MediaAdapter5 showAdapter = fragment.showAdapter;
                List<Media> popular = commentsResponse.getPopular();
                FragmentActivity activity = fragment.requireActivity();
                // Replacing the list and context and then calling notifyDataSetChanged rebinds
                // every visible row instead of animating item changes.
                showAdapter.mediaList = popular;
                showAdapter.context = activity;
                showAdapter.notifyDataSetChanged();
                break;
            case 1:
                commentsResponse = (CommentsResponse) obj;
                MediaAdapter3 genreListAdapter = fragment.genreListAdapter;
                List<Media> topMovies = commentsResponse.getTopMovies();
                FragmentActivity activity2 = fragment.requireActivity();
                genreListAdapter.items = topMovies;
                genreListAdapter.context = activity2;
                genreListAdapter.notifyDataSetChanged();
                break;
            default:
                // The profile is never read, so any emission, including null, runs the exit flow.
                userProfile = (UserProfile) obj;
                // Android 7.1 gets the guarded toast wrapper.
                if (Build.VERSION.SDK_INT == 25) {
                    // Duration 0 is Toast.LENGTH_SHORT on both paths.
                    ToastCompat safeToast = ToastCompat.makeText(fragment.requireActivity(), "Sua assinatura terminou!", 0);
                    safeToast.setBadTokenListener(com.google.android.exoplayer2.NoOpBadTokenListener.INSTANCE);
                    safeToast.show();
                } else {
                    Toast.makeText(fragment.requireActivity(), "Sua assinatura terminou!", 0).show();
                }
                // SplashActivity is started and then this activity finishes, which removes the
                // home screen from the back stack.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
        }
    }
}
