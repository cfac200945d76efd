/*
 * Counts down toward the next episode on the episode details screen. Each tick shows the remaining
 * seconds, and when time runs out the timer presses the next-episode button.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

public class NextEpisodeTimer extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    public NextEpisodeTimer(EpisodeDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.binding.nextEpisodeButton.performClick();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long dtsT) {
        // Integer division truncates, so 4500 ms left shows as 4 s.
        activity.binding.nextEpisodeCountdown.setText("Próximo em: " + dtsT / 1000 + " s");
    }
}
