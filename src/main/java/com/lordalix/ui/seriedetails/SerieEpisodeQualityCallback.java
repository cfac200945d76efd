package com.lordalix.ui.seriedetails;

import responses.CommentsResponse;

/** The resolved-quality listener of an episode's quality choice dialog on the series page. */
public class SerieEpisodeQualityCallback extends SerieDetailsHandler {
    public SerieEpisodeQualityCallback(SerieDetailsActivity.EpisodeStreamObserver observer, CommentsResponse response) {
        super(observer, response);
    }
}
