/*
 * Shows the saved playback progress of one history entry on the anime details screen from a Resume
 * emission. When the record has a media key and position, and matches the entry's media key and
 * this device's user key, the progress bar and remaining-time text are filled and shown. In every
 * other case, both are reset and hidden.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.common.AppUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import timing.TimeHelper;

public class ResumeProgressObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // Show progress only for this media on this device
        if (resume.getMediaKey() != null && resume.getPosition() != null && resume.getMediaKey().equals(history.mediaKey) && AppUtils.getUserKey(activity).equals((resume.getDeviceId()))) {

            // Percent watched. For example, position 1200 of duration 3600 gives 33.33, which the
            // int cast below shows as 33.
            double d = 100.0 * resume.getPosition() / resume.getDuration();

            activity.binding.progressContainer.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressText.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setProgress((int) d);
            // The remaining time is computed from the resume and its duration, then formatted for
            // display.
            activity.binding.progressText.setText(AppUtils.formatTime(TimeHelper.remainingTime(resume, resume.getDuration()), true));

        } else {
            // Progress is reset to 0 before hiding, so an earlier entry's value does not reappear
            // if the views are shown again.
            activity.binding.progressBar.setProgress(0);
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.progressText.setVisibility(View.GONE);
            activity.binding.progressContainer.setVisibility(View.GONE);
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }
}
