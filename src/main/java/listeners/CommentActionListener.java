package listeners;

import app.ads2.LibraryCatalog;
import app.comment.CommentAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import responses.CommentsResponse;

/**
 * The delete listener of an episode's comment list (kind 9, target the episode list's LibraryCatalog,
 * payload the episode id): once a comment is deleted, the episode's comments are loaded again into
 * the list's adapter.
 */
public final class CommentActionListener implements CommentAdapter.DeleteListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CommentActionListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onResult(boolean success) {
        LibraryCatalog catalog = (LibraryCatalog) target;
        Integer episodeId = (Integer) payload;
        if (success) {
            catalog.repository.getEpisodeComments(episodeId, catalog.settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> catalog.commentAdapter.setData(((CommentsResponse) response).getComments(),
                            catalog.context, catalog.authTokens, catalog.contentManager), error -> timber.log.Timber.e(error));
        }
    }
}
