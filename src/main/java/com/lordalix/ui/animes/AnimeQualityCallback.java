package com.lordalix.ui.animes;

/**
 * A quality choice of an anime episode, as the MX Player row of the chooser reads it.
 */
public class AnimeQualityCallback extends StreamAdHolder {
    public AnimeQualityCallback(AnimeDetailsActivity.EpisodesObserver observer) {
        super(observer);
    }
}
