package app.playback2;

import app.databinding.HistoryItemBinding;

/**
 * The "continue watching" row (DetailsCatalog) as its ad and resume callbacks name it: the row's
 * card holder is a HistoryItemHolder.
 */
public final class NewReleasesObserver {

    private NewReleasesObserver() {
    }

    /** A card of the row; DetailsCatalog.HistoryHolder holds its views and play actions. */
    public static class HistoryItemHolder extends DetailsCatalog.HistoryHolder {
        public HistoryItemHolder(DetailsCatalog catalog, HistoryItemBinding binding) {
            super(catalog, binding);
        }
    }
}
