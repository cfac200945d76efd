/*
 * LiveData observer whose type selects a home reaction. Type 0 fills the channel adapter with the
 * series list and the activity. Type 1 clears the login session when an account response's
 * subscription is "expired", then watches the logout flag with a type-3 LatestEpisodesObserver.
 * Any other type shows a fixed message, opens SplashActivity and finishes the activity.
 * ExpiredObserver registers type 2 on the logout flag.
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
import app.ui.handlers.MediaListAdapter;

public final class SubscriptionObserver implements Observer {
    // Selects which of the home lists or events this observer handles.
    public final int type;
    public final HomeFragment fragment;

    public SubscriptionObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                MediaListAdapter channelAdapter = fragment.channelAdapter;
                List<Media> series = commentsResponse.getSeries();
                FragmentActivity activity = fragment.requireActivity();
                channelAdapter.items = series;
                channelAdapter.context = activity;
                channelAdapter.notifyDataSetChanged();
                return;
            case 1:
                AccountResponse accountResponse = (AccountResponse) obj;
                // Only the exact string "expired" starts this, and a null subscription throws
                // NullPointerException from equals.
                if (accountResponse.getSubscription().equals("expired")) {
                    fragment.loginViewModel.clearSession();
                    fragment.loginViewModel.isLogoutSelected.observe(fragment.getViewLifecycleOwner(), new LatestEpisodesObserver(fragment, 3));
                }
                return;
            default:
                // No null check is made here, so every emission, even null, runs the exit flow.
                UserProfile userProfile = (UserProfile) obj;
                AppUtils.showMessage(fragment.requireActivity(), "Sua assinatura terminou!");
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
        }
    }
}
