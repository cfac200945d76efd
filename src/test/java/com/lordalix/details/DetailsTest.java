/*
 * Opens each details page under Robolectric the way the lists do, with a Media that has only its
 * id set (or a Cast). It then waits with TestServer.awaitMain until the page shows what the local
 * test server holds for that id. Tests that need the server's settings run openSplash first. The
 * checks cover shown texts and intents that Robolectric records instead of starting. They also
 * cover favourites, read from the Room-backed repositories or, under the server's lock, from its
 * favorites map.
 */
package com.lordalix.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.credits.Cast;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.casts.CastDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.splash.SplashActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The details pages, opened as the program's lists open them: with the title (or cast member) as an extra. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static Intent with(String key, android.os.Parcelable value) {
        // The value goes in as a Parcelable extra, the form in which both Media and Cast are
        // passed here.
        return new Intent().putExtra(key, value);
    }

    private static Media media(String id) {
        Media media = new Media();
        media.setId(id);
        return media;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The splash screen loads the settings that the series and anime pages read. */
    private static void openSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returning once profile holds a value means the settings are loaded before the next page
        // is built.
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
    }

    @Test
    public void movieDetailsShowsTheTitleFromTheServer() throws Exception {
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, with("movie", media("1"))).setup().get();
        // The detail container turning visible marks the movie as loaded, so the texts are read
        // only after it.
        TestServer.awaitMain(() -> activity.findViewById(R.id.item_detail_container).getVisibility() == View.VISIBLE);
        assertEquals("The Lantern Road", text(activity, R.id.text_movie_title));
        // The label and genre texts are checked only as non-empty.
        assertTrue(text(activity, R.id.text_overview_label).length() > 0);
        assertTrue(text(activity, R.id.mgenres).length() > 0);
        // Its similar titles and its cast; a cast member's tap opens the member's page.
        TestServer.awaitMain(() -> activity.binding.relatedList.getChildCount() > 0
                && activity.binding.itemList.findViewHolderForAdapterPosition(0) != null);
        ((app.ui.handlers.CastAdapter.CastViewHolder) activity.binding.itemList.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        // getNextStartedActivity returns the intent Robolectric recorded for the tap, without
        // starting that activity.
        assertEquals(CastDetailsActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seriesDetailsShowTheSeriesAndAPickedSeasonsEpisodes() throws Exception {
        openSplash();
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, with("movie", media("11"))).setup().get();
        // The scroll view turns visible once the series has loaded.
        TestServer.awaitMain(() -> activity.binding.scrollView.getVisibility() == View.VISIBLE);
        assertEquals("Harbor Lights", activity.binding.genreText.getText().toString());
        assertTrue(activity.binding.overviewText.getText().toString().startsWith("A lighthouse keeper"));
        // The duration field of a series shows its season count after the Spanish label
        // "Temporadas: ".
        assertEquals("Temporadas: 2", activity.binding.durationText.getText().toString());
        // Picking the second entry of the season picker is what loads the episodes checked below.
        activity.binding.planetsSpinner.setSelection(1);
        TestServer.awaitMain(() -> activity.episodeAdapter != null && activity.episodeAdapter.getItemCount() > 0);
        assertEquals("Fog Bank", activity.episodeAdapter.episodes.get(0).getName());
        // The season picker shows the season's name.
        TestServer.awaitMain(() -> ((app.model3.Season) activity.binding.planetsSpinner.getSelectedItem()).getName()
                .contentEquals(((TextView) activity.binding.planetsSpinner.getSelectedView()).getText()));
        // Laid-out rows in the episode list show the adapter is attached to the view, not just
        // filled.
        assertTrue(activity.binding.recyclerViewEpisodes.getChildCount() > 0);
    }

    @Test
    public void shareButtonSendsTheMoviesTitle() throws Exception {
        openSplash();
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, with("movie", media("1"))).setup().get();
        TestServer.awaitMain(() -> activity.findViewById(R.id.item_detail_container).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.shareIcon).performClick();
        // The share tap's ACTION_SEND intent is only recorded, so its action and text can be read
        // here.
        Intent share = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text holds the title in single quotes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("'The Lantern Road'"));
    }

    @Test
    public void trailerButtonPlaysTheMoviesTrailer() throws Exception {
        openSplash();
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, with("movie", media("1"))).setup().get();
        TestServer.awaitMain(() -> activity.findViewById(R.id.item_detail_container).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.ButtonPlayTrailer).performClick();
        Intent player = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.lordalix.ui.player.activities.EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The page fills MediaItem2 as checked below: label "trailer", the title in thumbnailUrl
        // and the trailer's link in mimeType.
        app.data.MediaItem2 item = (app.data.MediaItem2) player.getSerializableExtra("easyplex_media_key");
        assertEquals("trailer", item.label);
        assertEquals("The Lantern Road", item.thumbnailUrl);
        assertTrue(item.mimeType.endsWith("files/the-lantern-road-trailer.mp4"));
    }

    @Test
    public void movieFavouriteIsAddedThenRemovedInTheDatabase() throws Exception {
        openSplash();
        // With the settings as loaded and no flag changed, the favourite icon keeps the movie on
        // the device.
        MovieDetailsActivity local = Robolectric.buildActivity(MovieDetailsActivity.class, with("movie", media("2"))).setup().get();
        TestServer.awaitMain(() -> local.findViewById(R.id.item_detail_container).getVisibility() == View.VISIBLE);
        local.findViewById(R.id.favoriteIcon).performClick();
        TestServer.awaitMain(() -> local.mediaRepository.isDownloaded(2));
        // A second tap on the same icon removes it again.
        local.findViewById(R.id.favoriteIcon).performClick();
        TestServer.awaitMain(() -> !local.mediaRepository.isDownloaded(2));
    }

    @Test
    public void movieFavouriteOfASignedInUserIsAddedThenRemovedOnTheServer() throws Exception {
        // The server keys favourites by the account's id followed by "/movie", for example
        // "5/movie" for account 5.
        String key = com.lordalix.payment.PaymentTest.signIn("favourer@example.com").get("id").getAsString() + "/movie";
        MovieDetailsActivity online = Robolectric.buildActivity(MovieDetailsActivity.class, with("movie", media("2"))).setup().get();
        TestServer.awaitMain(() -> online.findViewById(R.id.item_detail_container).getVisibility() == View.VISIBLE);
        // The settings keep favourites on the account when "favoriteonline" is 1.
        online.appSettings.getSettings().setFavoriteonline(1);
        // The tap comes after the flag is set, so this favourite goes to the server.
        online.findViewById(R.id.favoriteIcon).performClick();
        TestServer.awaitMain(() -> favourites(key).contains("2"));
        online.findViewById(R.id.favoriteIcon).performClick();
        TestServer.awaitMain(() -> !favourites(key).contains("2"));
        // The online path leaves no local row behind either.
        assertTrue(!online.mediaRepository.isDownloaded(2));
    }

    private static java.util.Set<String> favourites(String key) {
        synchronized (TestServer.server) {
            // The set is copied under the lock, so the wait condition tests a snapshot; an account
            // with no entry gives an empty set.
            return new java.util.HashSet<>(TestServer.server.favorites.getOrDefault(key, java.util.Set.of()));
        }
    }

    @Test
    public void seriesFavouriteIsAddedThenRemovedInTheDatabase() throws Exception {
        openSplash();
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, with("movie", media("12"))).setup().get();
        TestServer.awaitMain(() -> activity.binding.scrollView.getVisibility() == View.VISIBLE);
        // The settings keep favourites on the device ("favoriteonline" is 0).
        activity.binding.thumbnailImage.performClick();
        // For a series, the favourite is checked through isInHistory and stored in reportDao's
        // series, read back below.
        TestServer.awaitMain(() -> activity.contentManager.isInHistory(12));
        assertEquals("Copper Valley", activity.contentManager.reportDao.getSeries().blockingFirst().get(0).getName());
        activity.binding.thumbnailImage.performClick();
        TestServer.awaitMain(() -> !activity.contentManager.isInHistory(12));
    }

    @Test
    public void animeDetailsShowTheAnimeAndPageInTheSeasonsEpisodes() throws Exception {
        openSplash();
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, with("movie", media("21"))).setup().get();
        TestServer.awaitMain(() -> activity.binding.scrollView.getVisibility() == View.VISIBLE);
        assertEquals("Skyward Kite Club", activity.media.getName());
        TestServer.awaitMain(() -> activity.episodesAdapter != null && activity.episodesAdapter.getItemCount() == 3);
        // getCurrentList reads the list the adapter last received.
        assertEquals("First Flight", activity.episodesAdapter.getCurrentList().get(0).getName());
        TestServer.awaitMain(() -> activity.binding.episodesRecyclerView.getChildCount() > 0);
    }

    @Test
    public void streamDetailsShowTheStreamThenTheUnpaidGateCloses() throws Exception {
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, with("movie", media("31"))).setup().get();
        // stream is set once the page has the stream; the title is read only after that.
        TestServer.awaitMain(() -> activity.stream != null);
        assertEquals("Coastline News 24", activity.binding.titleView.getText().toString());
        // The subscription flag answers unpaid, so the page closes itself once the stream is shown.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void castPageShowsBiographyAndFilmography() throws Exception {
        // The cast list hands on a Cast built by Gson from the server's JSON.
        Cast cast = new com.google.gson.Gson().fromJson("{\"id\":1}", Cast.class);
        // The cast page takes its Cast under the "cast" extra key, not "movie".
        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class, with("cast", cast)).setup().get();
        // The cast member's name comes from the server; the wait ends when it fills the title
        // view.
        TestServer.awaitMain(() -> "Mara Quill".equals(activity.binding.movieTitle.getText().toString()));
        assertTrue(activity.binding.overviewLabel.getText().length() > 0);
    }
}
