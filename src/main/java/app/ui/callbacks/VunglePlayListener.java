/*
 * Receives Vungle ad playback callbacks and opens the episode once a rewarded ad ends completed,
 * or if playback errors. The choice between resuming at a position and opening directly is fixed
 * at construction.
 */
package app.ui.callbacks;

import AC.AdTracker;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.model2.Episode;

/**
 * Listener para vídeos de reward Vungle.
 * 
 * Ao fim do anúncio, carrega o episódio na posição indicada
 * ou abre o episódio diretamente.
 */
public class VunglePlayListener implements PlayAdCallback {
    /**
     * Only the three-argument onAdEnd, once the ad was completed, and onError act. The other
     * callbacks, including onAdRewarded, leave the episode unopened.
     */
    public final Episode item;
    public final int position;
    public final AdController.HistoryRecordTask owner;
    /**
     * When true, loadEpisode runs on the task with item and position. When false, openEpisode gets
     * the task's outer object and the item only.
     */
    public final boolean resumeAfterReward;

    public VunglePlayListener(AdController.HistoryRecordTask owner, boolean resumeAfterReward, Episode item, int position) {
        this.owner = owner;
        this.resumeAfterReward = resumeAfterReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // An ad closed before completion returns here, so the episode is not opened and nothing is
        // tracked.
        if (!completed) {
            return;
        }
        if (resumeAfterReward) {
            owner.loadEpisode(item, position);
        } else {
            AdController.openEpisode(owner.outer, item);
        }
        owner.outer.settingsManager.getSettings().getVungleRewardId();
        new LoadAdCallback() {
            @Override
            public void onAdLoad(String loadPlacementId) {
            }

            @Override
            public void onError(String loadPlacementId, VungleException vungleException) {
            }
        };
        // AdTracker.track runs only on the completed path, after the episode call. The error path
        // below does not call it.
        AdTracker.track();
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
        // A play error opens the episode the same way as a completed ad does, so the episode still
        // starts when the ad fails to play.
        if (resumeAfterReward) {
            owner.loadEpisode(item, position);
        } else {
            AdController.openEpisode(owner.outer, item);
        }
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }
}
