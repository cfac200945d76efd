package app.playback;

import app.databinding.ItemMovieBinding2;

/**
 * The search screen's result list (SearchAdBridge is one) as the play callbacks of its cards name
 * it; MediaAdapter holds what they read.
 */
public abstract class HistoryWatcher extends MediaAdapter {

    /** A card of the results, as some of its callbacks name it. */
    public static class CastAdHolder extends MediaAdapter.CastAdHolder {
        public CastAdHolder(HistoryWatcher adapter, ItemMovieBinding2 binding) {
            super(adapter, binding);
        }

        /** A callback of a card's link dialogs, as some of them import it. */
        public static class MediaActionsDialogHandler extends MediaAdapter.CastAdHolder.MediaActionsDialogHandler {
            public MediaActionsDialogHandler(MediaAdapter.CastAdHolder holder) {
                super(holder);
            }
        }

        /** The callbacks of a card's player chooser rows, as the rows name them. */
        public static class PlayAdHolder extends MediaActionsDialogHandler {
            public PlayAdHolder(MediaAdapter.CastAdHolder holder) {
                super(holder);
            }
        }

        public static class StopAdHolder extends MediaActionsDialogHandler {
            public StopAdHolder(MediaAdapter.CastAdHolder holder) {
                super(holder);
            }
        }
    }
}
