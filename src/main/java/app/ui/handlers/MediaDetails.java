package app.ui.handlers;

import app.databinding.FeaturedMovieBaseBinding;

/**
 * The home screen's featured carousel (FeaturedAdapterFactory) as some of its callbacks name it.
 */
public final class MediaDetails {

    private MediaDetails() {
    }

    /** A card of the carousel. */
    public static class MediaDetailsController extends DetailsFragment.MediaDetailsController {
        public MediaDetailsController(FeaturedAdapterFactory adapter, FeaturedMovieBaseBinding binding) {
            super(adapter, binding);
        }
    }
}
