package app.callbacks;

import app.media.ContentManager;
import io.reactivex.rxjava3.functions.Action;

/**
 * A local database write run off the main thread; kind picks it. Kind 17 forgets every saved
 * resume point.
 */
public final class RepositoryAction implements Action {
    public final ContentManager repository;
    public final int kind;

    public RepositoryAction(ContentManager repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            repository.resumeDao.deleteAll();
        }
    }
}
