/*
 * Runs as an RxJava Action that saves the player's playback state through its content manager,
 * chosen by the constructor's int. A value of 0 saves the resume record through the resume DAO. A
 * value of 1 or any other value saves the history record through the episode DAO.
 */
package player.callbacks;

import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.rxjava3.functions.Action;

public final class PlayerProgressSaver implements Action {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerProgressSaver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.type = i;
        this.player = easyPlexMainPlayer;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.type) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                // Saves whatever resume object the player holds when run is called, not the one it
                // held when this action was created.
                easyPlexMainPlayer.contentManager.resumeDao.saveResume(easyPlexMainPlayer.resume);
                return;
            }
            case 1: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                easyPlexMainPlayer.contentManager.episodeDao.saveHistory(easyPlexMainPlayer.history);
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                easyPlexMainPlayer.contentManager.episodeDao.saveHistory(easyPlexMainPlayer.history);
                return;
            }
        }
    }
}
