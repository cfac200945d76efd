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
import com.lordalix.ui.casts.CastDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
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
        return new Intent().putExtra(key, value);
    }

    private static Media media(String id) {
        Media media = new Media();
        media.setId(id);
        return media;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void movieDetailsShowsTheTitleFromTheServer() throws Exception {
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, with("movie", media("1"))).setup().get();
        TestServer.awaitMain(() -> activity.findViewById(R.id.item_detail_container).getVisibility() == View.VISIBLE);
        assertEquals("The Lantern Road", text(activity, R.id.text_movie_title));
        assertTrue(text(activity, R.id.text_overview_label).length() > 0);
        assertTrue(text(activity, R.id.mgenres).length() > 0);
    }

    @Test
    public void streamDetailsShowTheStreamThenTheUnpaidGateCloses() throws Exception {
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, with("movie", media("31"))).setup().get();
        TestServer.awaitMain(() -> activity.stream != null);
        assertEquals("Coastline News 24", activity.binding.titleView.getText().toString());
        // The subscription flag answers unpaid, so the page closes itself once the stream is shown.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void castPageShowsBiographyAndFilmography() throws Exception {
        // The cast list hands on a Cast built by Gson from the server's JSON.
        Cast cast = new com.google.gson.Gson().fromJson("{\"id\":1}", Cast.class);
        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class, with("cast", cast)).setup().get();
        TestServer.awaitMain(() -> "Mara Quill".equals(activity.binding.movieTitle.getText().toString()));
        assertTrue(activity.binding.overviewLabel.getText().length() > 0);
    }
}
