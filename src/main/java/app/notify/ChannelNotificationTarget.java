/*
 * Glide callback that takes a loaded image and hands it, with the title and subtitle, to
 * NotificationManager.sendChannelNotification. When loading fails, the same call gets
 * manager.getDefaultBitmap() instead, so the notification call happens on either outcome.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lordalix.ui.notifications.NotificationManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ChannelNotificationTarget extends CustomTarget {

    public final NotificationManager manager;
    /**
     * Array supplied by the caller; slot 0 is overwritten with the loaded image, so its length
     * must be at least 1.
     */
    public final Bitmap[] bitmaps;
    public final String title;
    public final String subtitle;

    public ChannelNotificationTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String subtitle) {
        super();
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void onResourceReady(Object bitmap, Transition transition) {
        bitmaps[0] = (Bitmap) bitmap;
        NotificationManager.sendChannelNotification(manager, bitmaps[0], title, subtitle);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        NotificationManager.sendChannelNotification(manager, manager.getDefaultBitmap(), title, subtitle);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
