/*
 * Binds one episode's saved playback position to four views in a settings dialog row whenever a
 * Resume LiveData value arrives. The caller passes the views in rather than having them looked up,
 * and the holder supplies the context for the user-key check. A matching resume shows the bar, its
 * container, the time-left text and the details layout; any other value hides all four and resets
 * the bar to 0.
 */
package app.ui.callbacks;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lordalix.data.model.media.Resume;

import app.common.AppUtils;
import app.model2.Episode;
import app.dialogs.DialogAnimator;
import timing.TimeHelper;

import java.util.Objects;

public final class ResumeProgressObserver2 implements Observer {
    public final SettingsDialogHelper.SettingsDialogHolder owner;
    public final Episode item;
    public final ProgressBar progressBar;
    public final TextView durationText;
    public final LinearLayout container;
    public final LinearLayout detailsContainer;

    public ResumeProgressObserver2(SettingsDialogHelper.SettingsDialogHolder holder, Episode episode, ProgressBar progressBar, LinearLayout container, TextView durationText, LinearLayout detailsContainer) {
        this.owner = holder;
        this.item = episode;
        this.progressBar = progressBar;
        this.container = container;
        this.durationText = durationText;
        this.detailsContainer = detailsContainer;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsDialogHelper.SettingsDialogHolder holder = this.owner;
        Episode episode = this.item;
        ProgressBar progressBar = this.progressBar;
        LinearLayout containerLayout = this.container;
        TextView timeLeftText = this.durationText;
        LinearLayout detailsLayout = this.detailsContainer;
        Resume resume = (Resume) obj;
        Objects.requireNonNull(holder);
        // Everything is hidden unless the resume exists, has a media id and a position,
        // DialogAnimator.matches accepts the episode for that media id, and the resume's user key
        // equals the current user's key.
        if (resume == null || resume.getMediaId() == null || resume.getPosition() == null || !DialogAnimator.matches(episode, resume.getMediaId()) || !AppUtils.getUserKey(holder.helper.context).equals(resume.getUserKey())) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            containerLayout.setVisibility(View.GONE);
            timeLeftText.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
            return;
        }
        // Percent watched as a double, truncated by the int cast: position 450 of duration 1800
        // gives 25.0, which is shown as 25.
        double progress = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
        progressBar.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.VISIBLE);
        progressBar.setProgress((int) progress);
        // Time left comes from TimeHelper.remaining with the resume and its duration, then is
        // formatted by AppUtils.formatTime.
        timeLeftText.setText(AppUtils.formatTime(TimeHelper.remaining(resume, resume.getDuration().intValue()), true));
        timeLeftText.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.VISIBLE);
    }
}
