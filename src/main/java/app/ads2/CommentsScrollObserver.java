/*
 * Receives the comment list re-fetched after a post succeeds. It replaces the data in the
 * LibraryCatalog's shared adapter, reached through owner.owner.owner, then scrolls the list to its
 * last row and refreshes every row. A failed reload is ignored, so the list keeps its old rows.
 */
package app.ads2;

import responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public class CommentsScrollObserver implements Observer {
    public final CommentPostObserver owner;

    public CommentsScrollObserver(CommentPostObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Not implemented
    }

    @Override
    public void onNext(Object value) {
        CommentsResponse commentsResponse =
                (CommentsResponse) value;
        this.owner
                .owner.owner
                .commentAdapter.setData(
                        commentsResponse.getComments(),
                    this.owner.owner.owner.context,
                    this.owner.owner.owner.authTokens,
                    this.owner.owner.owner.contentManager
                );
        // The target is the list adapter's count minus one. For example, with 5 comments the list
        // scrolls to position 4, so the newest comment comes into view.
        this.owner.list.scrollToPosition(
                this.owner.list.getAdapter().getItemCount() - 1
        );

        // The full refresh follows setData so the visible rows redraw with the reloaded comments.
        this.owner.owner.owner.commentAdapter.notifyDataSetChanged();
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
