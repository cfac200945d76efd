/*
 * LiveData observer whose role is fixed by kind at construction. Kind 0 receives a MediaSource2,
 * builds a fresh QualityAdapter over its sources and installs it on the sources list. Any other
 * kind receives a CommentsResponse. It then either starts the next-episode countdown, stored in
 * the player's countDownTimer, or cancels any running countdown and leaves the player.
 */
package player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import player.ads.PlayerHost;
import player.ads.QualityAdapter;
import app.player3.VideoPlayerController;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import repository.MediaRepository;
import responses.CommentsResponse;
import sources.MediaSource2;

public final class PlaylistObserver implements Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlaylistObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a MediaSource2 and every other value a CommentsResponse; a mismatched
        // emission fails the cast.
        switch (kind) {
            case 0:
                EasyPlexMainPlayer mainPlayer = player;
                MediaSource2 item = (MediaSource2) obj;
                List<MediaSource2> sources = item.getSources();
                mainPlayer.binding.sourcesRecyclerView.setLayoutManager(new LinearLayoutManager(mainPlayer));
                mainPlayer.binding.sourcesRecyclerView.setHasFixedSize(true);
                // Each emission replaces the previous adapter, and the player's qualityAdapter
                // field is updated before the recycler receives it.
                mainPlayer.qualityAdapter = new QualityAdapter();
                QualityAdapter qualityAdapter = mainPlayer.qualityAdapter;
                PlayerHost playerHost = mainPlayer.playerHost;
                MediaRepository config = mainPlayer.mediaRepository;
                qualityAdapter.items = sources;
                qualityAdapter.context = mainPlayer;
                qualityAdapter.config = config;
                qualityAdapter.notifyDataSetChanged();
                // host is assigned after notifyDataSetChanged but before setAdapter, so it is in
                // place before the recycler binds any rows.
                qualityAdapter.host = playerHost;
                mainPlayer.binding.sourcesRecyclerView.setAdapter(mainPlayer.qualityAdapter);
                break;
            default:
                EasyPlexMainPlayer currentPlayer = player;
                CommentsResponse item1 = (CommentsResponse) obj;
                // Compares bufferingIndicator with the last episode index. At the last index the
                // countdown is cancelled and the player backs out.
                if (((VideoPlayerController) currentPlayer.getPlayerController()).bufferingIndicator.get() != item1.getEpisodes().size() - 1) {
                    // An empty list gives a last index of -1. Unless bufferingIndicator is -1, the
                    // outer branch is taken and this check does nothing, leaving any existing
                    // countdown untouched.
                    if (item1.getEpisodes().size() > 0) {
                        // Compares getImdbId with the first episode's name, not with the episode
                        // at the current position.
                        if (((VideoPlayerController) currentPlayer.getPlayerController()).getImdbId().equals(item1.getEpisodes().get(0).getName())) {
                            // The countdown length is the settings' next-episode timer times 1000,
                            // with a 1000 ms interval; a setting of 10 gives 10000 ms. The started
                            // timer is kept so later branches can cancel it.
                            currentPlayer.countDownTimer = (new EpisodeCountdownTimer2(currentPlayer, 1000L * currentPlayer.mediaRepository.getSettings().getNextEpisodeTimer(), 1000L, item1, 1)).start();
                        } else {
                            // The stored timer is cancelled and cleared before leaving so it
                            // cannot fire after onBackPressed.
                            if (currentPlayer.countDownTimer != null) {
                                currentPlayer.countDownTimer.cancel();
                                currentPlayer.countDownTimer = null;
                            }
                            currentPlayer.onBackPressed();
                        }
                    }
                } else {
                    if (currentPlayer.countDownTimer != null) {
                        currentPlayer.countDownTimer.cancel();
                        currentPlayer.countDownTimer = null;
                    }
                    currentPlayer.onBackPressed();
                }
                break;
        }
    }
}
