package app.worker;

import favourites.FavouriteMovieAdapter;

/**
 * Runs a moment after a movie was removed from the favourites (kind 4): the favourites list is
 * reloaded, so the removed movie leaves it.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        FavouriteMovieAdapter.FavouriteMovieViewHolder holder = (FavouriteMovieAdapter.FavouriteMovieViewHolder) target;
        holder.outer.listener.onDataChanged(true);
    }
}
