/*
 * Runs one of several deferred actions on a single target object, picked by the kind code given at
 * construction. The target is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException only when run, not when built.
 */
package app.media.dispatch;


import com.amazon.device.ads.DTBAdRequest;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.my.target.common.MyTargetContentProvider;
import com.lordalix.R;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

import java.util.Collections;

import app.events.EventDispatcher;
import app.worker.DelegateHolder;
import favourites.FavouriteMoviesAdapter;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kinds 0, 3 and 4 do nothing, and any kind outside 0 to 6 falls to default, which
        // refreshes the owning adapter's listener.
        switch (kind) {
            case 5 -> MyTargetContentProvider.a((MyTargetContentProvider) target);
            case 1 -> ((DelegateHolder) target).delegate.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
            case 2 -> DTBAdRequest.c((DTBAdRequest) target);
            case 3, 4 -> { }
            case 6 -> {
                MovieNotificationLaunchActivity list = (MovieNotificationLaunchActivity) target;
                // Builds a single-time overlay anchored on the activity's cast item and stores it
                // on the activity before showing it.
                list.introductoryOverlay = new IntroductoryOverlay.Builder(list, list.castItem).setTitleText(list.getString(R.string.introducing_cast)).setOverlayColor(R.color.primary).setSingleTime().setOnOverlayDismissedListener(new EventDispatcher(list, 14)).build();
                list.introductoryOverlay.show();
            }
            default -> ((FavouriteMoviesAdapter.MediaViewHolder)target).outer.listener.refresh(true);
            case 0 -> {
            }
        }
    }
}
