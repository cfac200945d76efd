package com.lordalix.browse;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment;

/** The main screen and its home rows, as the program opens them after the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static Fragment shown(BaseActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void mainScreenShowsHomeAndSwitchesTabs() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.navigation_search).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof app.playback.SearchFragment);
        main.findViewById(R.id.navigation_home).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof HomeFragment);
    }

    @Test
    public void homeRowsComeFromHomeContentAndStatusGateHolds() throws Exception {
        // The rows that the settings enable (upcoming among them) need the splash screen's settings first.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shown(main);
        TestServer.awaitMain(() -> home.homeViewModel.searchResults.getValue() != null
                && home.binding.trailerList.getAdapter() != null
                && home.binding.trailerList.getAdapter().getItemCount() > 0);
        TestServer.awaitMain(() -> home.upcomingViewModel.loadState.getValue() != null);
        // The refusing status server never lets the paid flag's companion value be written.
        TestServer.awaitMain(() -> home.prefs.contains(HomeFragment.getPrefKey()));
        assertNull(home.prefs.getString("brx", null));
    }
}
