package com.stripe.android.paymentsheet;

import android.view.View;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.common.AppUtils;

/**
 * The program's LiveData observer (not a Stripe class). Kind 5 shows, on the series screen, how
 * far the last watched episode got, as the anime screen does for its history.
 */
public final class EpisodeResumeObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object payload;

    public EpisodeResumeObserver(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object obj) {
        if (kind != 5) {
            return;
        }
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        History history = (History) payload;
        Resume resume = (Resume) obj;
        ProgressBar progressBar = activity.findViewById(R.id.resume_progress_bar);
        TextView timeRemaining = activity.findViewById(R.id.timeRemaning);
        // Only a resume point of the history's episode on this device is shown.
        if (resume != null && resume.getTmdbId() != null && resume.getResumePosition() != null
                && resume.getTmdbId().equals(history.episodeId) && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            double progress = resume.getResumePosition().intValue() * 100.0d / resume.getMovieDuration().intValue();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) progress);
            timeRemaining.setText(AppUtils.formatTime(resume.getMovieDuration().intValue() - resume.getResumePosition().intValue(), true));
            timeRemaining.setVisibility(View.VISIBLE);
            return;
        }
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        timeRemaining.setVisibility(View.GONE);
    }
}
