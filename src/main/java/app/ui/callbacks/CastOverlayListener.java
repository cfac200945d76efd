/*
 * Links cast framework callbacks to the details activity. Any cast state other than 1 asks the
 * activity to show its introductory overlay. Dismissing that overlay sets the activity's
 * introductoryOverlay field back to null, so both listener roles share that activity state.
 */
package app.ui.callbacks;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.lordalix.ui.animes.AnimeDetailsActivity;

public final class CastOverlayListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {
    public final AnimeDetailsActivity activity;

    public CastOverlayListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCastStateChanged(int newState) {
        AnimeDetailsActivity activity = this.activity;
        // 1 = no cast devices available
        if (newState != 1) {
            activity.showIntroductoryOverlay();
        }
    }

    @Override
    public void onOverlayDismissed() {
        this.activity.introductoryOverlay = null;
    }
}
