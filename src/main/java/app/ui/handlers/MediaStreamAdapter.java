package app.ui.handlers;

import app.databinding.FeaturedMovieBaseBinding;

/**
 * The home screen's featured carousel (FeaturedAdapterFactory) as some of its callbacks name it.
 */
public final class MediaStreamAdapter {

    private MediaStreamAdapter() {
    }

    /** A card of the carousel. */
    public static class MediaPresenterView extends MediaStreamsAdapter.MediaDetailsController {
        public MediaPresenterView(FeaturedAdapterFactory adapter, FeaturedMovieBaseBinding binding) {
            super(adapter, binding);
        }
    }
}
