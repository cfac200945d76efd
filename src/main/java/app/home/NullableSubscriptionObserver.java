/*
 * LiveData observer with three roles picked by type. Type 0 fills the trending adapter with the
 * recent movies and the activity. Type 1 checks an account response, and for an "expired"
 * subscription it clears the login session and watches the logout flag with a type-2
 * MultiListObserver. Any other type, given a non-null profile, shows a fixed message, opens
 * SplashActivity and finishes the activity.
 */
package app.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.splash.SplashActivity;

import java.util.List;

import app.common.AppUtils;
import app.data.AccountResponse;
import app.model.UserProfile;
import responses.CommentsResponse;
import app.ui.handlers.MediaAdapter;

public final class NullableSubscriptionObserver implements Observer {
    // Selects which of the home lists or events this observer handles.
    public final int type;
    public final HomeFragment fragment;

    public NullableSubscriptionObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                MediaAdapter mediaAdapter = fragment.trendingAdapter;
                List<Media> recentMovies = commentsResponse.getRecentMovies();
                FragmentActivity activity = fragment.requireActivity();
                mediaAdapter.media = recentMovies;
                mediaAdapter.context = activity;
                mediaAdapter.notifyDataSetChanged();
                return;
            case 1:
                AccountResponse accountResponse = (AccountResponse) obj;
                // The comparison is exact and case-sensitive, so any other value, such as
                // "Expired", leaves the session alone.
                if (accountResponse.getSubscription().equals("expired")) {
                    fragment.loginViewModel.clearSession();
                    // The new observer is bound to the view lifecycle owner and is removed when
                    // the fragment's view is destroyed.
                    fragment.loginViewModel.isLogoutSelected.observe(fragment.getViewLifecycleOwner(), new MultiListObserver(fragment, 2));
                }
                return;
            default:
                UserProfile userProfile = (UserProfile) obj;
                // Unlike the other exit handlers, this one does nothing for a null profile.
                if (userProfile != null) {
                    AppUtils.showMessage(fragment.requireActivity(), "Sua assinatura terminou!");
                    fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                    fragment.requireActivity().finish();
                }
                return;
        }
    }
}
