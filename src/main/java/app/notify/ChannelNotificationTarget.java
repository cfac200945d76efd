package app.notify;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lordalix.ui.notifications.NotificationManager;

import c7.c_2;
import d7.f_2;

/**
 * Posts a channel notification from a with the loaded bitmap, or from e with the default one.
 */
public class ChannelNotificationTarget extends c_2 {

    public final NotificationManager manager;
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

    /**
     * Slot 0 is written before sending; a non-Bitmap throws ClassCastException.
     */
    @Override
    public void a(Object bitmap, f_2 transition) {
        bitmaps[0] = (Bitmap) bitmap;
        NotificationManager.sendChannelNotification(manager, bitmaps[0], title, subtitle);
    }

    @Override
    public void e(Drawable placeholder) {
        NotificationManager.sendChannelNotification(manager, manager.getDefaultBitmap(), title, subtitle);
    }

    @Override
    public void d(Drawable placeholder) {

    }
}
