/*
 * Runs a visible countdown on the notification launch screen. Each tick writes the remaining whole
 * seconds into the countdown text. When time runs out it presses the auto-next button for the
 * user, so the activity's views must exist before the timer starts.
 */
package ads.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

public class AutoClickCountDownTimer extends CountDownTimer {
    public final MovieNotificationLaunchActivity activity;

    public AutoClickCountDownTimer(MovieNotificationLaunchActivity activity, long totalTime, long tickInterval) {
        super(totalTime, tickInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Clicking runs whatever listener the activity set on the button, so the timer's end acts
        // as if the user had pressed it.
        activity.views.autoNextButton.performClick();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2500 ms left shows as 2 s.
        activity.views.countdownText.setText(new StringBuilder("Próximo em: ").append(millisUntilFinished / 1000).append(" s").toString());
    }
}
