/*
 * Fills the episodes panel with the animes of the picked genre. A GenresRequestMapper maps the
 * genre id to a live paged list, and each page is submitted to an AdMediaAdapter, which, unlike
 * the series adapter, also gets the player's mediaLoader. The position is kept in genreIndex, the
 * same field the series spinner writes.
 */
package com.lordalix.ui.player.activities;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

import player.ads.AdMediaAdapter;
import player.callbacks.GenresLoadCallback;
import player.callbacks.GenresRequestMapper;

/** The genre spinner of the episodes panel while an anime plays: the animes of the picked genre. */
public class GenresLoadItemSelectedListener extends GenreListListener {
    public final AdMediaAdapter animes;

    public GenresLoadItemSelectedListener(GenresLoadCallback callback) {
        super(callback.player);
        animes = new AdMediaAdapter(player, player.playerHost, player.sessionConfig, player.settingsManager,
                player.adConfig, player.sharedPreferences, player.contentManager, player.mediaLoader);
    }

    @Override
    protected void remember(int position) {
        player.genreIndex = position;
    }

    @Override
    protected RecyclerView list() {
        return player.binding.episodeList;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return animes;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected LiveData<PagedList<Media>> query(String genreId) {
        // The mapper's result is cast unchecked to the paged list type this hook must return.
        return (LiveData<PagedList<Media>>) new GenresRequestMapper(player, 0).apply(genreId);
    }

    @Override
    protected void show(PagedList<Media> page) {
        animes.submitList(page);
    }
}
