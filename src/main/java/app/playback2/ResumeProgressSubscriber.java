/*
 * Observer that shows a card's watch progress from an emitted Resume record. Progress is drawn
 * only when four things hold: the resume has a position, the observer's castHolder has a session,
 * readCount matches the resume's profile id, and the user id equals the current user's. If any
 * check fails, the card is left unchanged. An error hides only the time label.
 */
package app.playback2;

import android.annotation.SuppressLint;
import android.view.View;

import timing.TimeHelper;

import app.utils.SharedHelpers;

import com.lordalix.data.model.media.Resume;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import app.common.AppUtils;

public class ResumeProgressSubscriber implements Observer {
    public final NewReleasesObserver.HistoryItemHolder owner;

    public ResumeProgressSubscriber(NewReleasesObserver.HistoryItemHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onSubscribe(@org.jetbrains.annotations.NotNull Disposable d) {

    }

    @SuppressLint({"TimberArgCount", "ClickableViewAccessibility"})
    @Override
    public void onNext(@org.jetbrains.annotations.NotNull Object t) {
        Resume resume = (Resume) t;
        // getPosition() can return null, and the checks below are nested so that any failing one
        // skips the drawing.
        if (resume.getPosition() != null) {
            if (owner.observer.castHolder.get().getSession() != null)
                if (SharedHelpers.readCount(owner.observer.castHolder) == resume.getProfileId())
                    if (resume.getUserId().equals(AppUtils.getUserId(owner.observer.context))) {

                        // Example: position 1800 and duration 3600 give 50.0, so the bar shows 50.
                        // The int cast truncates, so 33.3 becomes 33. A zero duration makes this
                        // double division non-finite rather than throwing.
                        double percentage = ((resume.getPosition() * 100.0) / resume.getDuration());
                        owner.binding.progressContainer.setVisibility(View.VISIBLE);
                        owner.binding.progressBar.setProgress((int) percentage);
                        // The label shows the value of TimeHelper.resumeTime for this resume and
                        // its duration, formatted by formatDuration with its flag set to true.
                        String positionFormatted = AppUtils.formatDuration(TimeHelper.resumeTime(resume, resume.getDuration()), true);
                        owner.binding.timeText.setText(positionFormatted);
                    }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@org.jetbrains.annotations.NotNull Throwable e) {
        // The progress container keeps whatever visibility it already had.
        owner.binding.timeText.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
