/*
 * Drives the comment dialogs of the movie and series pages under Robolectric and judges each step
 * by the server's comments list. Each test signs in through PaymentTest.signIn and opens a details
 * page with a Media under the "movie" extra. It then clicks the page's comment button and works
 * the dialog that ShadowDialog reports as latest. Comments seeded straight into
 * TestServer.server.comments show up in that dialog, and count() reads the same list to see
 * whether a post arrived.
 */
package com.lordalix.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.data.local.entity.Media;
import com.lordalix.payment.PaymentTest;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A movie's comments: an empty one is refused before it is sent, a typed one is posted, one's own is deleted. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * TestServer.start runs once, before any test of the class, because every test here reads or
     * changes TestServer.server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Reads the list's size under the server's lock, like every other access to that list here;
     * the post test compares it before and after each click.
     */
    private static int count() {
        synchronized (TestServer.server) {
            return TestServer.server.comments.size();
        }
    }

    @Test
    public void emptyMovieCommentIsRefusedAndATypedOneIsPosted() throws Exception {
        PaymentTest.signIn("commenter@example.com");
        Media movie = new Media();
        movie.setId("1");
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent().putExtra("movie", movie)).setup().get();
        TestServer.awaitMain(() -> details.findViewById(R.id.floating_comment_icon).hasOnClickListeners());
        details.findViewById(R.id.floating_comment_icon).performClick();
        // The dialog is not there at once after the click, so the wait covers both the dialog
        // appearing and its add button getting a listener.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.add_comment_btn).hasOnClickListeners());
        Dialog dialog = ShadowDialog.getLatestDialog();

        int before = count();
        dialog.findViewById(R.id.add_comment_btn).performClick();
        // The condition is never true, so the wait runs its whole 300 limit, giving any request
        // from the empty click time to reach the server before the count is compared.
        TestServer.awaitMain(() -> false, 300);
        assertEquals(before, count());
        // Both checks are needed: an unchanged count alone could also mean a slow request, while
        // the type_comment toast shows the dialog itself turned the empty text away.
        assertEquals(details.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());

        android.widget.EditText message = dialog.findViewById(R.id.comment_message);
        message.setText("Loved the ending");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        TestServer.awaitMain(() -> count() == before + 1);
    }

    @Test
    public void ownCommentIsDeletedFromTheList() throws Exception {
        JsonObject account = PaymentTest.signIn("deleter@example.com");
        Robolectric.buildActivity(BaseActivity.class).setup();
        // Seeding waits until the "user" key is in the "Preferences" file, so the signed-in user
        // is stored before the details page opens.
        TestServer.awaitMain(() -> RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).contains("user"));
        JsonObject mine = new JsonObject();
        synchronized (TestServer.server) {
            // The id is 1000 plus the list's current size, so with three comments already held it
            // is 1003.
            mine.addProperty("id", 1000 + TestServer.server.comments.size());
            mine.addProperty("user_id", account.get("id").getAsInt());
            mine.addProperty("user_name", "Payer");
            mine.addProperty("comment", "Mine to remove");
            // kind "movie" and target "2" match the movie opened below, which is why the dialog is
            // expected to list exactly one row.
            mine.addProperty("kind", "movie");
            mine.addProperty("target", "2");
            TestServer.server.comments.add(mine);
        }
        Media movie = new Media();
        movie.setId("2");
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent().putExtra("movie", movie)).setup().get();
        TestServer.awaitMain(() -> details.findViewById(R.id.floating_comment_icon).hasOnClickListeners());
        details.findViewById(R.id.floating_comment_icon).performClick();
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_comments)).getChildCount() == 1);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_comments);

        list.getChildAt(0).findViewById(R.id.more_comment_options).performClick();
        // The condition is never true, so this only runs the main thread for the 100 limit,
        // letting the popup menu appear.
        TestServer.awaitMain(() -> false, 100);
        // ReflectionHelpers reads WindowManagerGlobal's private mViews list, the root view of each
        // added window; its last entry is taken as the popup menu just opened.
        java.util.List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView menu = findList(windows.get(windows.size() - 1));
        // Clicks the menu's first item; the deleted toast and the server check below show whether
        // that item removed the comment.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        TestServer.awaitMain(() -> details.getString(R.string.comment_deleted).equals(ShadowToast.getTextOfLatestToast()));
        synchronized (TestServer.server) {
            // contains relies on JsonObject.equals, which compares members, so any comment with
            // the same fields as mine would also count as present.
            assertFalse(TestServer.server.comments.contains(mine));
        }
    }

    @Test
    public void seriesCommentsListOnlyTheSeriesAndAPostedOneIsKeptAsTheSeries() throws Exception {
        JsonObject account = PaymentTest.signIn("seriesfan@example.com");
        // Comments on a movie and on the series that share the id 11: the series page lists only its own.
        synchronized (TestServer.server) {
            // Both comments share target "11" and owner and differ only in kind and text, so a
            // single listed row shows the page filters by kind and not by target alone.
            for (String kind : new String[] {"movie", "serie"}) {
                JsonObject comment = new JsonObject();
                comment.addProperty("id", 2000 + TestServer.server.comments.size());
                comment.addProperty("user_id", account.get("id").getAsInt());
                comment.addProperty("user_name", "Payer");
                comment.addProperty("comment", "About the " + kind);
                comment.addProperty("created_at", "2025-01-01T10:00:00.000Z");
                comment.addProperty("kind", kind);
                comment.addProperty("target", "11");
                TestServer.server.comments.add(comment);
            }
        }
        Media serie = new Media();
        serie.setId("11");
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent().putExtra("movie", serie)).setup().get();
        TestServer.awaitMain(() -> details.binding.fab.hasOnClickListeners());
        assertEquals(View.VISIBLE, details.binding.fab.getVisibility());
        details.binding.fab.performClick();
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_comments)).getChildCount() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        // Counting the adapter's items, not laid-out rows, checks every loaded comment, not only
        // the visible ones.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("About the serie", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_content_item_comment)).getText().toString());

        ((EditText) dialog.findViewById(R.id.comment_message)).setText("Waiting for season three");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        TestServer.awaitMain(() -> details.getString(R.string.comment_sent).equals(ShadowToast.getTextOfLatestToast()));
        // The comments reloaded after posting go into the adapter that the list shows.
        assertSame(details.commentAdapter, list.getAdapter());
        synchronized (TestServer.server) {
            JsonObject posted = TestServer.server.comments.get(TestServer.server.comments.size() - 1);
            assertEquals("Waiting for season three", posted.get("comment").getAsString());
            // "serie" and "11" show the post was filed under the series, not under the movie with
            // the same id.
            assertEquals("serie", posted.get("kind").getAsString());
            assertEquals("11", posted.get("target").getAsString());
        }
    }

    /** The popup menu's list of items inside its window. */
    private static ListView findList(View view) {
        // Depth-first search: the view itself if it is a ListView, else the first match among its
        // children in order, else null; a plain View fails the loop condition at once.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
