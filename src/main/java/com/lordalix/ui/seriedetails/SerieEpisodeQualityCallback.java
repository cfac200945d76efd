package com.lordalix.ui.seriedetails;

import responses.CommentsResponse;

/** The resolved-quality listener of an episode's quality choice dialog on the series page. */
public class SerieEpisodeQualityCallback extends SerieDetailsHandler {
    /** The page, under the name the player chooser's rows read. */
    public final SerieDetailsActivity.PageHolder parent;
    /** The observer, under the name the web-cast row of the player chooser reads. */
    public final SerieDetailsActivity.EpisodeStreamObserver owner;

    public SerieEpisodeQualityCallback(SerieDetailsActivity.EpisodeStreamObserver observer, CommentsResponse response) {
        super(observer, response);
        this.parent = new SerieDetailsActivity.PageHolder(observer.activity);
        this.owner = observer;
    }
}
