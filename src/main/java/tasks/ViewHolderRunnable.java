package tasks;

import favourites.FavouriteAnimeAdapter;

/**
 * Runs a moment after an anime was removed from the favourites (kind 8): the favourites list is
 * reloaded, so the removed anime leaves it.
 */
public final class ViewHolderRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewHolderRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FavouriteAnimeAdapter.FavouriteAnimeViewHolder) target).adapter.listener.onDataChanged(true);
    }
}
