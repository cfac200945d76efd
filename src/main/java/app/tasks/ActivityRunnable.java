package app.tasks;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.lordalix.R;
import com.lordalix.ui.streaming.StreamingetailsActivity;

/**
 * Work posted to the main thread for an activity; kind picks what it does. Kind 9 points the
 * live-stream page's cast button out once, with an introductory overlay.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            StreamingetailsActivity activity = (StreamingetailsActivity) target;
            if (activity.mediaRouteMenuItem == null || !activity.mediaRouteMenuItem.isVisible()) {
                return;
            }
            activity.castOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
                    .setTitleText(activity.getString(R.string.introducing_cast))
                    .setSingleTime()
                    .setOnOverlayDismissedListener(() -> activity.castOverlay = null)
                    .build();
            activity.castOverlay.show();
        }
    }
}
