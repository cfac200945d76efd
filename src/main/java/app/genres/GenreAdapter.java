package app.genres;

import android.content.Context;

import app.ui.handlers.GenreMoviesAdapter;

/**
 * The paged grid of the genres screens; the same grid as the home screen's "see all" lists.
 */
public class GenreAdapter extends GenreMoviesAdapter {

    public GenreAdapter(Context context, int spanCount) {
        super(context, spanCount);
    }
}
