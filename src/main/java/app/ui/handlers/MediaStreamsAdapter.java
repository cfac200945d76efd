package app.ui.handlers;

import app.databinding.FeaturedMovieBaseBinding;

/**
 * The home screen's featured carousel (FeaturedAdapterFactory) as some of its callbacks name it.
 */
public final class MediaStreamsAdapter {

    private MediaStreamsAdapter() {
    }

    /** A card of the carousel. */
    public static class MediaDetailsController extends MediaDetailsPresenter {
        public MediaDetailsController(FeaturedAdapterFactory adapter, FeaturedMovieBaseBinding binding) {
            super(adapter, binding);
        }
    }
}
