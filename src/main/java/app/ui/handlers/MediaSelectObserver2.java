/*
 * Receives the Media emitted for a chosen episode and decides how to start it, based on the first
 * season's first episode. When videos are present and authManager gives a count of 1, premium
 * values 0 and 1 both play directly. Otherwise the webview setting shows a bottom dialog with a
 * countdown, or else the ad-unlock setting, the premium flag and the count choose between playing
 * after an ad, playing directly and a premium prompt. No videos, and any stream error, show the
 * no-stream dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.callbacks.DialogHelpers;
import app.common.DialogHelper;
import app.misc.DialogUtils;
import app.utils.SharedHelpers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class MediaSelectObserver2 implements Observer {
    public final DetailsFragment.MediaDetailsController controller;
    public final FeaturedAdapterFactory.MediaPresenterView presenterView;

    public MediaSelectObserver2(DetailsFragment.MediaDetailsController controller) {
        this.controller = controller;
        // The same controller object is cast here, so it must also be a MediaPresenterView or
        // construction throws ClassCastException.
        this.presenterView = (FeaturedAdapterFactory.MediaPresenterView) controller;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Media item = (Media) obj;
        // A null or empty video list shows the no-stream dialog.
        // Seasons and episodes must each hold at least one entry, or get(0) throws.
        if (item.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && !item.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            if (item.getPremium() == 1 && SharedHelpers.extractCount(this.controller.outer.authManager) == 1) {
                this.controller.outer.playbackPreparer.prepare();
                this.controller.playEpisode(item);
                return;
            } else if (item.getPremium() == 0 && SharedHelpers.extractCount(this.controller.outer.authManager) == 1) {
                this.controller.outer.playbackPreparer.prepare();
                this.controller.playEpisode(item);
                return;
            } else if (this.controller.outer.settingsManager.getSettings().getEnableWebview() == 1) {
                final Dialog bottomSheetDialog = new Dialog(this.controller.outer.context);
                WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                        androidx.appcompat.widget.DialogSetupUtils.prepareDialog(bottomSheetDialog, 1, R.layout.episode_webview, false));

                // Copy common attributes
                DialogHelpers.copyWindowAttributes(bottomSheetDialog, layoutParams);

                // Set after copying the dialog's attributes so that these override them: the
                // dialog is bottom-aligned and fills the window.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // A 10000 ms countdown ticking every 1000 ms starts before the dialog is shown,
                // and it replaces any timer reference held in countDownTimer.
                this.controller.outer.countDownTimer = new AdCountdownTimer(this, 10000, 1000, bottomSheetDialog, item).start();
                DialogUtils.showDialog(bottomSheetDialog, layoutParams);
            } else {
                // Example: with ad unlock on, premium 0 and count 0, the episode plays after an
                // ad, passing the type string serie.
                if (this.controller.outer.settingsManager.getSettings().getEnableAdUnlock() == 1 && item.getPremium() != 1 && SharedHelpers.extractCount(this.controller.outer.authManager) == 0) {
                    DetailsFragment.MediaDetailsController.playAfterAd((DetailsFragment.MediaDetailsController) this.controller, item, "serie");
                } else if (this.controller.outer.settingsManager.getSettings().getEnableAdUnlock() == 0 && item.getPremium() == 0) {
                    this.controller.playEpisode(item);
                } else if (SharedHelpers.extractCount(this.controller.outer.authManager) == 1 && item.getPremium() == 0) {
                    this.controller.playEpisode(item);
                } else {
                   // Example: premium 1 with count 0 and webview off reaches this dialog whatever
                   // the ad-unlock setting is.
                   DialogHelper.showPremiumDialog(this.controller.outer.context);
                }
            }
        } else {
           DialogHelper.showNoStreamDialog(this.controller.outer.context);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
        DialogHelper.showNoStreamDialog(this.controller.outer.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
