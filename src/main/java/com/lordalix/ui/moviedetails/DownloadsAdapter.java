/*
 * Vungle play callback that acts only when the three-argument onAdEnd reports completed as true,
 * and then calls into the details activity with the stored media. Every other callback, including
 * errors and the reward event, does nothing, so an ad that is skipped or fails leaves the screen
 * unchanged.
 */
package com.lordalix.ui.moviedetails;

import com.lordalix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle rewarded-video callback for the details screen. rewardFlow picks playback or the
 * downloads dialog once the ad has been watched to its end.
 */
public class DownloadsAdapter implements PlayAdCallback {
    public final MovieDetailsActivity activity;
    public final boolean rewardFlow;
    public final Media media;

    public DownloadsAdapter(MovieDetailsActivity activity, boolean rewardFlow, Media media) {
        this.activity = activity;
        this.rewardFlow = rewardFlow;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // An ad closed before its end returns here, and there is no fallback action.
        if (!completed) {
            return;
        }
        if (rewardFlow) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    /**
     * The one-argument form does nothing; only the three-argument onAdEnd above can start playback
     * or open the dialog.
     */
    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void onAdViewed(String id) {
    }
}
