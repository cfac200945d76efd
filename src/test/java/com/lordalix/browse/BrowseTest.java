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

    @Test
    public void searchShowsSuggestionsThenTypedResults() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.findViewById(R.id.navigation_search).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof app.playback.SearchFragment);
        app.playback.SearchFragment search = (app.playback.SearchFragment) shown(main);
        TestServer.awaitMain(() -> search.binding.defaultRecyclerView.getAdapter() != null
                && search.binding.defaultRecyclerView.getAdapter().getItemCount() > 0);
        search.binding.searchEditText.setText("Paper");
        TestServer.awaitMain(() -> search.binding.searchRecyclerView.getVisibility() == android.view.View.VISIBLE
                && search.binding.searchRecyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void liveCategoriesListTheFirstCategorysChannels() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.findViewById(R.id.navigation_streaming).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof streamdetails.StreamingFragment);
        streamdetails.StreamingFragment live = (streamdetails.StreamingFragment) shown(main);
        TestServer.awaitMain(() -> live.viewModel.genres.getValue() != null
                && live.binding.recyclerView.getAdapter() != null
                && live.binding.recyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void upcomingTitleOpensWithItsDetails() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shown(main);
        TestServer.awaitMain(() -> home.upcomingViewModel.loadState.getValue() != null);
        com.lordalix.data.model.upcoming.Upcoming first = home.upcomingViewModel.loadState.getValue().getUpcoming().get(0);
        android.content.Intent intent = new android.content.Intent(main, com.lordalix.ui.upcoming.UpcomingTitlesActivity.class)
                .putExtra("movie", first);
        com.lordalix.ui.upcoming.UpcomingTitlesActivity details =
                Robolectric.buildActivity(com.lordalix.ui.upcoming.UpcomingTitlesActivity.class, intent).setup().get();
        TestServer.awaitMain(() -> first.getTitle().contentEquals(details.binding.titleText.getText()));
    }

    @Test
    public void favouritesTabShowsItsLists() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.findViewById(R.id.navigation_favorites).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof favourites.BrowseFragment);
        favourites.BrowseFragment favs = (favourites.BrowseFragment) shown(main);
        TestServer.awaitMain(() -> favs.binding.viewPager.getAdapter() != null
                && favs.binding.viewPager.getAdapter().getItemCount() > 0);
    }

    @Test
    public void seeAllOpensAPagedListOfTheSection() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shown(main);
        TestServer.awaitMain(() -> home.homeViewModel.searchResults.getValue() != null);
        main.findViewById(R.id.new_releases_all).performClick();
        TestServer.awaitMain(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        TestServer.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}
