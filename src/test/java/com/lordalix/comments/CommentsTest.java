package com.lordalix.comments;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.data.local.entity.Media;
import com.lordalix.payment.PaymentTest;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A movie's comments: an empty one is refused before it is sent. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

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
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.add_comment_btn).hasOnClickListeners());
        Dialog dialog = ShadowDialog.getLatestDialog();

        int before = count();
        dialog.findViewById(R.id.add_comment_btn).performClick();
        TestServer.awaitMain(() -> false, 300);
        assertEquals(before, count());
        assertEquals(details.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());

        android.widget.EditText message = dialog.findViewById(R.id.comment_message);
        message.setText("Loved the ending");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        TestServer.awaitMain(() -> count() == before + 1);
    }
}
