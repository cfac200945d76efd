/*
 * Routes a title emitted by an RxJava stream to playback, the ad-unlock dialog or a blocking
 * dialog. The choice depends on the settings mode, the title's downloadable flag and the stored
 * subscription state. Both halves of onNext apply the same four ordered checks and differ only in
 * which list must be non-empty: the videos in mode 1 and the stream list in any other mode.
 */
package app.ui.handlers;

import com.lordalix.data.local.entity.Media;

import app.common.DialogHelper;
import app.utils.SharedHelpers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Decides, for each emitted Media, whether to stream, offer an ad unlock, or show the premium or
 * unavailable dialog. An error shows the unavailable dialog; subscribe and completion events do nothing.
 */
public class MediaSelectObserver implements Observer {

    public final MediaDetails.MediaDetailsController controller;

    public MediaSelectObserver(MediaDetails.MediaDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        Media media = (Media) value;

        // Mode 1 requires a non-empty getVideos(); any other mode requires a non-empty
        // getStreamList().
        if (controller.fragment.settingsHolder.getSettings().getMode() == 1) {
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                // Checks run in order. Downloadable 1 with subscription 1 prepares the player and
                // streams. Ad unlock on, downloadable not 1 and subscription 0 offers ads. Ad
                // unlock off with downloadable 0 streams, and so does subscription 1 with
                // downloadable 0. Anything else, for example downloadable 1 without a
                // subscription, shows premium required.
                if (media.getDownloadable() == 1 && SharedHelpers.getSubscriptionState(controller.fragment.appContext) == 1) {
                    // Only this branch prepares the player before streaming.
                    controller.fragment.player.prepare();
                    controller.startStreaming(media);
                } else if (controller.fragment.settingsHolder.getSettings().getAdUnlockEnabled() == 1 && media.getDownloadable() != 1 && SharedHelpers.getSubscriptionState(controller.fragment.appContext) == 0) {
                    MediaDetails.MediaDetailsController.showAdUnlockDialog(controller, media, "streaming");
                } else if (controller.fragment.settingsHolder.getSettings().getAdUnlockEnabled() == 0 && media.getDownloadable() == 0) {
                    controller.startStreaming(media);
                } else if (SharedHelpers.getSubscriptionState(controller.fragment.appContext) == 1 && media.getDownloadable() == 0) {
                    controller.startStreaming(media);
                } else {
                    DialogHelper.showPremiumRequired(controller.fragment.context);
                }
            } else {
                DialogHelper.showUnavailable(controller.fragment.context);
            }
        } else {
            // Same order of checks as the mode 1 branch, applied to the stream list.
            if (media.getStreamList() != null && !media.getStreamList().isEmpty()) {
                if (media.getDownloadable() == 1 && SharedHelpers.getSubscriptionState(controller.fragment.appContext) == 1) {
                    controller.fragment.player.prepare();
                    controller.startStreaming(media);
                } else if (controller.fragment.settingsHolder.getSettings().getAdUnlockEnabled() == 1 && media.getDownloadable() != 1 && SharedHelpers.getSubscriptionState(controller.fragment.appContext) == 0) {
                    MediaDetails.MediaDetailsController.showAdUnlockDialog(controller, media, "streaming");
                } else if (controller.fragment.settingsHolder.getSettings().getAdUnlockEnabled() == 0 && media.getDownloadable() == 0) {
                    controller.startStreaming(media);
                } else if (SharedHelpers.getSubscriptionState(controller.fragment.appContext) == 1 && media.getDownloadable() == 0) {
                    controller.startStreaming(media);
                } else {
                    DialogHelper.showPremiumRequired(controller.fragment.context);
                }
            } else {
                DialogHelper.showUnavailable(controller.fragment.context);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        DialogHelper.showUnavailable(controller.fragment.context);
    }

    @Override
    public void onComplete() {
    }
}
