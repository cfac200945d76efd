package com.lordalix.ui.animes;

/**
 * The base of the anime page's link callbacks: it keeps the episode observer that fetched the
 * links, under each name the player choosers read (owner, holder, parent, position), and through
 * it the page itself.
 */
public class StreamAdHolder {
    public final AnimeDetailsActivity.EpisodesObserver owner;
    public final AnimeDetailsActivity.EpisodesObserver holder;
    public final AnimeDetailsActivity.EpisodesObserver parent;
    public final AnimeDetailsActivity.EpisodesObserver position;

    public StreamAdHolder(AnimeDetailsActivity.EpisodesObserver observer) {
        this.owner = observer;
        this.holder = observer;
        this.parent = observer;
        this.position = observer;
    }
}
