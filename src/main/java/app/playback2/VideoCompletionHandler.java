/*
 * Serves two roles for one catalog entry and history record. As a Start.io video listener, it
 * grants the reward when the video completes. As an RxJava Action, it deletes the history record
 * through the content manager's episode DAO.
 */
package app.playback2;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.lordalix.data.local.entity.History;

import app.media.ContentManager;
import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import timber.log.Timber;
import io.reactivex.rxjava3.functions.Action;

public final class VideoCompletionHandler implements Action, VideoListener {
    public final DetailsCatalogEntry owner;
    public final History history;
    
    public VideoCompletionHandler(final DetailsCatalogEntry owner, final History history) {
        this.owner = owner;
        this.history = history;
    }
    
    @Override
    public final void onVideoCompleted() {
        this.owner.onRewardEarned(this.history);
    }
    
    @Override
    public final void run() {
        final DetailsCatalogEntry owner = this.owner;
        final History history = this.history;
        final ContentManager contentManager = owner.catalog.contentManager;
        Timber.d("Removing %s to database", new Object[]{history.getTitle()});
        // The delete runs on whichever thread executes this Action; the scheduler of whatever runs
        // it decides.
        contentManager.episodeDao.delete(history);
    }
}
