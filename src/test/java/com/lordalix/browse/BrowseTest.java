/*
 * Walks the main screen's tabs and home rows against the test server. Most tests start the way the
 * app does: the splash screen loads its profile first, then the main screen is built, and the test
 * works with the fragment in its container. Each test waits on the main looper for adapters,
 * visibilities or LiveData values to appear, then taps a view and checks which fragment, dialog or
 * activity follows. Tabs are switched through the bottom navigation ids, and lists opened from
 * picker boxes are read from the latest popup window. Two tests write to the local database on a
 * background thread before or while the screen reads it.
 */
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

    /** The program's start: the splash screen loads the settings, then the main screen opens. */
    private static BaseActivity startFromSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main screen is built only once the splash view model's profile value is set.
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static Fragment shown(BaseActivity main) {
        // The fragment now in the main container, or null if none is attached.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void mainScreenShowsHomeAndSwitchesTabs() throws Exception {
        // Built directly, with no splash step; home must be the first fragment shown.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.navigation_search).performClick();
        // A tab switch may complete after the click returns, so the test waits for the new
        // fragment rather than checking at once.
        TestServer.awaitMain(() -> shown(main) instanceof app.playback.SearchFragment);
        main.findViewById(R.id.navigation_home).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof HomeFragment);
    }

    @Test
    public void homeRowsComeFromHomeContentAndStatusGateHolds() throws Exception {
        // The rows that the settings enable (upcoming among them) need the splash screen's settings first.
        BaseActivity main = startFromSplash();
        HomeFragment home = (HomeFragment) shown(main);
        // The search results value and the featured list both have to be filled before the other
        // rows are checked.
        TestServer.awaitMain(() -> home.homeViewModel.searchResults.getValue() != null
                && home.binding.trailerList.getAdapter() != null
                && home.binding.trailerList.getAdapter().getItemCount() > 0);
        // The latest animes row and the popular casters row (shown for a rating source other than IMDB).
        TestServer.awaitMain(() -> home.binding.suggestList.getAdapter().getItemCount() > 0
                && home.binding.popularList.getAdapter() != null && home.binding.popularList.getAdapter().getItemCount() > 0);
        // The upcoming row's state being set shows that the upcoming request has finished.
        TestServer.awaitMain(() -> home.upcomingViewModel.loadState.getValue() != null);
        // The refusing status server never lets the paid flag's companion value be written.
        TestServer.awaitMain(() -> home.prefs.contains(HomeFragment.getPrefKey()));
        assertNull(home.prefs.getString("brx", null));
    }

    @Test
    public void searchShowsSuggestionsThenTypedResults() throws Exception {
        BaseActivity main = startFromSplash();
        main.findViewById(R.id.navigation_search).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof app.playback.SearchFragment);
        app.playback.SearchFragment search = (app.playback.SearchFragment) shown(main);
        // The suggestion list must fill before any text is typed.
        TestServer.awaitMain(() -> search.binding.defaultRecyclerView.getAdapter() != null
                && search.binding.defaultRecyclerView.getAdapter().getItemCount() > 0);
        // Typing "Paper" must show the results list with at least one match.
        search.binding.searchEditText.setText("Paper");
        TestServer.awaitMain(() -> search.binding.searchRecyclerView.getVisibility() == android.view.View.VISIBLE
                && search.binding.searchRecyclerView.getAdapter().getItemCount() > 0);
        // Words that match nothing: the no-results view, and none of the previous results.
        search.binding.searchEditText.setText("zzqx");
        TestServer.awaitMain(() -> search.binding.noResultsView.isShown());
        assertTrue(!search.binding.resultsTitle.isShown() && !search.binding.searchRecyclerView.isShown()
                && !search.binding.defaultRecyclerView.isShown());
    }

    /** Picks name from the list that a tap on a picker's box opened. */
    private static void pickFromOpenList(String name) {
        // The open list is the content view of the latest popup window. Every item whose text
        // equals name is clicked, so a name listed twice is clicked twice and a missing name
        // clicks nothing.
        android.widget.ListView list = (android.widget.ListView) org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void liveCategoriesListTheChannelsOfThePickedCategory() throws Exception {
        BaseActivity main = startFromSplash();
        main.findViewById(R.id.navigation_streaming).performClick();
        // The streaming tab shows the live fragment; News is then selected on its own once its
        // channels load.
        TestServer.awaitMain(() -> shown(main) instanceof streamdetails.StreamingFragment);
        streamdetails.StreamingFragment live = (streamdetails.StreamingFragment) shown(main);
        TestServer.awaitMain(() -> "News".contentEquals(live.binding.selectedGenreText.getText())
                && live.binding.recyclerView.getAdapter() != null
                && live.binding.recyclerView.getAdapter().getItemCount() > 0);
        // After the tab's own reload, a second category picked through the box lists its channels.
        Object first = live.viewModel.genres.getValue();
        // Advances the main looper's clock by 1600 ms so the tab's delayed reload runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        // The check compares references, not contents, so a reload that returns equal data still
        // counts as new.
        TestServer.awaitMain(() -> live.viewModel.genres.getValue() != first);
        // The box reloads the categories as it opens their list; the pick comes once they are in.
        Object reloaded = live.viewModel.genres.getValue();
        live.binding.filterButton.performClick();
        TestServer.awaitMain(() -> live.viewModel.genres.getValue() != reloaded);
        pickFromOpenList("Sports");
        // The pick must select Sports and list exactly one channel, checked both by count and by
        // name.
        TestServer.awaitMain(() -> "Sports".contentEquals(live.binding.selectedGenreText.getText())
                && live.binding.recyclerView.getAdapter().getItemCount() == 1
                && "Rally Sports Live".equals(((com.lordalix.data.local.entity.Media) live.adapter.getCurrentList().get(0)).getName()));
    }

    @Test
    public void leavingTheLiveTabAtOnceLeavesNoReloadBehind() throws Exception {
        BaseActivity main = startFromSplash();
        main.findViewById(R.id.navigation_streaming).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof streamdetails.StreamingFragment);
        // Home is picked before the tab's delayed first load runs; that load then finds no view.
        main.findViewById(R.id.navigation_home).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof HomeFragment);
        // Runs the same 1600 ms of delayed work after leaving the tab; home must still be shown
        // afterwards.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void upcomingTitleOpensWithItsDetails() throws Exception {
        BaseActivity main = startFromSplash();
        HomeFragment home = (HomeFragment) shown(main);
        TestServer.awaitMain(() -> home.upcomingViewModel.loadState.getValue() != null);
        // The first upcoming entry is passed as the movie extra, so the details screen must show
        // its title.
        com.lordalix.data.model.upcoming.Upcoming first = home.upcomingViewModel.loadState.getValue().getUpcoming().get(0);
        android.content.Intent intent = new android.content.Intent(main, com.lordalix.ui.upcoming.UpcomingTitlesActivity.class)
                .putExtra("movie", first);
        com.lordalix.ui.upcoming.UpcomingTitlesActivity details =
                Robolectric.buildActivity(com.lordalix.ui.upcoming.UpcomingTitlesActivity.class, intent).setup().get();
        TestServer.awaitMain(() -> first.getTitle().contentEquals(details.binding.titleText.getText()));
    }

    @Test
    public void favouritesTabShowsItsLists() throws Exception {
        // A movie kept in the local database (the settings keep favourites on the device).
        com.lordalix.data.local.entity.Media kept = new com.lordalix.data.local.entity.Media();
        // The id is text here, while the isDownloaded check at the end passes the number 7 for the
        // same entry.
        kept.setId("7");
        kept.setTitle("Seven");
        app.media.ContentManager content = ((com.lordalix.EasyPlexApp) org.robolectric.RuntimeEnvironment.getApplication())
                .component.authRepository.get();
        // The save runs on another thread, and get() blocks until it finishes, so the row exists
        // before the screen reads it.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> content.saveMedia(kept)).get();
        BaseActivity main = startFromSplash();
        main.findViewById(R.id.navigation_favorites).performClick();
        // The favourites tab adds its child fragments after it appears, so the wait also needs a
        // non-empty child list; the first child is the movies list.
        TestServer.awaitMain(() -> shown(main) instanceof favourites.BrowseFragment
                && !shown(main).getChildFragmentManager().getFragments().isEmpty());
        favourites.FavouriteMoviesFragment movies = (favourites.FavouriteMoviesFragment) shown(main).getChildFragmentManager().getFragments().get(0);
        TestServer.awaitMain(() -> movies.binding.recyclerView.getAdapter() != null
                && movies.binding.recyclerView.getAdapter().getItemCount() == 1);
        // Its remove button takes it off the list and out of the database.
        TestServer.awaitMain(() -> movies.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ((favourites.FavouriteMovieAdapter.FavouriteMovieViewHolder) movies.binding.recyclerView.findViewHolderForAdapterPosition(0))
                .binding.leftImage.performClick();
        // Tapping the left image of the only row must empty the list and also remove the entry
        // from the database.
        TestServer.awaitMain(() -> movies.binding.recyclerView.getAdapter().getItemCount() == 0);
        assertTrue(!content.isDownloaded(7));
    }

    @Test
    public void favouriteAnimesHideTheEmptyViewOnceOneIsKept() throws Exception {
        BaseActivity main = startFromSplash();
        main.findViewById(R.id.navigation_favorites).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof favourites.BrowseFragment && shown(main).getChildFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof favourites.FavouriteAnimesFragment));
        favourites.FavouriteAnimesFragment animes = (favourites.FavouriteAnimesFragment) shown(main).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof favourites.FavouriteAnimesFragment).findFirst().get();
        // With no anime kept yet, the empty view shows first.
        TestServer.awaitMain(() -> animes.binding.emptyLayout.getVisibility() == android.view.View.VISIBLE);
        app.media.ContentManager content = ((com.lordalix.EasyPlexApp) org.robolectric.RuntimeEnvironment.getApplication())
                .component.authRepository.get();
        // The insert happens while the screen is showing, so the list has to update from the
        // database without a reload.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(
                () -> content.genreDao.insert(new com.lordalix.data.local.entity.Animes("21", "21", null, "Sky Pilots"))).get();
        TestServer.awaitMain(() -> animes.binding.recyclerView.getVisibility() == android.view.View.VISIBLE);
        assertTrue(animes.binding.emptyLayout.getVisibility() == android.view.View.GONE);
    }

    @Test
    public void popularRowOpensEachTitleByItsType() throws Exception {
        BaseActivity main = startFromSplash();
        HomeFragment home = (HomeFragment) shown(main);
        // The most viewed title comes first: the series "Harbor Lights".
        TestServer.awaitMain(() -> home.binding.topRatedList.findViewHolderForAdapterPosition(0) != null);
        ((app.ui.handlers.MediaAdapter5.MediaViewHolder) home.binding.topRatedList.findViewHolderForAdapterPosition(0))
                .binding.itemLayout.performClick();
        // The started activity is matched by the end of its class name.
        assertTrue(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName()
                .endsWith("SerieDetailsActivity"));
    }

    @Test
    public void seeAllOpensAPagedListOfTheSection() throws Exception {
        BaseActivity main = startFromSplash();
        HomeFragment home = (HomeFragment) shown(main);
        TestServer.awaitMain(() -> home.homeViewModel.searchResults.getValue() != null);
        // The see-all link opens a dialog whose list pages through the section's titles.
        main.findViewById(R.id.new_releases_all).performClick();
        TestServer.awaitMain(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        TestServer.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        dialog.dismiss();
        // Dismissing the dialog and then letting the looper run means late pages land on a closed
        // sheet and not after the test has ended.
        TestServer.awaitMain(() -> false, 300);
    }
    @Test
    public void castersListPagesTheCastMembers() throws Exception {
        BaseActivity main = startFromSplash();
        HomeFragment home = (HomeFragment) shown(main);
        home.binding.menuButton.performClick();
        // The menu button opens the casters sheet, which is read right after the click with no
        // wait for it to appear.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        TestServer.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Cast members, not titles: each has a name.
        androidx.paging.PagedList<?> members = ((androidx.paging.PagedListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        // The first paged item must be a cast member and must carry a name.
        assertTrue(((com.lordalix.data.model.credits.Cast) members.get(0)).getName() != null);
        // A later page may still be on its way: with the sheet closed it lays out no rows after
        // this test has ended.
        dialog.dismiss();
        TestServer.awaitMain(() -> false, 300);
    }
    @Test
    public void genresTabPagesTheMoviesOfAGenreThenOfASection() throws Exception {
        BaseActivity main = startFromSplash();
        main.findViewById(R.id.navigation_genres).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof app.genres.BrowseFragment
                && !shown(main).getChildFragmentManager().getFragments().isEmpty());
        // The first child fragment of the genres tab is the movie list.
        app.genres.GenresFragment2 movies = (app.genres.GenresFragment2) shown(main).getChildFragmentManager().getFragments().get(0);
        // The genre picker selects its first genre as it lays out: Action lists its one movie, not its series or anime.
        TestServer.awaitMain(() -> "Action".contentEquals(movies.binding.emptyText.getText())
                && movies.binding.itemRecycler.getAdapter() != null
                && movies.binding.itemRecycler.getAdapter().getItemCount() == 1);
        assertTrue("movie".equals(movies.adapter.getCurrentList().get(0).getType()));
        // The first picker's selected view must show Action as well.
        assertTrue("Action".contentEquals(((android.widget.TextView) movies.binding.firstSpinner.getSelectedView()).getText()));
        // Another genre, picked through the genre box, lists its own movies.
        movies.binding.firstLayout.performClick();
        pickFromOpenList("Drama");
        TestServer.awaitMain(() -> "Drama".contentEquals(movies.binding.emptyText.getText())
                && movies.binding.itemRecycler.getAdapter().getItemCount() == 2
                && "Paper Harbor".equals(movies.adapter.getCurrentList().get(1).getTitle()));
        // "Latest added" lists all five movies: the stand-in's pages hold four, so the list pages on.
        movies.binding.secondSpinner.setSelection(1);
        // Five items at four per page means a second page was loaded: four from the first page
        // plus one from the second.
        TestServer.awaitMain(() -> movies.binding.itemRecycler.getAdapter().getItemCount() == 5);
        // Leaving the tab clears the pickers' selection, which selects nothing.
        main.findViewById(R.id.navigation_home).performClick();
        // Waiting for home confirms that clearing the pickers when the tab is left goes through.
        TestServer.awaitMain(() -> shown(main) instanceof HomeFragment);
    }
    @Test
    public void networkCardOpensTheNetworksTitles() throws Exception {
        BaseActivity main = startFromSplash();
        main.findViewById(R.id.navigation_genres).performClick();
        TestServer.awaitMain(() -> shown(main) instanceof app.genres.BrowseFragment
                && shown(main).getChildFragmentManager().getFragments().size() == 4);
        app.genres.NetworksFragment networks = (app.genres.NetworksFragment) shown(main).getChildFragmentManager().getFragments().get(3);
        TestServer.awaitMain(() -> networks.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ((app.genres.NetworksAdapter.NetworkViewHolder) networks.binding.recyclerView.findViewHolderForAdapterPosition(0))
                .binding.posterImage.performClick(); // the ripple layout hands its click listener to its child
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The network card opens a dialog with the same list id as the see-all sheets.
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        TestServer.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
    @Test
    public void featuredCardsTrailerButtonOpensTheTrailerPreview() throws Exception {
        BaseActivity main = startFromSplash();
        HomeFragment home = (HomeFragment) shown(main);
        TestServer.awaitMain(() -> home.binding.trailerList.findViewHolderForAdapterPosition(0) != null);
        ((app.ui.handlers.FeaturedAdapterFactory.MediaPresenterView) home.binding.trailerList.findViewHolderForAdapterPosition(0))
                .binding.trailerLayout.performClick();
        // The preview activity is started after a further step, so the test peeks until an
        // activity is queued and only then takes it.
        TestServer.awaitMain(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        android.content.Intent preview = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(preview.getComponent().getClassName().endsWith("TrailerPreviewActivity"));
        // Built from the sent intent, the preview must fill in its title.
        com.lordalix.ui.trailer.TrailerPreviewActivity trailer = Robolectric.buildActivity(
                com.lordalix.ui.trailer.TrailerPreviewActivity.class, preview).setup().get();
        TestServer.awaitMain(() -> trailer.binding.titleText.getText().length() > 0);
    }
    @Test
    public void drawerOpensSettingsTheDownloadListAndLogin() throws Exception {
        BaseActivity main = startFromSplash();
        HomeFragment home = (HomeFragment) shown(main);
        android.view.Menu drawer = home.binding.navigationView.getMenu();
        // Menu actions are performed by id, as if picked in the drawer, without opening it.
        drawer.performIdentifierAction(R.id.drawer_settings, 0);
        assertTrue(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName()
                .endsWith("SettingsActivity"));
        drawer.performIdentifierAction(R.id.drawer_downloads, 0);
        // The downloads list is a dialog fragment found by its tag; its view must exist, not only
        // the fragment.
        TestServer.awaitMain(() -> main.getSupportFragmentManager().findFragmentByTag("downloads_dialog") instanceof downloads.DownloadListFragment
                && main.getSupportFragmentManager().findFragmentByTag("downloads_dialog").getView() != null);
        // A tap on the header's "Log in" button, as the finger gives it (down and up on the button).
        android.view.View login = home.drawerHeaderBinding.loginButton;
        // The tap point is the centre of the login button in its parent's coordinates: left plus
        // half the width, top plus half the height. For example, left 10 and width 100 give x =
        // 60.
        float x = login.getLeft() + login.getWidth() / 2f;
        float y = login.getTop() + login.getHeight() / 2f;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // The arguments are downTime, eventTime, action, x, y and metaState, with both times
            // 0; the same point is used for the down and the up events.
            home.drawerHeaderBinding.loginLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        TestServer.awaitMain(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName()
                .endsWith("LoginActivity"));
    }
}
