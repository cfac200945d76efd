/*
 * LiveData observer whose type picks one of two jobs for the home fragment. Type 0 puts a
 * response's search results and the activity into the provider adapter and redraws it. Any other
 * type reads an account response, and when its subscription is "expired" it clears the login
 * session and then watches the logout flag with a type-2 SubscriptionObserver.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lordalix.data.local.entity.Media;

import java.util.List;

import app.data.AccountResponse;
import responses.CommentsResponse;
import app.ui.callbacks.MediaAdapter;

public final class ExpiredObserver implements Observer {
    // Selects which of the home lists or events this observer handles.
    public final int type;
    public final HomeFragment fragment;

    public ExpiredObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                MediaAdapter providerAdapter = fragment.providerAdapter;
                List<Media> searchResults = commentsResponse.getSearchResults();
                FragmentActivity activity = fragment.requireActivity();
                providerAdapter.medias = searchResults;
                providerAdapter.context = activity;
                providerAdapter.notifyDataSetChanged();
                break;
            default:
                AccountResponse accountResponse = (AccountResponse) obj;
                // The match is exact and case-sensitive, and a null subscription value throws
                // NullPointerException from equals.
                if (accountResponse.getSubscription().equals("expired")) {
                    fragment.loginViewModel.clearSession();
                    // The observer is bound to the view lifecycle owner, so it is removed when the
                    // fragment's view is destroyed.
                    fragment.loginViewModel.isLogoutSelected.observe(fragment.getViewLifecycleOwner(), new SubscriptionObserver(fragment, 2));
                }
                break;
        }
    }
}
