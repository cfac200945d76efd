/*
 * Glide target that forwards the loaded image, the LatestEpisodes object, title and subtitle to
 * NotificationManager.sendLatestEpisodeNotification. A failed load makes the same call with
 * manager.getDefaultBitmap().
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.notifications.NotificationManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class LatestEpisodeTarget extends CustomTarget {

    public final NotificationManager manager;
    /**
     * Shared with the caller; only slot 0 is written, and only on success, so the array needs at
     * least one element.
     */
    public final Bitmap[] bitmaps;
    public final LatestEpisodes episodes;
    public final String title;
    public final String subtitle;

    public LatestEpisodeTarget(NotificationManager manager, Bitmap[] bitmaps, LatestEpisodes episodes, String title, String subtitle) {
        super();
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.episodes = episodes;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void onResourceReady(Object bitmap, Transition transition) {
        bitmaps[0] = (Bitmap) bitmap;
        NotificationManager.sendLatestEpisodeNotification(manager, bitmaps[0], episodes, title, subtitle);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        // On failure bitmaps is left as it was; only the default bitmap reaches the notification
        // call.
        NotificationManager.sendLatestEpisodeNotification(manager, manager.getDefaultBitmap(), episodes, title, subtitle);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
