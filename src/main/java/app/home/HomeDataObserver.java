/*
 * LiveData observer whose type selects how the home fragment reacts to one data source. Type 0
 * compares a status response's item id with the pending numeric value and writes preferences to
 * match. Type 1 updates the saved profile and the drawer header from a user profile, and type 2
 * refreshes the network list adapter. Any other type fills the featured adapter with the featured
 * list and the fragment's shared services. Every branch reads or writes fields of the fragment it
 * was built with.
 */
package app.home;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lordalix.data.model.featureds.Featured;
import com.lordalix.data.model.genres.GenresByID;
import com.lordalix.data.model.networks.Network;

import java.util.List;

import app.media.ContentApi;
import app.media.ContentManager;
import app.media.MediaLoader;
import app.model.UserProfile;
import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;
import responses.CommentsResponse;
import app.scraper.HpStatusResponse;
import app.ui.handlers.FeaturedAdapterFactory;
import app.ui.networks.NetworkAdapter;

public final class HomeDataObserver implements Observer {
    // Selects which of the home lists or events this observer handles.
    public final int type;
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CommentsResponse commentsResponse;
        GenresByID genresByID;
        HpStatusResponse scraperResult;
        switch (this.type) {
            case 0:
                scraperResult = (HpStatusResponse) obj;
                // A null response is ignored and nothing is written.
                if (scraperResult != null) {
                    // Integer.parseInt throws NumberFormatException if pendingSubtitle is not a
                    // decimal integer, and a null item id throws NullPointerException when
                    // unboxed. For example, pendingSubtitle "42" and an item id of 42 take the
                    // matching branch.
                    if (scraperResult.getItem().getId().intValue() == Integer.parseInt(fragment.pendingSubtitle)) {
                        // On a match pendingQuery maps to pendingTitle and the response code is
                        // stored under "brx". Each apply() commits to memory at once and writes to
                        // disk in the background.
                        fragment.prefsEditor.putString(fragment.pendingQuery, fragment.pendingTitle).apply();
                        fragment.prefsEditor.putString("brx", scraperResult.getCode()).apply();
                        return;
                    }
                    // On a mismatch pendingQuery maps to pendingFilter instead, and no "brx" code
                    // is stored.
                    fragment.prefsEditor.putString(fragment.pendingQuery, fragment.pendingFilter).apply();
                    MediaRepository mediaRepository = fragment.appConfig;
                    // Fall back to the Unity Ads configuration.
                    mediaRepository.getSettings().setGameId("YOUR_UNITY_GAME_ID");
                    mediaRepository.getSettings().setAdNetwork("UnityAds");
                    mediaRepository.getSettings().setBannerPlacement("YOUR_BANNER_PLACEMENT_ID");
                    mediaRepository.getSettings().setInterstitialPlacement("YOUR_INTERSTITIAL_PLACEMENT_ID");
                    mediaRepository.getSettings().setRewardPlacement("YOUR_REWARD_PLACEMENT_ID");
                    return;
                }
                return;
            case 1:
                UserProfile userProfile = (UserProfile) obj;
                // A non-null profile is saved and the login button is hidden (8 is GONE). A
                // premium value of 0 shows the premium label and any other value hides it.
                if (userProfile != null) {
                    fragment.sessionConfig.saveProfile(userProfile);
                    fragment.drawerHeaderBinding.loginButton.setVisibility(8);
                    // The premium value is unboxed, so a null premium throws NullPointerException.
                    if (userProfile.getPremium().intValue() == 0) {
                        fragment.drawerHeaderBinding.premiumLabel.setVisibility(0);
                        return;
                    } else {
                        fragment.drawerHeaderBinding.premiumLabel.setVisibility(8);
                        return;
                    }
                }
                // A null profile hides the premium label and shows the login button (0 is
                // VISIBLE).
                fragment.drawerHeaderBinding.premiumLabel.setVisibility(8);
                fragment.drawerHeaderBinding.loginButton.setVisibility(0);
                return;
            case 2:
                genresByID = (GenresByID) obj;
                NetworkAdapter networkAdapter = fragment.trendingListAdapter;
                List<Network> networks = genresByID.getNetworks();
                FragmentActivity activity = fragment.requireActivity();
                // The adapter fields are replaced directly, then notifyDataSetChanged rebinds
                // every row instead of animating item changes.
                networkAdapter.networks = networks;
                networkAdapter.context = activity;
                networkAdapter.notifyDataSetChanged();
                return;
            default:
                commentsResponse = (CommentsResponse) obj;
                FeaturedAdapterFactory homeAdapter = fragment.homeAdapter;
                List<Featured> featured = commentsResponse.getFeatured();
                FragmentActivity activity2 = fragment.requireActivity();
                SharedPreferences preferences = fragment.prefs;
                ContentManager repository = fragment.repository;
                SessionConfig sessionConfig = fragment.sessionConfig;
                MediaRepository appConfig = fragment.appConfig;
                AdConfig2 adConfig = fragment.adConfig;
                MediaLoader mediaLoader = fragment.appRepository;
                ContentApi contentApi = fragment.settingsStore;
                // Every collaborator is reassigned on each emission, so the adapter always holds
                // the fragment's current instances.
                homeAdapter.items = featured;
                homeAdapter.context = activity2;
                homeAdapter.preferences = preferences;
                homeAdapter.contentManager = repository;
                homeAdapter.accountSession = sessionConfig;
                homeAdapter.session = appConfig;
                homeAdapter.adConfig = adConfig;
                homeAdapter.mediaLoader = mediaLoader;
                homeAdapter.contentApi = contentApi;
                homeAdapter.notifyDataSetChanged();
                // Once the featured list arrives the fragment is marked as connected and
                // showRetryView is called.
                fragment.hasConnection = true;
                fragment.showRetryView();
                return;
        }
    }
}
