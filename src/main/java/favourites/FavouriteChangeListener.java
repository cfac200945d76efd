package favourites;

public interface FavouriteChangeListener
{
    /**
     * Implementers reload only when the flag is true.
     */
    void onDataChanged(boolean isFavourite);

    /** The same notice under the name the delayed list refreshes call it by. */
    default void refresh(boolean isFavourite) {
        onDataChanged(isFavourite);
    }
}
