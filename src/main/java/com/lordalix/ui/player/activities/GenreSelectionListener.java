/*
 * Fills the genres panel's horizontal list with the channels of the picked category while a live
 * channel plays. Each pick stores its position in the player's genreIndex. It then pages in that
 * category's channels through PlayerRequestMapper and hands every page to one LiveTvAdapter.
 */
package com.lordalix.ui.player.activities;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;

import player.ads.LiveTvAdapter;
import player.callbacks.PlayerRequestMapper;

/** The spinner of the genres panel while a live channel plays: the channels of the picked category. */
public class GenreSelectionListener extends GenreListListener {
    /**
     * The adapter is built once in the constructor, so the list keeps this same adapter across
     * picks and only its contents change.
     */
    public final LiveTvAdapter channels;

    public GenreSelectionListener(EasyPlexMainPlayer player) {
        super(player);
        channels = new LiveTvAdapter(player, player.playerHost, player.sessionConfig, player.settingsManager,
                player.adConfig, player.sharedPreferences);
    }

    @Override
    protected void remember(int position) {
        player.genreIndex = position;
    }

    @Override
    protected RecyclerView list() {
        return player.binding.genresRecyclerView;
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return channels;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected LiveData<PagedList<Media>> query(String genreId) {
        // The mapper's result is cast unchecked to paged Media.
        return (LiveData<PagedList<Media>>) new PlayerRequestMapper(player, 1).apply(genreId);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void show(PagedList<Media> page) {
        // Each page the observed query emits goes to the channels adapter.
        channels.submitList(page);
    }
}
