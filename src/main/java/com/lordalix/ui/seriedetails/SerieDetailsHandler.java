package com.lordalix.ui.seriedetails;

import responses.CommentsResponse;

/**
 * The resolved-quality listener of an episode that a history entry names (PlaybackDialogListener),
 * as the in-app player option of its choice dialog reaches the page: through holder.
 */
public class SerieDetailsHandler extends PlaybackDialogListener {
    public final SerieDetailsActivity.EpisodeStreamObserver holder;

    public SerieDetailsHandler(SerieDetailsActivity.EpisodeStreamObserver observer, CommentsResponse response) {
        super(observer, response);
        this.holder = observer;
    }
}
