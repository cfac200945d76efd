/*
 * Refreshes a series' comments. It replaces the data in the LibraryCatalog's shared comment
 * adapter and then redraws every row. A failed load is ignored, and the adapter keeps the comments
 * it already had.
 */
package app.ads2;

import android.annotation.SuppressLint;

import responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public class SerieCommentsObserver implements Observer {
    public final LibraryCatalog owner;

    public SerieCommentsObserver(LibraryCatalog owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Not implemented
    }

    /**
     * The annotation silences Android lint's warning about the full-list refresh below.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(Object value) {
        CommentsResponse commentsResponse = (CommentsResponse) value;
        this.owner.commentAdapter.setData(
                commentsResponse.getComments(),
                this.owner.context,
                this.owner.authTokens,
                this.owner.contentManager
        );
        // Every row is rebound, so rows added or removed by setData appear without per-item
        // notifications.
        this.owner.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        // Not implemented
    }

    @Override
    public void onComplete() {
        // Not implemented
    }
}
