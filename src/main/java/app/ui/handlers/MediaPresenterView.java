package app.ui.handlers;

import app.databinding.FeaturedMovieBaseBinding;

/**
 * A card of the home screen's featured carousel (FeaturedAdapterFactory), as its play callbacks name it.
 */
public class MediaPresenterView extends MediaDetails.MediaDetailsController {
    public MediaPresenterView(FeaturedAdapterFactory adapter, FeaturedMovieBaseBinding binding) {
        super(adapter, binding);
    }
}
