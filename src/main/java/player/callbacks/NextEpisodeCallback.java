/*
 * RxJava observer that receives a CommentsResponse episode list and either moves the main player
 * to the next episode or leaves through onBackPressed. The controller's bufferingIndicator is used
 * as the current position in that list.
 */
package player.callbacks;

import app.player3.VideoPlayerController;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;
import responses.CommentsResponse;

public class NextEpisodeCallback implements Observer {
    public final EasyPlexMainPlayer player;

    public NextEpisodeCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object obj) {
        final CommentsResponse item = (CommentsResponse) obj;
        // At the last index there is no next episode, so the player backs out. For example, with 5
        // episodes, position 4 exits and position 2 goes on to check episode 2.
        if (((VideoPlayerController) player.getPlayerController()).bufferingIndicator.get() != item.getEpisodes().size() - 1) {
            // The controller's getImdbId must equal the name of the episode at the current
            // position; otherwise the player backs out instead of advancing.
            if (((VideoPlayerController) player.getPlayerController()).getImdbId().equals(item.getEpisodes().get(((VideoPlayerController) player.getPlayerController()).bufferingIndicator.get()).getName())) {
                // Advances by passing position + 1, so position 2 plays index 3.
                EasyPlexMainPlayer.playNextEpisode(player, item, ((VideoPlayerController) player.getPlayerController()).bufferingIndicator.get() + 1);
            } else {
                player.onBackPressed();
            }
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // A failed request also leaves the player rather than staying on the finished episode.
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
