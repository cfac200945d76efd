/*
 * Saves the player's current history entry through the content manager's episodeDao when run as an
 * RxJava Action. Every kind value leads to the same save. The History object is read from the
 * player when run executes, not when the task is created.
 */
package player.callbacks;

import io.reactivex.rxjava3.functions.Action;
import app.media.ContentManager;
import com.lordalix.data.local.entity.History;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerHistoryTask implements Action {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerHistoryTask(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.kind = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:

                EasyPlexMainPlayer easyPlexMainPlayer1 = this.player;
                ContentManager contentManager1 = easyPlexMainPlayer1.contentManager;
                History history1 = easyPlexMainPlayer1.history;
                // Runs on whatever thread invokes the Action, so the caller's scheduler decides
                // whether this write happens off the main thread.
                contentManager1.episodeDao.save(history1);
                return;

            case 0:

                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                ContentManager contentManager = easyPlexMainPlayer.contentManager;
                History history = easyPlexMainPlayer.history;
                contentManager.episodeDao.save(history);
                return;
        }
    }
}
