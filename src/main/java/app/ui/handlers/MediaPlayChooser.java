/*
 * RxJava observer for `MediaDetailsController` that runs each emitted `Media` through a chain of
 * checks. The checks look at the first episode's videos, the media's premium flag, the user's
 * premium value from the auth manager, and the `enableWebview` and `unlockWithAds` settings. Each
 * outcome goes back through `owner` or its `detailsFragment`: `playMedia`, `playWithAds`, a
 * webview countdown dialog, or a dialog explaining why nothing plays.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import app.callbacks.DialogHelpers;
import app.common.DialogHelper;
import app.misc.DialogUtils;
import app.model2.Episode;
import app.model3.Season;
import app.utils.SharedHelpers;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives a loaded Media and decides whether to play it, show the webview countdown, play it
 * after ads, or refuse it. An error shows the stream unavailable dialog; completion is ignored.
 */
public class MediaPlayChooser implements Observer<Object> {

    public final MediaDetailsController owner;


    public MediaPlayChooser(MediaDetailsController controller) {
        this.owner = controller;
    }


    @Override
    public void onError(@NotNull Throwable e) {

        DialogHelper.showStreamUnavailable(this.owner.detailsFragment.context);

    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }


    @Override
    public void onNext(@NotNull Object t) {

        // An emission that is not a `Media` throws `ClassCastException` here.
        Media Media_ = (Media) t;

        // Only the first episode of the first season is checked, so both lists must be non-empty.
        // A null video list counts as playable and goes on to the premium checks; only a non-null
        // empty list shows the unavailable dialog.
        if (((Episode) ((Season) Media_.getSeasons().get(0)).getEpisodes().get(0)).getVideos() != null
                && ((Episode) ((Season) Media_.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {

            DialogHelper.showStreamUnavailable(this.owner.detailsFragment.context);

        } else {

            // Premium media for a user whose premium value is 1 plays at once, with
            // `mediaLoader.prepare()` called before `playMedia`.
            if (Media_.getPremium() == 1 && SharedHelpers.getPremium(this.owner.detailsFragment.authManager) == 1) {

                this.owner.detailsFragment.mediaLoader.prepare();

                this.owner.playMedia(Media_);

            } else {

                // When `enableWebview` is 1, every case the check above did not take goes to the
                // countdown dialog, and the ad and premium rules below are never reached.
                if (this.owner.detailsFragment.mediaRepository.getSettings().getEnableWebview() == 1) {

                    Context ctx = this.owner.detailsFragment.context;

                    Dialog builder = new Dialog(ctx);

                    WindowManager.LayoutParams lp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                            androidx.appcompat.widget.DialogSetupUtils.prepareDialog(builder, 1, R.layout.episode_webview,
                                    false));

                    DialogHelpers.copyWindowAttributes(builder, lp);

                    lp.gravity = Gravity.BOTTOM;

                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;

                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // 10 second countdown, ticking every second
                    AdWebViewTimer wt = new AdWebViewTimer(this, 10000, 1000, builder, Media_);

                    // The started timer replaces whatever was stored in
                    // `detailsFragment.countDownTimer`.
                    this.owner.detailsFragment.countDownTimer = wt.start();

                    DialogUtils.showDialog(builder, lp);

                } else {

                    // Example: `unlockWithAds` 1, media premium 0 and user premium 0 leads to
                    // `playWithAds` with type `"anime"`. A premium item or a user value other than
                    // 0 falls through to the checks below.
                    if (this.owner.detailsFragment.mediaRepository.getSettings().getUnlockWithAds() == 1 &&
                        Media_.getPremium() != 1 &&
                        SharedHelpers.getPremium(this.owner.detailsFragment.authManager) == 0) {

                        MediaDetailsController.playWithAds(this.owner, Media_, "anime");

                    } else {

                        // Free media with `unlockWithAds` at 0 plays for any user.
                        if (this.owner.detailsFragment.mediaRepository.getSettings().getUnlockWithAds() == 0 && Media_.getPremium() == 0) {

                            this.owner.playMedia(Media_);

                        } else {

                            // Reached only after the two ad-unlock checks fail. A user value of 1
                            // plays free media; premium media for a user value of 0 falls to the
                            // premium-required dialog.
                            if (SharedHelpers.getPremium(this.owner.detailsFragment.authManager) == 1 && Media_.getPremium() == 0) {

                                this.owner.playMedia(Media_);

                            } else {

                                DialogHelper.showPremiumRequired(this.owner.detailsFragment.context);

                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onComplete() {

    }
}
