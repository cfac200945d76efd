/*
 * Receives one row's remote resume record from the RxJava stream subscribed in
 * EpisodesAdapter.onBindViewHolder and shows or hides that row's progress bar and remaining-time
 * text. Progress appears only when the record names this episode and was saved from this device;
 * otherwise both views are hidden and the bar reset to 0. onSubscribe stores the Disposable in the
 * holder so the row's next bind can cancel the lookup.
 */
package player.ads;

import android.annotation.SuppressLint;
import android.view.View;

import app.common.AppUtils;
import app.dialogs.DialogAnimator;
import timing.TimeHelper;
import app.model2.Episode;

import com.lordalix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ResumeObserver implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public ResumeObserver(EpisodesAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;

        // Both the tmdb id and the saved position must be present; a record missing either hides
        // the progress views.
        if (resume.getTmdb() != null && resume.getResumePosition() != null) {
            if (DialogAnimator.isSameEpisode(episode, resume.getTmdb()) && AppUtils.getDeviceId(holder.getAdapter().context).equals(resume.getDeviceId())) {
                holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                // Percent watched, computed in double: position 30 of duration 120 gives 25.0,
                // shown as 25; a duration of 0 gives Infinity, cast to Integer.MAX_VALUE, or NaN,
                // cast to 0, when the position is also 0.
                double progress = (double) resume.getResumePosition() * 100 / resume.getMovieDuration();
                holder.binding.resumeProgressBar.setProgress((int) (progress));
                holder.binding.timeRemaining.setVisibility(View.VISIBLE);
                holder.binding.timeRemaining.setText(AppUtils.formatDuration(TimeHelper.remainingTime(resume, resume.getMovieDuration()), true));
            } else {
                holder.binding.resumeProgressBar.setProgress(0);
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
                holder.binding.timeRemaining.setVisibility(View.GONE);
            }

        } else {
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
            holder.binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable error) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        holder.resumeCall = disposable;
    }

    @Override
    public void onComplete() {

    }
}
