/*
 * Writes one piece of the player's playback state to local storage when run as an RxJava Action.
 * kind chooses between the resume DAO and the episode DAO.
 */
package player.callbacks;

import io.reactivex.rxjava3.functions.Action;
import app.media.ContentManager;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerSaveTask implements Action {
    public final EasyPlexMainPlayer player;
    public final int kind;

    /**
     * kind is fixed at construction. The Resume or History object is read from the player only
     * when run executes, so changes made in between are what get saved.
     */
    public PlayerSaveTask(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.kind = i;
        this.player = easyPlexMainPlayer;
    }


    // Kind 0 saves the resume position, every other kind saves the history entry
    @Override
    public final void run() {
        switch (this.kind) {
            default:

                EasyPlexMainPlayer easyPlexMainPlayer2 = this.player;
                ContentManager contentManager2 = easyPlexMainPlayer2.contentManager;
                History history = easyPlexMainPlayer2.history;
                contentManager2.episodeDao.save(history);
                return;

            case 0:

                EasyPlexMainPlayer easyPlexMainPlayer1 = this.player;
                ContentManager contentManager1 = easyPlexMainPlayer1.contentManager;
                Resume resume = easyPlexMainPlayer1.resume;
                // Saves whatever player.resume holds at the moment run executes.
                contentManager1.resumeDao.save(resume);
                return;

            case 1:

                // Case 1 performs the same history save as the default branch.
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                ContentManager contentManager = easyPlexMainPlayer.contentManager;
                History history1 = easyPlexMainPlayer.history;
                contentManager.episodeDao.save(history1);
                return;
        }
    }
}
