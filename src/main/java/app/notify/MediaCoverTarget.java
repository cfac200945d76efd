/*
 * Glide target that sends a Media cover notification through
 * NotificationManager.sendCoverNotification, once with the loaded image or, if loading fails, with
 * manager.getDefaultBitmap(). Title, subtitle and media pass through unchanged.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.notifications.NotificationManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MediaCoverTarget extends CustomTarget {
    public final NotificationManager manager;
    /**
     * Caller-owned array; slot 0 receives the loaded bitmap, so it must hold at least one element.
     */
    public final Bitmap[] bitmaps;
    public final Media media;
    public final String title;
    public final String subtitle;

    public MediaCoverTarget(NotificationManager manager, Bitmap[] bitmaps, Media media, String title, String subtitle) {
        super();
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Casting the raw resource requires the request to be loaded as a Bitmap.
        bitmaps[0] = (Bitmap) resource;
        NotificationManager.sendCoverNotification(manager, bitmaps[0], media, title, subtitle);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        NotificationManager.sendCoverNotification(manager, manager.getDefaultBitmap(), media, title, subtitle);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
