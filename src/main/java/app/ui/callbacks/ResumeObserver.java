/*
 * Shows saved watch progress for one episode row each time a Resume arrives. If the Resume matches
 * this episode's stream and the current user id, the progress bar and time label are filled and
 * shown. Otherwise progress is reset to 0 and both views are hidden.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import com.lordalix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.model2.Episode;
import app.common.AppUtils;
import app.dialogs.DialogAnimator;
import timing.TimeHelper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ResumeObserver implements Observer<Resume> {
    public final SettingsDialogHelper.SettingsDialogHolder parent;
    public final Episode item;

    public ResumeObserver(SettingsDialogHelper.SettingsDialogHolder parent, Episode item) {
        this.parent = parent;
        this.item = item;
    }

    @Override public void onSubscribe(@NotNull Disposable disposable) {}

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Resume r) {
        if (r.getStreamUrl() != null && r.getPosition() != null) {
            if (DialogAnimator.matchesStream(item, r.getStreamUrl())
                    && AppUtils.getUserId(parent.outer.context).equals(r.getUserId())) {
                // Percentage of the duration already watched. For example, position 300 and
                // duration 1200 give 25.0, which is cast to 25. In double arithmetic a zero
                // duration yields infinity or NaN rather than an exception.
                double ratio = r.getPosition() * 100.0 / r.getDuration();
                parent.binding.progressBar.setVisibility(View.VISIBLE);
                parent.binding.progressBar.setProgress((int) ratio);
                parent.binding.timeText.setText(AppUtils.formatTime(TimeHelper.fromResume(r, r.getDuration()), true));
                parent.binding.timeText.setVisibility(View.VISIBLE);

                return;
            }
        }
        // Reached when either field is null or the stream or user does not match. Resetting clears
        // any progress that an earlier emission set.
        parent.binding.progressBar.setProgress(0);
        parent.binding.progressBar.setVisibility(View.GONE);
        parent.binding.timeText.setVisibility(View.GONE);
    }

    /**
     * Errors leave the progress views exactly as they were.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override public void onError(@NotNull Throwable e) {

    }

    @Override public void onComplete() {}
}
