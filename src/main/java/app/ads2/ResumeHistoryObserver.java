/*
 * Shows or hides the resume progress on one episode row in the catalog when a stored resume
 * position arrives. The bar and remaining-time text appear only when the resume has a media id and
 * progress, matches this episode and belongs to the current user. Any other resume hides both and
 * resets the bar.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.view.View;

import com.lordalix.data.model.media.Resume;

import app.common.AppUtils;
import app.dialogs.DialogAnimator;
import app.model2.Episode;
import timing.TimeHelper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class ResumeHistoryObserver implements Observer {
    public final LibraryCatalog.LibraryCatalogEntry owner;
    public final Episode item;

    public ResumeHistoryObserver(LibraryCatalog.LibraryCatalogEntry owner, Episode item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Não usado
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes every emitted value is a Resume.
        Resume resume = (Resume) o;

        if (resume.getMediaId() != null &&
                resume.getProgress() != null &&
                DialogAnimator.matchesEpisode(item, resume.getMediaId()) &&
                AppUtils.getUserId(owner.catalog.context).equals(resume.getUserId())) {

            // Percent watched as a double: progress 300 of duration 1200 gives 25.0, shown as 25
            // after the int cast below.
            double process = resume.getProgress() * 100.0 / resume.getDuration();

            // Exibe progresso do episódio
            owner.binding.progressBar.setVisibility(View.VISIBLE);
            owner.binding.progressText.setVisibility(View.VISIBLE);
            owner.binding.progressBar.setProgress((int) process);
            owner.binding.progressText.setText(AppUtils.formatTime(TimeHelper.getRemainingTime(resume, resume.getDuration()), true));
        } else {
            // Oculta progresso do episódio
            owner.binding.progressBar.setProgress(0);
            // Both views are hidden together, so the row never shows a bar without its time text.
            owner.binding.progressBar.setVisibility(View.GONE);
            owner.binding.progressText.setVisibility(View.GONE);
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
