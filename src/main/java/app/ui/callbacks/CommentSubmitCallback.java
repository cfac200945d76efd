/*
 * Acts as the RxJava Observer for a comment submission. For each emitted Comment it confirms with
 * a toast, clears the input field, reloads the anime by its numeric id and attaches a fresh
 * observer to the view model's recentItems. Subscription, error and completion signals do nothing,
 * so a failed post shows no message.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.comments.Comment;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public class CommentSubmitCallback implements Observer {
    public final EditText text;
    public final AnimeDetailsActivity activity;
    public final String commentId;
    public final RecyclerView recyclerView;

    public CommentSubmitCallback(AnimeDetailsActivity activity, EditText text, String commentId, RecyclerView recyclerView) {
        this.activity = activity;
        this.text = text;
        this.commentId = commentId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException if the stream emits anything but a Comment; the value
        // itself is not used afterwards.
        Comment data = (Comment) o;
        Toast.makeText(activity, "Comentário enviado com sucesso!", Toast.LENGTH_SHORT).show();
        text.setText("");
        // commentId must parse as an int, or Integer.parseInt throws NumberFormatException here,
        // after the toast and field clearing have already run.
        activity.animeViewModel.loadAnime(Integer.parseInt(commentId));
        // Each successful post replaces the observer attached to recentItems by the previous post.
        activity.animeViewModel.recentItems.removeObservers(activity);
        activity.animeViewModel.recentItems.observe(activity, new com.stripe.android.view.FeedbackResultObserver(this, recyclerView, 1));
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
