/*
 * Updates the series screen's resume panel when a stored resume position arrives for the history
 * entry being shown. A matching resume makes the panel, bar and remaining-time text visible with
 * the percentage watched, and anything else resets the bar and hides all three. Unlike
 * ResumeHistoryObserver, it compares the media id directly with the history's episodeId and also
 * toggles resumeLayout.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.common.AppUtils;
import timing.TimeHelper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver2 implements Observer {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver2(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Não usado
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        // Any value that is not a Resume fails this cast with ClassCastException.
        Resume resume = (Resume) o;

        // Progress shows only when both fields are present, the media matches the history's
        // episode and the resume belongs to this device. Any other case hides every resume view.
        if (resume.getMediaId() != null &&
                resume.getProgress() != null &&
                resume.getMediaId().equals(history.episodeId) &&
                AppUtils.getUserId(activity).equals(resume.getUserId())) {

            // Progress 450 of duration 900 gives 50.0, which the int cast turns into 50; fractions
            // are truncated, so 33.9 becomes 33.
            double process = resume.getProgress() * 100.0 / resume.getDuration();
            // Exibe progresso do resume
            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setProgress((int) process);
            activity.binding.progressText.setVisibility(View.VISIBLE);
            // The text shows the time left rather than the time elapsed, computed from the resume
            // and its duration.
            activity.binding.progressText.setText(AppUtils.formatTime(TimeHelper.getRemainingTime(resume, resume.getDuration()), true));
        } else {
            // Oculta progresso do resume
            activity.binding.progressBar.setProgress(0);
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.progressText.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        // Não usado
    }

    @Override
    public void onComplete() {
        // Não usado
    }
}
