/*
 * Updates one episode row's resume indicator whenever the observed resume record changes. A record
 * is shown only when it has an episode id and a position, matches this episode, and was saved with
 * this device's id. The bar then shows the watched percentage and the text shows the formatted
 * remaining time. In every other case, including a null record, the bar is zeroed and the bar, the
 * text and both containers are hidden.
 */
package app.ads2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.common.AppUtils;
import app.model2.Episode;

import app.dialogs.DialogAnimator;

import com.lordalix.data.model.media.Resume;

import timing.TimeHelper;

import java.util.Objects;

public final class ResumeProgressObserver implements Observer {
    public final LibraryCatalog.LibraryCatalogEntry parent;
    public final Episode serie;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeText;
    public final LinearLayout timeContainer;

    public ResumeProgressObserver(LibraryCatalog.LibraryCatalogEntry entry, Episode episode, ProgressBar progressBar, LinearLayout progressContainer, TextView timeText, LinearLayout timeContainer) {
        this.parent = entry;
        this.serie = episode;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeText = timeText;
        this.timeContainer = timeContainer;
    }

    @Override
    public final void onChanged(Object result) {
        LibraryCatalog.LibraryCatalogEntry entry = this.parent;
        Episode episode = this.serie;
        ProgressBar progressBar = this.progressBar;
        LinearLayout progressContainer = this.progressContainer;
        TextView timeText = this.timeText;
        LinearLayout timeContainer = this.timeContainer;
        Resume history = (Resume) result;
        // A null entry fails here with NullPointerException before any view is touched.
        Objects.requireNonNull(entry);
        if (history != null) {
            if (history.getEpisodeId() != null && history.getResumePosition() != null && DialogAnimator.matches(episode, history.getEpisodeId())
                    && AppUtils.getDeviceId(entry.catalog.activity).equals(history.getDeviceId())) {
                // Multiplying by 100.0 makes the division floating point: a position of 300 out of
                // 1200 gives 25.0, which the cast below truncates to 25.
                double percentage = history.getResumePosition().intValue() * 100.0 / history.getDuration().intValue();
                progressBar.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) percentage);
                timeText.setText(AppUtils.formatDuration(TimeHelper.remainingTime(history, history.getDuration().intValue()), true));
                timeText.setVisibility(View.VISIBLE);
                timeContainer.setVisibility(View.VISIBLE);
            } else {
                // Setting progress to 0 as well as hiding the views means a later show does not
                // start with an earlier value left on the bar.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                timeContainer.setVisibility(View.GONE);
            }
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            timeContainer.setVisibility(View.GONE);
        }

    }
}
