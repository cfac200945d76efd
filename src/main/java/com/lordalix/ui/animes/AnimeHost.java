package com.lordalix.ui.animes;

/**
 * A quality choice of an anime episode, as the VLC and in-app rows of the chooser read it.
 */
public class AnimeHost extends AnimeQualityCallback {
    public AnimeHost(AnimeDetailsActivity.EpisodesObserver observer) {
        super(observer);
    }
}
