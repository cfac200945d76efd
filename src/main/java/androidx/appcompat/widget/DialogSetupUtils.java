package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.Window;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

/**
 * The app's own outlined helpers (not an AppCompat class).
 */
public final class DialogSetupUtils {
    /**
     * Prepares a dialog the way the un-outlined dialogs do: the window feature (1 is no title),
     * the layout and cancelability, all before the window is returned.
     */
    public static Window prepareDialog(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * One cast queue item for the media, autoplaying and preloading the given seconds ahead.
     */
    public static MediaQueueItem newQueueItem(MediaInfo mediaInfo, boolean autoplay, double preloadTime) {
        return new MediaQueueItem.Builder(mediaInfo).setAutoplay(autoplay).setPreloadTime(preloadTime).build();
    }
}
