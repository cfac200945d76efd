/*
 * Handles the season spinner. Each selection records the chosen index on the player, configures
 * the horizontal episode list, and builds a new EpisodesAdapter from the season's ids and episodes
 * plus the player's shared objects. PlayerDataObserver installs this listener and reuses the
 * stored index to restore the selection.
 */
package player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.model3.Season;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import player.ads.EpisodesAdapter;

public class PlayerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public PlayerSpinnerListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Stored first so a later rebuild of the spinner reselects this index.
        player.selectedSeason = position;
        AppUtils.setLoading(this.player, true, 5000);
        Season season = (Season) adapterView.getItemAtPosition(position);
        final String seasonId = String.valueOf(season.getSeasonId());
        final String seasonName = season.getSeasonName();
        final String mediaId = String.valueOf(media.getId());
        final String seasonNumber = season.getSeasonNumber();
        player.binding.seasonNameText.setText(season.getSeasonName());

        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        // Episodes scroll sideways in a single horizontal row, although the spacing decoration
        // below is given a span count of 3.
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        int spanCount = 3;
        int spacing = AppUtils.getSpacing(player, 0);
        boolean includeEdge = true;

        // addItemDecoration appends, so the decoration is added only while none is set, not again
        // on each selection.
        if (player.binding.episodesRecyclerView.getItemDecorationCount() == 0)
            player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        // Keeps up to 8 off-screen episode views ready to reattach without rebinding.
        player.binding.episodesRecyclerView.setItemViewCacheSize(8);

        // A new adapter is built on each selection from the season's ids and the player's host,
        // settings, repository, controller, remote config and media data.
        player.episodesAdapter = new EpisodesAdapter(mediaId
                , seasonNumber
                , seasonId
                , seasonName
                , player.playerHost
                , player.playerSettings
                , player.repository
                , player.playerController
                , player.remoteConfig
                ,player.mediaData,
                player
        );
        // Scroll state is not restored until the adapter holds items, which happens once the
        // episodes are set below.
        player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        EpisodesAdapter episodesAdapter = player.episodesAdapter;
        // The season's episode list is assigned directly, then the adapter is notified and
        // attached.
        episodesAdapter.episodes = season.getEpisodes();
        episodesAdapter.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.episodesAdapter);


    }

    /**
     * Leaving nothing selected keeps the current episode adapter and list.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
