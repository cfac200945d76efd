package actions;

import app.ui.handlers.FavoriteObserver;
import io.reactivex.rxjava3.functions.Action;

/**
 * The program's background action chosen by kind (run on the IO scheduler): 7 removes a featured
 * live stream from the carousel's local favourites. Other kinds do nothing.
 */
public final class MediaAction implements Action {
    public final Object target;
    public final Object payload;
    public final int kind;

    public MediaAction(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            FavoriteObserver observer = (FavoriteObserver) target;
            observer.owner.this$0.downloadManager.remove(Integer.valueOf(String.valueOf(observer.featured.getFeaturedId())));
        }
    }
}
