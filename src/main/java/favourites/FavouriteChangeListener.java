package favourites;

public interface FavouriteChangeListener
{
    /**
     * Implementers reload only when the flag is true.
     */
    void onDataChanged(boolean isFavourite);
}
