/*
 * Fills the episodes panel with the series of the picked genre while a series plays. The genre id
 * becomes a MediaSearchPageSourceFactory, and LivePagedListBuilder turns that into a live paged
 * list using the player's feed config. Each page is submitted to a MediaAdsAdapter. The other
 * overrides name the episode list, that adapter and genreIndex as the place the picked position is
 * kept.
 */
package com.lordalix.ui.player.activities;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

import app.paging.MediaSearchPageSourceFactory;
import player.ads.MediaAdsAdapter;
import player.callbacks.GenresCallback;

/** The genre spinner of the episodes panel while a series plays: the series of the picked genre. */
public class GenresItemSelectedListener extends GenreListListener {
    public final MediaAdsAdapter series;

    public GenresItemSelectedListener(GenresCallback callback) {
        super(callback.player);
        series = new MediaAdsAdapter(player, player.playerHost, player.sessionConfig, player.settingsManager,
                player.adConfig, player.sharedPreferences, player.contentManager);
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
        return series;
    }

    @Override
    protected LiveData<PagedList<Media>> query(String genreId) {
        // Each call builds a fresh factory and live list for that genre id, paged by
        // player.feedConfig, with the settings manager passed along for the search.
        return new LivePagedListBuilder<>(new MediaSearchPageSourceFactory(genreId, player.settingsManager), player.feedConfig).build();
    }

    @Override
    protected void show(PagedList<Media> page) {
        series.submitList(page);
    }
}
