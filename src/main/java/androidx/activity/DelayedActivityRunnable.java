package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.lordalix.R;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.splash.SplashActivity;

import app.events.EventDispatcher;

/**
 * The program's Runnable (not an AndroidX class) chosen by kind: 8 shows the cast introduction on
 * the movie screen, 10 leaves the splash screen for the next one.
 */
public final class DelayedActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedActivityRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                // As on MovieNotificationLaunchActivity: the overlay is shown once, and
                // EventDispatcher kind 13 clears the field when it is dismissed.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.introOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteItem).setTitleText(activity.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary).setSingleTime().setOnOverlayDismissedListener(new EventDispatcher(activity, 13)).build();
                activity.introOverlay.show();
                return;
            }
            case 10: {
                // Settings that force login send the user to the login screen first; otherwise the
                // main screen opens. The splash screen leaves the back stack.
                SplashActivity splash = (SplashActivity) target;
                Class<? extends Activity> next = splash.appSettings.getSettings().getForceLogin() == 1 ? LoginActivity.class : BaseActivity.class;
                splash.startActivity(new Intent(splash, next));
                splash.finish();
                return;
            }
            default:
                return;
        }
    }
}
