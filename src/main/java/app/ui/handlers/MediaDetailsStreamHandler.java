package app.ui.handlers;

/**
 * The link dialogs' callback of a card of the featured carousel, as some of them name it.
 */
public class MediaDetailsStreamHandler extends MediaAdapter.MediaPresenterView.MediaDetailsStreamHandler {
    public MediaDetailsStreamHandler(FeaturedAdapterFactory.MediaPresenterView owner) {
        super(owner);
    }
}
