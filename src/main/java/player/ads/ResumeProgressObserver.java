/*
 * Updates an episode row's watch-progress views from a stream of Resume records. Each record is
 * checked against the row's episode and the current profile. On a match, the bar shows the watched
 * percentage and the text shows the minutes left; otherwise both are hidden. Errors, completion
 * and subscription are ignored.
 */
package player.ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.lordalix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.dialogs.DialogAnimator;
import app.common.AppUtils;
import app.model2.Episode;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import timing.TimeHelper;

import java.util.concurrent.TimeUnit;

public class ResumeProgressObserver implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder host;
    public final Episode source;

    public ResumeProgressObserver(EpisodesAdapter.EpisodeViewHolder host, Episode source) {
        this.host = host;
        this.source = source;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        // A missing key or position, a record for another episode, or one saved under another
        // profile all count as no progress, and the bar is reset to 0 so it keeps no earlier
        // value.
        if (resume.getKey() == null || resume.getPosition() == null
                || !DialogAnimator.isSameEpisode(
                source, resume.getKey())
                || !AppUtils.getProfileId(host.adapter.context).equals(resume.getProfileId())) {
            host.binding.progressBar.setProgress(0);
            host.binding.progressBar.setVisibility(View.GONE);
            host.binding.remainingText.setVisibility(View.GONE);
            return;
        }
        // Position over duration as a percentage, in the same unit for both: 1,800,000 of
        // 7,200,000 gives 25.0.
        double d = resume.getPosition() * 100.0 / resume.getDuration();
        host.binding.progressBar.setVisibility(View.VISIBLE);
        host.binding.remainingText.setVisibility(View.VISIBLE);
        // The bar truncates the percentage; the text gives the whole minutes left of the duration,
        // e.g. 30 of 120 minutes watched gives "90 min remaining".
        host.binding.progressBar.setProgress((int) d);
        host.binding.remainingText.setText(TimeUnit.MILLISECONDS.toMinutes(TimeHelper.remaining(resume, resume.getDuration())) + " min remaining");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable error) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
