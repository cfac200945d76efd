/*
 * Reacts to the end of an ad video. When rewarded is true, the stored episode and position go to
 * the task's playAfterReward. Otherwise, the task's AdController plays the episode through
 * AdController.playWithoutReward. Position is used only on the rewarded path.
 */
package app.ui.callbacks;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.model2.Episode;
import app.ui.callbacks.AdController.HistoryRecordTask;

public final class VideoCompletionListener implements VideoListener {
    public final HistoryRecordTask callback;
    public final boolean rewarded;
    public final Episode source;
    public final int position;

    @Override
    public final void onVideoCompleted() {
        HistoryRecordTask task = this.callback;
        boolean rewarded = this.rewarded;
        Episode episode = this.source;
        int position = this.position;
        if (rewarded) {
            task.playAfterReward(episode, position);
            return;
        }
        AdController adController = task.outer;
        // The static call receives the controller explicitly, taken from the task's outer field.
        AdController.playWithoutReward(adController, episode);
    }

    public VideoCompletionListener(HistoryRecordTask historyRecordTask, boolean rewarded, Episode episode, int position) {
        this.callback = historyRecordTask;
        this.rewarded = rewarded;
        this.source = episode;
        this.position = position;
    }
}
