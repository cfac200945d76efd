/*
 * RxJava observer that, given the response listing a show's episodes, either starts the next
 * episode or leaves the player. It reads the current index and name from the player's
 * VideoPlayerController.
 */
package player.callbacks;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.player3.VideoPlayerController;
import app.model2.Episode;
import responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class NextEpisodeObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public NextEpisodeObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }



    @Override
    public void onNext(@NotNull Object o1) {

        CommentsResponse commentsResponse = (CommentsResponse)o1;

        // Moves on only when the current episode is not the last one and its name equals the
        // controller's getImdbId value. Example: with 10 episodes and index 3 matching, episode 4
        // starts; at index 9, or with no match, the player goes back.
        if (((VideoPlayerController) player.getController()).playbackInfo.currentIndex != commentsResponse.getEpisodes().size() - 1 && ((VideoPlayerController) player.getController()).getImdbId().equals(((Episode) commentsResponse.getEpisodes().get(((VideoPlayerController) player.getController()).playbackInfo.currentIndex)).getName())) {

            int nextIndex = ((VideoPlayerController) player.getController()).playbackInfo.currentIndex + 1;
            EasyPlexMainPlayer.startNextEpisode(this.player, commentsResponse, nextIndex);

        } else {

            player.onBackPressed();
        }
    }

    /**
     * A failed request also exits the player through back navigation.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
