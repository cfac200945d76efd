package app.ui.handlers;

/**
 * The link dialogs' callback of a card of the featured carousel, as some of them name it.
 */
public class EpisodeStreamOwner extends MediaAdapter.MediaPresenterView.EpisodeStreamOwner {
    public EpisodeStreamOwner(FeaturedAdapterFactory.MediaPresenterView owner) {
        super(owner);
    }
}
