/*
 * Observer for two screens, chosen by kind. Kind 0 treats the observed value as a Resume and shows
 * or hides the resume progress on the anime details screen. Any other kind treats it as a Report
 * and, when it is non-null, dismisses the stored dialog and shows a "report sent" message. The
 * activity and data are fixed at construction and cast on every change.
 */
package app.ui.callbacks;

import android.view.View;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.media.Resume;
import com.lordalix.data.model.report.Report;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.common.AppUtils;

public final class ObservedChangeHandler implements Observer {
    public final int kind;
    public final Object activity;
    public final Object data;

    public ObservedChangeHandler(AppCompatActivity activity, Object data, int kind) {
		this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onChanged(Object resume) {
		switch (kind) {
			case 0: {
				final AnimeDetailsActivity activity = ((AnimeDetailsActivity) this.activity);
				final History episodeInfo = (History) this.data;
				final Resume resume2 = (Resume) resume;
				// Show the resume progress only for this title on this device
				if (resume2 != null) {
					// The resume UI is shown only when the ID and position are present, the ID
					// matches this title's, and the device ID matches this device. Every other
					// case resets the bar to 0 and hides all four views.
					if (resume2.getTmdbId() != null && resume2.getResumePosition() != null && resume2.getTmdbId().equals(episodeInfo.getTmdbId())
							&& AppUtils.getDeviceId(activity).equals(resume2.getDeviceId())) {
						// The progress is a percentage of the duration. For example, position 1800
						// with duration 3600 gives 50.0, and the bar is set to 50.
						double progress = resume2.getResumePosition().intValue() * 100.0 / resume2.getMovieDuration().intValue();
						activity.binding.resumeLayout.setVisibility(View.VISIBLE);
						activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
						activity.binding.resumeProgressBar.setProgress((int) progress);
						activity.binding.timeRemaining.setVisibility(View.VISIBLE);
						// The remaining time is the duration minus the position, so 3600 − 1800 =
						// 1800, formatted by AppUtils.formatTime with the flag true.
						activity.binding.timeRemaining.setText(AppUtils.formatTime(resume2.getMovieDuration().intValue() - resume2.getResumePosition().intValue(), true));
					} else {
						activity.binding.resumeProgressBar.setProgress(0);
						activity.binding.resumeProgressBar.setVisibility(View.GONE);
						activity.binding.timeRemaining.setVisibility(View.GONE);
						activity.binding.resumeLayout.setVisibility(View.GONE);
					}
				} else {
					activity.binding.resumeProgressBar.setProgress(0);
					activity.binding.resumeProgressBar.setVisibility(View.GONE);
					activity.binding.timeRemaining.setVisibility(View.GONE);
					activity.binding.resumeLayout.setVisibility(View.GONE);
				}
				break;
			}
			default: {
				final SerieDetailsActivity state = ((SerieDetailsActivity) this.activity);
				final Dialog result = (Dialog) this.data;
				final Report cb = (Report) resume;
				// A null report leaves the dialog open and shows no message.
				if (cb != null) {
					result.dismiss();
					AppUtils.showMessage(state.getApplicationContext(), state.getString(R.string.report_sent));
				}
				break;
			}
		}
    }
}
