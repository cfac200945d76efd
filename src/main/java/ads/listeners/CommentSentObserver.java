/*
 * Handles the result of sending a comment from the movie details screen. When the send emits a
 * Comment, it hides the soft keyboard, shows a confirmation toast and clears the input. It then
 * asks the view model to reload comments for the given id and routes the comments LiveData to the
 * list through an ObserverRouter. The subscribe, error and complete callbacks do nothing, so a
 * failed send leaves the input and the list unchanged.
 */
package ads.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.comments.Comment;
import app.ui.callbacks.ObserverRouter;

import com.lordalix.R;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class CommentSentObserver implements Observer {

    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String commentId;
    public final RecyclerView recycler;

    public CommentSentObserver(MovieDetailsActivity activity, EditText input, String commentId, RecyclerView recycler) {
        this.activity = activity;
        this.input = input;
        this.commentId = commentId;
        this.recycler = recycler;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The cast expects the stream to emit Comment objects; any other type throws
        // ClassCastException here, before any UI change.
        Comment comment = (Comment) o;

        View view = activity.getCurrentFocus();

        // getCurrentFocus returns null when no view has focus, and then there is no window token
        // to hide the keyboard from.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        // Clearing with null empties the field so the sent text is not left ready to send again.
        input.setText(null);

        // commentId must hold a decimal integer string, e.g. "42" reloads comments for 42;
        // anything else throws NumberFormatException before the list is rewired.
        activity.movieDetailViewModel.loadComments(Integer.parseInt(commentId));
        LiveData operation = activity.movieDetailViewModel.comments;
        // Observing with the activity as lifecycle owner stops delivery once the activity is
        // destroyed. The one an earlier send added for this list is removed first, so only one remains.
        Object previous = recycler.getTag(R.id.rv_comments);
        if (previous instanceof ObserverRouter) {
            operation.removeObserver((ObserverRouter) previous);
        }
        ObserverRouter observer = new ObserverRouter(this, recycler, 1);
        recycler.setTag(R.id.rv_comments, observer);
        operation.observe(activity, observer);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
