/*
 * Fills the movies panel with the movies of the picked genre. A PlayerRequestMapper turns the
 * genre id into a paged live list, and each page replaces the MediaAdapter's items. The overrides
 * give GenreListListener's hooks this panel's list, its adapter and the field that keeps the
 * position.
 */
package com.lordalix.ui.player.activities;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

import player.ads.MediaAdapter;
import player.callbacks.GenresObserver;
import player.callbacks.PlayerRequestMapper;

/** The genre spinner of the movies panel: the movies of the picked genre, to play next. */
public class GenreSpinnerListener extends GenreListListener {
    public final MediaAdapter movies;

    public GenreSpinnerListener(GenresObserver observer) {
        super(observer.player);
        // The adapter shares the player's settings and content managers; the session config is
        // assigned separately, after construction.
        movies = new MediaAdapter(player, player.settingsManager, player.contentManager);
        movies.settings = player.sessionConfig;
    }

    @Override
    protected void remember(int position) {
        // The position is kept in selectedIndex, whereas both episode-panel spinners keep theirs
        // in genreIndex.
        player.selectedIndex = position;
    }

    @Override
    protected RecyclerView list() {
        return player.binding.moviesRecyclerView;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return movies;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected LiveData<PagedList<Media>> query(String genreId) {
        return (LiveData<PagedList<Media>>) new PlayerRequestMapper(player, 0).apply(genreId);
    }

    @Override
    protected void show(PagedList<Media> page) {
        // The page becomes the adapter's items directly, and notifyDataSetChanged then redraws
        // every row.
        movies.items = page;
        movies.notifyDataSetChanged();
    }
}
