/*
 * Reacts to a season picked in the player's season selector. It stores the position as
 * selectedIndex, shows the controls for 5000 ms, titles the episode row with the season name and
 * builds a new EpisodesAdapter over that season's episodes. When the selection is cleared, it only
 * shows the controls.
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

public class ServerSelectListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public ServerSelectListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored so that GenresObserver can restore the same position when it refills the spinner.
        player.selectedIndex = position;
        AppUtils.showControls(player, true, 5000);
        // The cast requires every item in the selector to be a Season.
        Season season = (Season) parent.getItemAtPosition(position);
        String seasonTMDB = String.valueOf(season.getSeasonId());
        String seasonName = season.getSeasonName();
        String mediaId = String.valueOf(media.getId());
        String seasonNumber = season.getSeasonNumber();
        player.binding.seasonTitle.setText(season.getSeasonName());
        player.binding.episodeList.setHasFixedSize(true);
        player.binding.episodeList.setNestedScrollingEnabled(false);
        player.binding.episodeList.setLayoutManager(new LinearLayoutManager
                (player, RecyclerView.HORIZONTAL, false));
        player.binding.episodeList.addItemDecoration(new GridSpacingItemDecoration(1,
                AppUtils.getSpacing(player, 0), true));
        player.binding.episodeList.setItemViewCacheSize(20);
        // A fresh adapter is built on each selection from the season's ids and name plus the
        // player's shared settings, repository and controller; the last argument is the player
        // activity itself.
        player.episodesAdapter = new EpisodesAdapter(mediaId, seasonNumber, seasonTMDB, seasonName,
                player.hostPlayer, player.playerSettings, player.repository, player.playerController,
                player.remoteConfig, player.mediaData, player);
        player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        EpisodesAdapter adapter = player.episodesAdapter;
        // The episodes are assigned and notifyDataSetChanged is called before the adapter is
        // attached to the list.
        adapter.episodes = season.getEpisodes();
        adapter.notifyDataSetChanged();
        player.binding.episodeList.setAdapter(player.episodesAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        AppUtils.showControls(player, true, 5000);
    }
}
