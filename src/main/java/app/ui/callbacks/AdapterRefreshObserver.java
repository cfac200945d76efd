/*
 * Receives a comments response from an RxJava stream, replaces the data of the comment adapter on
 * the owner's outer object, and redraws the whole list. Completion, subscription and errors are
 * ignored, so a failed load leaves the previous comments on screen.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class AdapterRefreshObserver implements Observer {
    public final AdController.HistoryRecordTask owner;

    public AdapterRefreshObserver(AdController.HistoryRecordTask owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(Object o) {
        // An emission that is not a CommentsResponse throws ClassCastException here.
        CommentsResponse commentsResponse = (CommentsResponse) o;
        owner.outer.commentAdapter.setData(commentsResponse.getComments(), owner.outer.context, owner.outer.session, owner.outer.resolver);
        owner.outer.commentAdapter.notifyDataSetChanged();
    }
}
