/*
 * Receives a season's episode list and either starts the countdown to the next episode or leaves
 * the player. onNext compares the controller's bufferingIndicator with the last list position. If
 * they differ, it finds the episode whose id equals the controller's aspect ratio label parsed as
 * an int. It then starts an EpisodeCountdownTimer for the following position and stores it in
 * player.countdownTimer. Errors and the matching case call onBackPressed.
 */
package player.callbacks;

import app.model2.Episode;
import app.player3.VideoPlayerController;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.rxjava3.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentsResponse;

public class SeasonEpisodeObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public SeasonEpisodeObserver(EasyPlexMainPlayer player) {

        this.player = player;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        player.onBackPressed();

    }

    @Override
    public void onNext(@NotNull Object o) {


        CommentsResponse episodes = (CommentsResponse) o;
        // Example: with 8 episodes, a bufferingIndicator of 7 leaves the player instead of
        // counting down.
        if (((VideoPlayerController) player.getController()).bufferingIndicator.get() != episodes.getEpisodes().size() - 1) {


            // Start the countdown to the episode after the current one
            for (int index = 0; index < episodes.getEpisodes().size(); index++) {
                // getAspectRatioLabel must parse as an int or NumberFormatException is thrown.
                // Each matching id assigns and starts a new timer.
                if (Integer.parseInt(((VideoPlayerController) player.getController()).getAspectRatioLabel()) == ((Episode) episodes.getEpisodes().get(index)).getId()) {

                    // The countdown lasts the preference's seconds times 1000 ms with a one-second
                    // tick, e.g. 10 gives 10000 ms.
                    player.countdownTimer = new EpisodeCountdownTimer(this, 1000L * player.preferences.get().getCountdownSeconds(), 1000L, episodes, index + 1);
                    player.countdownTimer.start();
                }
            }

        } else {
            player.onBackPressed();
        }


    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
