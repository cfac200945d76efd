/*
 * Receives the reloaded comment list that CommentSentObserver requests after a send and puts it
 * into the helper's comment adapter. It reaches the adapter and the recycler only through its
 * owner, then scrolls to the last position and notifies the adapter. A failed reload does nothing,
 * so the list on screen stays as it was.
 */
package app.ui.callbacks;

import app.comment.CommentAdapter;
import app.comments.Comment;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentsResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RefreshListObserver implements Observer {
    public final CommentSentObserver owner;

    public RefreshListObserver(CommentSentObserver comments) {
        this.owner = comments;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
        CommentsResponse commentsResponse = (CommentsResponse) obj;
        CommentAdapter adapter = owner.outer.holder.helper.commentAdapter;
        List<Comment> comments = commentsResponse.getComments();
        SettingsDialogHelper helper = owner.outer.holder.helper;
        adapter.setData(comments, helper.context, helper.sessionStore, helper.mediaRepository);
        // Scrolls to the last index by the recycler's current adapter count, so 12 comments give
        // position 11.
        owner.recycler.scrollToPosition(owner.recycler.getAdapter().getItemCount() - 1);
        owner.outer.holder.helper.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
