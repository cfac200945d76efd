/*
 * Reacts to a successful comment post on the series details screen: it confirms with a toast,
 * hides the keyboard, clears the input and reloads the comments for the id it was given. It then
 * rebinds the comments LiveData observer, using the recycler's view tag to remember the current
 * observer between posts. Error, completion and subscription events are ignored, so a failed post
 * leaves the typed text in place.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

import com.lordalix.R;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import downloads.ObserverAdapter;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

public class CommentSentListener implements Observer {
    public final SerieDetailsActivity activity;
    public final EditText input;
    public final String commentId;
    public final RecyclerView recycler;

    public CommentSentListener(SerieDetailsActivity activity, EditText input, String commentId, RecyclerView recycler) {
        this.activity = activity;
        this.input = input;
        this.commentId = commentId;
        this.recycler = recycler;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object comment) {
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        // Hide the soft keyboard after sending
        View v_3 = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard step is skipped.
        if (v_3 != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v_3.getWindowToken(), 0);
        }
        input.setText("");
        // commentId must hold a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException before the observer is rebound.
        activity.commentsViewModel.loadComments(Integer.parseInt(commentId));
        // The observer is bound to the activity's lifecycle. The one an earlier post added for
        // this list is removed first, so only one remains.
        Object previous = recycler.getTag(R.id.rv_comments);
        if (previous instanceof ObserverAdapter) {
            activity.commentsViewModel.commentsLiveData.removeObserver((ObserverAdapter) previous);
        }
        ObserverAdapter commentsObserver = new ObserverAdapter(this, recycler, 2);
        // Storing the new observer under the same tag is what lets the next post find it and
        // remove it.
        recycler.setTag(R.id.rv_comments, commentsObserver);
        activity.commentsViewModel.commentsLiveData.observe(activity, commentsObserver);
    }

    @Override
    public void onError(@NotNull Throwable error) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }
}
