package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.notifications.NotificationManager;

import c7.c_2;
import d7.f_2;

/**
 * Posts a cover notification from a with the loaded bitmap, or from e with the manager's default
 * one.
 */
public class MediaCoverTarget extends c_2 {
    public final NotificationManager manager;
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

    /**
     * Slot 0 is written before sending so the caller sees the image; a non-Bitmap throws
     * ClassCastException.
     */
    @Override
    public void a(Object resource, f_2 transition) {
        bitmaps[0] = (Bitmap) resource;
        NotificationManager.sendCoverNotification(manager, bitmaps[0], media, title, subtitle);
    }

    @Override
    public void e(Drawable placeholder) {
        NotificationManager.sendCoverNotification(manager, manager.getDefaultBitmap(), media, title, subtitle);
    }

    @Override
    public void d(Drawable placeholder) {

    }
}
