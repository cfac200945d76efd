/*
 * Observes the result of a comment delete request for a CommentAdapter, showing a toast through
 * the adapter's context. A delivered response shows the deleted message and reports success to the
 * adapter's listener if one is set. An error shows the not-deleted message and does not call the
 * listener.
 */
package app.comment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import app.data.AccountResponse;

import com.lordalix.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class CommentDeleteCallback implements Observer {

    public final CommentAdapter adapter;

    public CommentDeleteCallback(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException for any other type, before any toast is shown.
        AccountResponse response = (AccountResponse) o;
        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        if(adapter.listener != null) {
            adapter.listener.onResult(true);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(adapter.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

}
