package app.media.dispatch;

import com.lordalix.ui.animes.AnimeDetailsActivity;

import app.comment.CommentAdapter;

/**
 * Told that a comment was deleted; kind picks the page. Kind 4: the anime page reloads the
 * anime's comments.
 */
public final class ActionDispatcher implements CommentAdapter.DeleteListener {
    public final Object target;
    public final String mediaId;
    public final int kind;

    public ActionDispatcher(Object target, String mediaId, int kind) {
        this.target = target;
        this.mediaId = mediaId;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success) {
        if (success && kind == 4) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
            activity.animeViewModel.getComments(Integer.parseInt(mediaId));
        }
    }
}
